/*
 * Shows one mood option, an icon and a label, through view binding for FastAdapter. The selected
 * option is marked with a highlight background that is built again on each bind.
 */
package com.pritabex.mood_tracking_impl.ui.adapter

import android.content.Context
import android.graphics.drawable.PaintDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.setCornerRadii
import com.pritabex.mood_tracking_impl.R
import com.pritabex.mood_tracking_impl.databinding.ItemMoodBinding

class MoodItem(
    val mood: Int,
    private val icon: Int,
    private val text: String
) : AbstractBindingItem<ItemMoodBinding>() {
    override val type: Int
        get() = 1

    /**
     * The mood value doubles as the list identifier, so items with equal mood values share one
     * identifier.
     */
    override var identifier: Long = mood.toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemMoodBinding {
        return ItemMoodBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemMoodBinding, payloads: List<Any>) {
        binding.ivMood.setImageResource(icon)
        binding.tvMood.text = text
        // The background is reset to null when the item is unselected, because bound views are
        // reused and could still carry an earlier highlight.
        if (isSelected) {
            binding.root.background = getSelectedBackground(binding.root.context)
        } else {
            binding.root.background = null
        }

    }

    /**
     * Builds a new PaintDrawable in highlight_color on each call, with all four corner arguments
     * set to dp(8f).
     */
    private fun getSelectedBackground(context: Context): PaintDrawable {
        val color = ContextCompat.getColor(context, R.color.highlight_color)
        return PaintDrawable(color).apply {
            setCornerRadii(dp(8f), dp(8f), dp(8f), dp(8f))
        }
    }
}
