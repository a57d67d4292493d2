/*
 * Shows one string as a selectable chip in a flex-wrapped list. Each bind stretches the chip to
 * fill its line, writes the text, and tints the fill and border from the item's FastAdapter
 * selection state, so a selection change shows once the row is rebound.
 */
package com.pritabex.home_impl.ui.adapter.general

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.flexbox.FlexboxLayoutManager
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.databinding.ItemStringOptionFlexBinding
import com.pritabex.home_impl.R

class FlexStringItem(item: String) : ModelAbstractBindingItem<String, ItemStringOptionFlexBinding>(item) {
    override val type: Int = 228
    /**
     * Equal strings give equal identifiers. For example, "abc" hashes to 96354, which is widened
     * to Long unchanged.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemStringOptionFlexBinding =
        ItemStringOptionFlexBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemStringOptionFlexBinding, payloads: List<Any>) {
        val layoutParams = binding.root.layoutParams
        // The type check leaves the params untouched under any other layout manager.
        if (layoutParams is FlexboxLayoutManager.LayoutParams) {
            // A grow factor of 1 lets the chips on one flex line share its leftover width.
            layoutParams.flexGrow = 1f
        }
        binding.tvName.text = model

        // A selected chip uses highlight_color for both fill and stroke, so its border blends in.
        // An unselected chip gets an sb_primary fill with an sg_5 border.
        val backgroundColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sb_primary)
        val strokeColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sg_5)

        binding.root.apply {
            backgroundTintList = ColorStateList.valueOf(backgroundColor)
            setStrokeColor(ColorStateList.valueOf(strokeColor))
        }
    }
}
