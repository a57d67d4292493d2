/*
 * Gives ViewPager2 pages a card-stack look. The page at position 0 is full size, opaque and
 * raised. Its neighbours shrink, fade and lose elevation, and each is shifted 40dp toward the
 * center.
 */
package com.pritabex.core_ui.util.viewpager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.pritabex.core_ui.util.extensions.dp
import kotlin.math.abs

class CardPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val offsetXBetweenPages = (-40f).dp

        // Page is not visible
        if (position < -1) {
            page.apply {
                // These values equal the in-range result at position -1, so a page shows no jump
                // as it leaves the visible range.
                translationX = -offsetXBetweenPages
                scaleY = 0.9f
                scaleX = 0.9f
                alpha = 0.5f
                elevation = 0f
            }
        } else if (position <= 1) {
            // Linear in distance from the center page: position 0 gives scale 1 and alpha 1, ±0.5
            // gives 0.95 and 0.75, and ±1 gives 0.9 and 0.5.
            val scaleFactor: Float = (1 - abs(position)) * 0.1f + 0.9f
            val alphaFactor: Float = (1 - abs(position)) * 0.5f + 0.5f
            val elevationFactor = 10f.dp * (1 - abs(position))

            page.apply {
                translationX = offsetXBetweenPages * position
                scaleY = scaleFactor
                scaleX = scaleFactor
                alpha = alphaFactor
                elevation = elevationFactor
            }
        } else {
            // Page is not visible
            page.apply {
                translationX = offsetXBetweenPages
                scaleY = 0.9f
                scaleX = 0.9f
                alpha = 0.5f
                elevation = 0f
            }
        }
    }
}
