/*
 * Shows a single message row in a FastAdapter list by writing the given text into the message view
 * of ItemEmptySectionBinding.
 */
package com.pritabex.insights_impl.ui.adapter.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.insights_impl.databinding.ItemEmptySectionBinding

class EmptySectionItem(
    private val text: String
) : AbstractBindingItem<ItemEmptySectionBinding>() {
    /**
     * The identifier is the text's hashCode, so two items with the same message share an
     * identifier when the adapter matches items.
     */
    override var identifier = text.hashCode().toLong()
    override val type = 2

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemEmptySectionBinding {
        return ItemEmptySectionBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemEmptySectionBinding, payloads: List<Any>) {
        binding.tvMessage.text = text
    }
}
