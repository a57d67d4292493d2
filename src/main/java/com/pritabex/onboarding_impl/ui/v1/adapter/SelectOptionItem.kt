/*
 * A single option row that shows its text and switches its background according to the selection
 * flag the adapter's select extension maintains.
 */
package com.pritabex.onboarding_impl.ui.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.ItemSelectOptionBinding

class SelectOptionItem(
    val optionText: String
) : AbstractBindingItem<ItemSelectOptionBinding>() {
    /**
     * Every option row shares one view type, its layout id.
     */
    override val type: Int = R.layout.item_select_option

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemSelectOptionBinding {
        val binding = ItemSelectOptionBinding.inflate(inflater, parent, false)

        return binding
    }

    override fun bindView(binding: ItemSelectOptionBinding, payloads: List<Any>) {
        binding.tvOption.text = optionText

        // The background is re-chosen on every bind, so a rebind after a selection change shows
        // the current state.
        when (isSelected) {
            true -> {
                binding.root.setBackgroundResource(R.drawable.background_select_option_selected)
            }

            false -> {
                binding.root.setBackgroundResource(R.drawable.background_select_opetion_default)
            }
        }
    }
}
