/*
 * A FastAdapter list row that shows one string and marks whether it is selected. The binding is
 * inflated once per row view. bindView runs on each bind and reads the model and isSelected to set
 * the text and colors.
 */
package com.pritabex.fitness_impl.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.databinding.ItemStringOptionBinding
import com.pritabex.fitness_impl.R

class StringOptionItem(item: String) :
    ModelAbstractBindingItem<String, ItemStringOptionBinding>(item) {

    override val type: Int
        get() = 228

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemStringOptionBinding {
        val binding = ItemStringOptionBinding.inflate(inflater, parent, false)

        return binding
    }

    @SuppressLint("ResourceAsColor")
    override fun bindView(binding: ItemStringOptionBinding, payloads: List<Any>) {
        val item = model

        binding.tvName.text = item

        // A selected row uses the highlight color for both fill and border. An unselected row uses
        // an sb_primary fill with an sg_5 border. Because this is computed only in bindView, a
        // change to isSelected shows only after the adapter binds the row again.
        val bgColor =
            if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sb_primary)

        val borderColor =
            if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sg_5)

        binding.root.backgroundTintList = ColorStateList.valueOf(bgColor)
        binding.root.setStrokeColor(ColorStateList.valueOf(borderColor))

    }

}
