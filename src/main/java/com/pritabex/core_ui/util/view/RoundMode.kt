/*
 * Classifies a list row by whether its neighbours share its family of view types, so consecutive
 * rows of one family can be drawn as one rounded block.
 */
package com.pritabex.core_ui.util.view

import androidx.recyclerview.widget.RecyclerView

enum class RoundMode {
    START,
    MIDDLE,
    END,
    SINGLE;

    companion object {
        fun getModeFromViewHolders(previousVH: RecyclerView.ViewHolder?, nextVH: RecyclerView.ViewHolder?, viewTypeFamily: List<Int>): RoundMode {
            val needsRoundStart = previousVH == null || !viewTypeFamily.contains(previousVH.itemViewType)
            val needsRoundEnd = nextVH == null || !viewTypeFamily.contains(nextVH.itemViewType)

            return when {
                // Example: a null previous holder and a next holder inside the family give START;
                // both outside give SINGLE.
                needsRoundStart && needsRoundEnd -> SINGLE
                needsRoundEnd -> END
                needsRoundStart -> START
                else -> MIDDLE
            }
        }
    }
}
