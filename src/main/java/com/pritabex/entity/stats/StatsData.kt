package com.pritabex.entity.stats

/**
 * Statistics of a date range: mood per day for it and for the period before it, the mood counts,
 * the activities by mood and the most frequent activities and emotions.
 */
data class StatsData(
    val moodChartData: List<MoodChartDay>,
    val previousMoodChartData: List<MoodChartDay>,
    val positiveDays: Int,
    val negativeDays: Int,
    val neutralDays: Int,
    val missedDays: Int,
    val rejoiceList: List<String>,
    val sadList: List<String>,
    val activityFrequencyList: List<Frequency>,
    val feelingFrequencyList: List<Frequency>,
    val activitiesList: List<Amount>,
    val feelingsList: List<Amount>,
    val averageMood: Int
)
