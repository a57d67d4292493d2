package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.BodyTrackerEventLog
import com.pritabex.home_impl.databinding.ItemLogBodyBinding

class BodyTrackerEventLogItem(
    item: BodyTrackerEventLog
) : ModelAbstractBindingItem<BodyTrackerEventLog, ItemLogBodyBinding>(item) {
    /**
     * The model's viewId is the RecyclerView view type, so this row reuses views only from rows
     * with the same viewId.
     */
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemLogBodyBinding {
        return ItemLogBodyBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogBodyBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        // The subtitle is the time string, a period and a space, then the model's subtitle: time
        // "T" and subtitle "S" give "T. S".
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
