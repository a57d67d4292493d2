/*
 * Renders a plain string option whose fill and stroke follow the item's selection flag, reading
 * both colours from resources each time the row binds.
 */
package com.pritabex.home_impl.ui.adapter.general

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.databinding.ItemStringOptionBinding
import com.pritabex.home_impl.R

class StringItem(item: String) : ModelAbstractBindingItem<String, ItemStringOptionBinding>(item) {
    override val type: Int = 228
    /**
     * The identifier is derived from the hash: "abc" becomes 96354, and a negative hash stays
     * negative after widening to Long.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemStringOptionBinding =
        ItemStringOptionBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemStringOptionBinding, payloads: List<Any>) {
        binding.tvName.text = model
        // When the item is selected, fill and stroke are both highlight_color. Otherwise the fill
        // is sb_primary and the stroke is sg_5.
        val backgroundColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sb_primary)
        val strokeColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sg_5)

        binding.root.apply {
            // The tint sets the background colour through a ColorStateList that holds one colour
            // for every state.
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setStrokeColor(ColorStateList.valueOf(strokeColor))
        }
    }
}
