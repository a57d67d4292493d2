/*
 * Defines a FastAdapter list row that shows one instruction's text beside its number, both given
 * when the item is built.
 */
package com.pritabex.reflection_impl.ui.lesson.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.ItemInstructionBinding

class InstructionItem(private val text: String, private val number: Int) : AbstractBindingItem<ItemInstructionBinding>() {
    /**
     * The layout resource id also serves as the view type, so rows with this layout share recycled
     * views.
     */
    override val type: Int
        get() = R.layout.item_instruction

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemInstructionBinding {
        return ItemInstructionBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemInstructionBinding, payloads: List<Any>) {
        binding.tvText.text = text

        // The number is shown with a trailing dot; for example, 3 becomes "3.".
        binding.tvSecNum.text = "$number."
    }
}
