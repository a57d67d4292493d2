/*
 * Marks the start of a morning or evening section, so only dayTime varies between headers.
 */
package com.pritabex.entity

data class DaySectionHeader(
    override val dayTime: DayTime
) : TodayActivity(TodayActivity.VIEW_TYPE_HEADER) {
    /**
     * Every header gets this fixed id, and data class equality compares dayTime alone.
     */
    override val id = "day_section_header"
    override val status = Status.DONE
    override val title = ""
    override val firstSubtitle = ""
    override val secondSubtitle = ""
    override val icon = ""
}
