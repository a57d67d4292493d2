/*
 * Wraps one Amount as a FastAdapter list row: it inflates ItemAmountBinding and shows the amount's
 * name next to its value turned into text with toString.
 */
package com.pritabex.insights_impl.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.stats.Amount
import com.pritabex.insights_impl.databinding.ItemAmountBinding

class AmountItem(
    amount: Amount
) : ModelAbstractBindingItem<Amount, ItemAmountBinding>(amount) {
    override val type = 1
    /**
     * The identifier is the model's hashCode, so the adapter treats two Amounts with equal hash
     * codes as the same item.
     */
    override var identifier: Long = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemAmountBinding {
        return ItemAmountBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemAmountBinding, payloads: List<Any>) {
        binding.tvName.text = model.name
        binding.tvAmount.text = model.value.toString()
    }
}
