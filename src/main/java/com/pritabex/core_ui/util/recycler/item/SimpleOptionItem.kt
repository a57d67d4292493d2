/*
 * Shows one string option as a FastAdapter list row whose text color and check icon reflect the
 * item's selected state. FastAdapter inflates the row through createBinding and calls bindView on
 * each bind, so a change in selection shows once the row is rebound.
 */
package com.pritabex.core_ui.util.recycler.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.R
import com.pritabex.core_ui.databinding.ItemOptionSimpleBinding

class SimpleOptionItem(item: String) : ModelAbstractBindingItem<String, ItemOptionSimpleBinding>(item) {
    override val type: Int = 228

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemOptionSimpleBinding {
        return ItemOptionSimpleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemOptionSimpleBinding, payloads: List<Any>) {
        binding.tvOption.text = model

        // Color and icon are set on every bind, so a recycled row never keeps the previous item's
        // selection look.
        val textColor = if (isSelected) ContextCompat.getColor(binding.root.context, R.color.uac) else ContextCompat.getColor(binding.root.context, R.color.sc_white)
        binding.tvOption.setTextColor(textColor)
        // INVISIBLE rather than GONE keeps the icon's space in the layout when the option is
        // unselected.
        binding.ivCheck.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
    }
}
