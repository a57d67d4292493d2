/*
 * One day on a mood chart; mood is null when that day has no value.
 */
package com.pritabex.entity.stats

import java.time.LocalDate

data class MoodChartDay(val day: LocalDate,val mood : Int?)
