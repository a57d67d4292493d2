/*
 * Converts a calendar's zone offsets to seconds and turns UTC ISO-8601 timestamps into
 * device-local date-times and dates.
 */
package com.pritabex.network_api.util

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

/**
 * Both offsets are in milliseconds, so a 3600000 zone offset plus a 3600000 daylight offset gives
 * 7200.
 */
fun Calendar.getGTMOffsetInSeconds(): Int = (get(Calendar.ZONE_OFFSET) + get(Calendar.DST_OFFSET)) / 1000

/**
 * The string must carry no offset or zone, or parse throws DateTimeParseException; the parsed
 * value is then treated as UTC.
 */
fun String.iso8601toDateTime(): LocalDateTime = LocalDateTime.parse(this)
    .atZone(ZoneId.of("UTC"))
    .withZoneSameInstant(ZoneId.systemDefault())
    .toLocalDateTime()

fun String.iso8601toDate(): LocalDate = this.iso8601toDateTime().toLocalDate()
