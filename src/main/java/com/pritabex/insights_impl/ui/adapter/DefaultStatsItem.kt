/*
 * A FastAdapter row that shows a name beside a small dot filled with the given colour. Each bind
 * builds a new dot background from the colour passed in at construction.
 */
package com.pritabex.insights_impl.ui.adapter

import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.insights_impl.databinding.ItemDefaultStatsItemBinding

/**
 * The item defines no identifier of its own, unlike the model-backed items that derive one from
 * their model's hashCode.
 */
class DefaultStatsItem(
    private val color: Int,
    private val name: String
) : AbstractBindingItem<ItemDefaultStatsItemBinding>() {
    override val type = 1

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDefaultStatsItemBinding {
        return ItemDefaultStatsItemBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemDefaultStatsItemBinding, payloads: List<Any>) {
        with(binding) {
            tvName.text = name
            vDot.background = getSelectedBackground(color)
        }
    }

    /**
     * Returns a PaintDrawable filled with the colour, passing 3 dp, converted by dp, for each of
     * the four corner values. This keeps the dot's corner size the same in dp across screen
     * densities.
     */
    private fun getSelectedBackground(color: Int): PaintDrawable {
        return PaintDrawable(color).apply {
            setCornerRadii(dp(3F), dp(3F), dp(3F), dp(3F))
        }
    }
}
