/*
 * A fixed placeholder row with view type 3. It inflates ItemNoDataBinding and binds nothing, so
 * everything it shows comes from the layout itself.
 */
package com.pritabex.insights_impl.ui.adapter.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.insights_impl.databinding.ItemNoDataBinding

class NoDataItem : AbstractBindingItem<ItemNoDataBinding>() {
    override val type: Int = 3

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemNoDataBinding {
        return ItemNoDataBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemNoDataBinding, payloads: List<Any>) {

    }
}
