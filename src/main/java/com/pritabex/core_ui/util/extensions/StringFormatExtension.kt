/*
 * Formats counts of seconds, epoch milliseconds and dates as display strings, and maps billing
 * trial and subscription durations to localized string resources through a Context. The timer
 * strings are built with integer division and remainder, and each part is padded to two digits.
 */
package com.pritabex.core_ui.util.extensions

import android.content.Context
import com.pritabex.core_ui.R
import com.pritabex.entity.billing.BillingProduct
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun Int.toTimerString(): String {
    // Minutes are not capped at 59, so 3725 seconds gives 62 and 5, which prints as "62:05".
    val mins = this / 60
    val secs = this % 60
    return "${String.format("%02d", mins)}:${String.format("%02d", secs)}"
}

fun Int.toCountDownTimerString(): String {
    // For 3725: 3725 / 3600 = 1 hour, 125 / 60 = 2 minutes and 125 % 60 = 5 seconds, which gives
    // "01:02:05". Hours above 99 print with more than two digits.
    val hour = this / 3600
    val minutes = this % 3600 / 60
    // The first % 3600 has no effect here, because 3600 is a multiple of 60 and so this equals
    // this % 60.
    val secs = this % 3600 % 60

    return "${String.format("%02d", hour)}:${String.format("%02d", minutes)}:${
        String.format(
            "%02d",
            secs
        )
    }"
}

/**
 * Prints the full weekday name, a two-digit day and the full month name in the default locale.
 */
fun Date.toWeedDayAndDay(): String {
    return SimpleDateFormat(
        "EEEE, dd MMMM",
        Locale.getDefault()
    ).format(this@toWeedDayAndDay)
}

/**
 * Treats the Long as epoch milliseconds and formats it as a 12-hour time with an AM/PM marker, in
 * the default time zone.
 */
fun Long.toTimeString() =
    SimpleDateFormat(
        "hh:mm a",
        Locale.getDefault()
    ).format(Date(this@toTimeString))

/**
 * No zone conversion is done here, so the stored wall-clock time is formatted exactly as it is.
 */
fun LocalDateTime.toTimeString() = this.format(DateTimeFormatter.ofPattern("hh:mm a"))

fun BillingProduct.TrialDuration.toUiString(context: Context): String {
    // The when has no else branch, so adding a TrialDuration value stops this from compiling until
    // a branch for it is added.
    return when (this) {
        BillingProduct.TrialDuration.NotAvailable -> {
            context.getString(R.string.trial_duration_NotAvailable)
        }
        BillingProduct.TrialDuration.ThreeDays -> {
            context.getString(R.string.trial_duration_ThreeDays)
        }
        BillingProduct.TrialDuration.Week -> {
            context.getString(R.string.trial_duration_Week)
        }
        BillingProduct.TrialDuration.TwoWeeks -> {
            context.getString(R.string.trial_duration_TwoWeeks)
        }
        BillingProduct.TrialDuration.Month -> {
            context.getString(R.string.trial_duration_Month)
        }
        BillingProduct.TrialDuration.TwoMonths -> {
            context.getString(R.string.trial_duration_TwoMonths)
        }
        BillingProduct.TrialDuration.ThreeMonths -> {
            context.getString(R.string.trial_duration_ThreeMonths)
        }
        BillingProduct.TrialDuration.SixMonths -> {
            context.getString(R.string.trial_duration_SixMonths)
        }
        BillingProduct.TrialDuration.Year -> {
            context.getString(R.string.trial_duration_Year)
        }
        // Other and Empty fall back to the same text as NotAvailable.
        BillingProduct.TrialDuration.Other -> {
            context.getString(R.string.trial_duration_NotAvailable)
        }
        BillingProduct.TrialDuration.Empty -> {
            context.getString(R.string.trial_duration_NotAvailable)
        }
    }
}

fun BillingProduct.Duration.toUiString(context: Context): String {
    return when (this) {
        BillingProduct.Duration.Weekly -> {
            context.getString(R.string.sub_duration_Weekly)
        }
        BillingProduct.Duration.Monthly -> {
            context.getString(R.string.sub_duration_Monthly)
        }
        BillingProduct.Duration.ThreeMonthly -> {
            context.getString(R.string.sub_duration_ThreeMonthly)
        }
        BillingProduct.Duration.SixMonthly -> {
            context.getString(R.string.sub_duration_SixMonthly)
        }
        BillingProduct.Duration.Annual -> {
            context.getString(R.string.sub_duration_Annual)
        }
        // Empty gives an empty string instead of a resource, so no duration label is shown.
        BillingProduct.Duration.Empty -> {
            ""
        }
    }
}
