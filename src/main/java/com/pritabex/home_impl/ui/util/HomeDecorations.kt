package com.pritabex.home_impl.ui.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.core_ui.util.recycler.decorator.MarginDividerDecorator
import com.pritabex.core_ui.util.recycler.decorator.RoundDecor
import com.pritabex.home_impl.R
import com.pritabex.home_impl.ui.adapter.today.DoneTodayItemDecorator
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

//числа — viewType элементов списка
fun buildEventLogDecorator(context: Context): MasterDecorator {
    // This one instance serves every overlay below. Its own list in createDoneDecorator decides
    // which viewTypes it draws for.
    val decorator = createDoneDecorator(context)
    // Each of the seven underlay viewTypes gets a divider and a rounding. getLineDecor and
    // getRoundDecor keep their own lists of the same seven types, so a new type must be added in
    // all three places.
    return Decorator.Builder()
        //рисуем разделители
        .underlay(103 to getLineDecor(context))
        .underlay(104 to getLineDecor(context))
        .underlay(108 to getLineDecor(context))
        .underlay(102 to getLineDecor(context))
        .underlay(105 to getLineDecor(context))
        .underlay(106 to getLineDecor(context))
        .underlay(107 to getLineDecor(context))
        //рисуем закругления
        .underlay(103 to getRoundDecor(context))
        .underlay(104 to getRoundDecor(context))
        .underlay(108 to getRoundDecor(context))
        .underlay(102 to getRoundDecor(context))
        .underlay(105 to getRoundDecor(context))
        .underlay(106 to getRoundDecor(context))
        .underlay(107 to getRoundDecor(context))
        .overlay(202 to decorator)
        .overlay(203 to decorator)
        .overlay(204 to decorator)
        .overlay(205 to decorator)
        .overlay(206 to decorator)
        .offset(201 to getTodayActivityMarginDecor())
        .offset(203 to getTodayActivityMarginDecor())
        .offset(204 to getTodayActivityMarginDecor())
        .offset(205 to getTodayActivityMarginDecor())
        .offset(206 to getTodayActivityMarginDecor())
        .offset(202 to getTodayActivityMarginDecor())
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
 * Takes two colours, sc_green then sg_4, and the viewTypes it draws for.
 */
private fun createDoneDecorator(context: Context) = DoneTodayItemDecorator(
    ContextCompat.getColor(context, R.color.sc_green),
    ContextCompat.getColor(context, R.color.sg_4),
    listOf(203, 204, 202, 205, 206)
)

private fun getTodayActivityMarginDecor() = MarginDecorator(dp(16), dp(8), dp(16))

/**
 * Uses an 8dp corner radius. toInt() truncates the half-dp stroke width toward zero.
 */
private fun getRoundDecor(context: Context) = RoundDecor(
    dp(8f),
    ContextCompat.getColor(context, R.color.sec_non_opaque),
    dp(.5f).toInt(),
    listOf(103, 104, 108, 102, 105, 106, 107)
)

/**
 * The divider is inset 48dp at the start and 16dp at the end.
 */
private fun getLineDecor(context: Context) = LinearDividerDrawer(
    Gap(
        ContextCompat.getColor(context, R.color.sec_non_opaque),
        paddingStart = dp(48),
        paddingEnd = dp(16),
        viewTypeFamily = listOf(103, 105, 104, 108, 102, 106, 107)
    )
)
