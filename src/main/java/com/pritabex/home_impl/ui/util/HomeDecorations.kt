/*
 * Builds the RecyclerView decoration for a list, keyed by item viewType. It draws divider lines
 * and rounded outlines under event log items, puts a done-state overlay on today activity items,
 * and sets item offsets for today activities, section layouts and all other items. Each helper
 * below builds a fresh decor object, so each viewType registered through getLineDecor or
 * getRoundDecor gets its own instance. Every overlay, by contrast, shares the single
 * DoneTodayItemDecorator.
 */
package com.pritabex.home_impl.ui.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.core_ui.util.recycler.decorator.MarginDividerDecorator
import com.pritabex.core_ui.util.recycler.decorator.RoundDecor
import com.pritabex.entity.EventLogItem
import com.pritabex.entity.TodayActivity
import com.pritabex.home_impl.R
import com.pritabex.home_impl.ui.adapter.today.DoneTodayItemDecorator
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

//числа — viewType элементов списка
fun buildEventLogDecorator(context: Context): MasterDecorator {
    // Built once and shared by all five overlay registrations; its own type list names the same
    // five TodayActivity view types.
    val decorator = createDoneDecorator(context)
    // Underlays draw below item views and overlays above them, while offsets set item spacing.
    // Layout resource ids serve as viewType keys for the two section offsets, and the last offset
    // carries no key.
    return Decorator.Builder()
        //рисуем разделители
        .underlay(EventLogItem.VIEW_TYPE_MEDITATION to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_MOOD to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_BODY to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_NOTE to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_REFLECTION to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_WORKOUT_SUMMARY to getLineDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_ARTICLE to getLineDecor(context))
        //рисуем закругления
        .underlay(EventLogItem.VIEW_TYPE_MEDITATION to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_MOOD to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_BODY to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_NOTE to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_REFLECTION to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_WORKOUT_SUMMARY to getRoundDecor(context))
        .underlay(EventLogItem.VIEW_TYPE_ARTICLE to getRoundDecor(context))
        .overlay(TodayActivity.VIEW_TYPE_MEDITATION_LESSON to decorator)
        .overlay(TodayActivity.VIEW_TYPE_MEDITATION_COURSE to decorator)
        .overlay(TodayActivity.VIEW_TYPE_REFLECTION_LESSON to decorator)
        .overlay(TodayActivity.VIEW_TYPE_WORKOUT to decorator)
        .overlay(TodayActivity.VIEW_TYPE_ARTICLE to decorator)
        .offset(TodayActivity.VIEW_TYPE_HEADER to getTodayActivityMarginDecor())
        .offset(TodayActivity.VIEW_TYPE_MEDITATION_COURSE to getTodayActivityMarginDecor())
        .offset(TodayActivity.VIEW_TYPE_REFLECTION_LESSON to getTodayActivityMarginDecor())
        .offset(TodayActivity.VIEW_TYPE_WORKOUT to getTodayActivityMarginDecor())
        .offset(TodayActivity.VIEW_TYPE_ARTICLE to getTodayActivityMarginDecor())
        .offset(TodayActivity.VIEW_TYPE_MEDITATION_LESSON to getTodayActivityMarginDecor())
        .offset(
            R.layout.item_recommendation_section to MarginDividerDecorator(
                dp(0),
                0,
                dp(0),
                false
            )
        )
        .offset(
            R.layout.item_section_header to MarginDividerDecorator(
                dp(24),
                0,
                dp(16),
                false
            )
        )
        .offset(
            MarginDecorator(
                dp(16),
                dp(0),
                dp(16)
            )   // Paddings
        )
        .build()
}

/**
 * Takes two color resources and the view types it handles; VIEW_TYPE_HEADER is not among them, so
 * header rows get only the margin offset.
 */
private fun createDoneDecorator(context: Context) = DoneTodayItemDecorator(
    ContextCompat.getColor(context, R.color.sc_green),
    ContextCompat.getColor(context, R.color.sg_4),
    listOf(
        TodayActivity.VIEW_TYPE_MEDITATION_COURSE,
        TodayActivity.VIEW_TYPE_REFLECTION_LESSON,
        TodayActivity.VIEW_TYPE_MEDITATION_LESSON,
        TodayActivity.VIEW_TYPE_WORKOUT,
        TodayActivity.VIEW_TYPE_ARTICLE
    )
)

/**
 * Same outer values as the keyless fallback MarginDecorator, but 8 dp instead of 0 for the middle
 * argument; a new instance is made per call.
 */
private fun getTodayActivityMarginDecor() = MarginDecorator(dp(16), dp(8), dp(16))

/**
 * Uses an 8 dp radius and an outline width of half a dp converted with toInt, which truncates, so
 * any value under one pixel becomes 0. The type list matches the seven event log underlay keys.
 */
private fun getRoundDecor(context: Context) = RoundDecor(
    dp(8f),
    ContextCompat.getColor(context, R.color.sec_non_opaque),
    dp(.5f).toInt(),
    listOf(
        EventLogItem.VIEW_TYPE_MEDITATION,
        EventLogItem.VIEW_TYPE_MOOD,
        EventLogItem.VIEW_TYPE_BODY,
        EventLogItem.VIEW_TYPE_NOTE,
        EventLogItem.VIEW_TYPE_REFLECTION,
        EventLogItem.VIEW_TYPE_WORKOUT_SUMMARY,
        EventLogItem.VIEW_TYPE_ARTICLE
    )
)

/**
 * The divider color matches the round outline, and the insets are 48 dp at the start and 16 dp at
 * the end. The family holds the same seven event log types in a different order.
 */
private fun getLineDecor(context: Context) = LinearDividerDrawer(
    Gap(
        ContextCompat.getColor(context, R.color.sec_non_opaque),
        paddingStart = dp(48),
        paddingEnd = dp(16),
        viewTypeFamily = listOf(
            EventLogItem.VIEW_TYPE_MEDITATION,
            EventLogItem.VIEW_TYPE_REFLECTION,
            EventLogItem.VIEW_TYPE_MOOD,
            EventLogItem.VIEW_TYPE_BODY,
            EventLogItem.VIEW_TYPE_NOTE,
            EventLogItem.VIEW_TYPE_WORKOUT_SUMMARY,
            EventLogItem.VIEW_TYPE_ARTICLE
        )
    )
)
