/*
 * Converts between java.time and java.util dates and their string forms: a short day, month and
 * year label, a yyyy-MM-dd string and back again, and an ISO-8601 timestamp with an offset turned
 * into wall-clock time in the system zone.
 */
package com.pritabex.core_ui.util.extensions

import com.kizitonwose.calendarview.utils.yearMonth
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun LocalDate.toDateString() = "${
    String.format(
        "%02d", dayOfMonth
    )
} ${
    yearMonth.month.getDisplayName(
        TextStyle.SHORT,
        java.util.Locale.getDefault()
    )
}, ${this@toDateString.year}"


fun Date.toDayString(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this@toDayString)
}

fun String.toDate(): Date {
    val dateList = this@toDate.split("-")
    // Input that does not split into exactly three parts throws IllegalStateException, and a part
    // that is not a number makes toInt throw NumberFormatException.
    check(dateList.size == 3) { "Unsupported string" }
    val calendar = Calendar.getInstance(Locale.getDefault())
    // Calendar months are zero-based, so a middle part of 3 becomes index 2. Hours, minutes and
    // seconds are not reset, so the returned Date keeps the current time of day.
    calendar.set(
        dateList[0].toInt(),
        dateList[1].toInt() - 1,
        dateList[2].toInt()
    )
    return calendar.time
}

fun String.Iso8601toDate(): LocalDateTime {
    return Date.from(Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(this)))!!.toInstant()
        .atZone(ZoneId.systemDefault()).toLocalDateTime()
}
