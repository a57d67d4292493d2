package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toDate
import com.pritabex.core_ui.util.extensions.toWeedDayAndDay
import com.pritabex.entity.DayHeaderEventLog
import com.pritabex.home_impl.databinding.ItemLogDayBinding

class DayHeaderEventLogItem(
    item: DayHeaderEventLog
) : ModelAbstractBindingItem<DayHeaderEventLog, ItemLogDayBinding>(item) {
    // Fixed view type for day header rows
    override val type: Int = 228
    /**
     * Unlike the other event log rows, built from the hashCode of item.id alone rather than of the
     * whole model.
     */
    override var identifier: Long = item.id.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemLogDayBinding {
        // attachToRoot is false because RecyclerView attaches the returned view itself.
        return ItemLogDayBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogDayBinding, payloads: List<Any>) {
        binding.tvDate.text = model.day.toDate().toWeedDayAndDay()
    }
}
