/*
 * Converts a LocalDate to and from a hyphen-joined year-month-day string, with month and day
 * zero-padded to two digits.
 */
package com.pritabex.domain_api.interactor.extensions

import java.time.LocalDate

fun LocalDate.toDomainString(): String {
    val month = "%02d".format(monthValue)
    val day = "%02d".format(dayOfMonth)
    return "$year-$month-$day"
}

/**
 * Anything other than exactly three hyphen-separated parts throws IllegalStateException, and a
 * non-numeric part makes toInt throw.
 */
fun String.toLocaleDate(): LocalDate {
    val sParsed = split("-")
    if (sParsed.size != 3) error("Wrong date String $this")
    return LocalDate.of(
        sParsed[0].toInt(), sParsed[1].toInt(), sParsed[2].toInt()
    )
}
