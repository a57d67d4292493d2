package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.MoodTrackerEventLog
import com.pritabex.home_impl.databinding.ItemLogMoodBinding

class MoodTrackerEventLogItem(
    item: MoodTrackerEventLog
) : ModelAbstractBindingItem<MoodTrackerEventLog, ItemLogMoodBinding>(item) {
    /**
     * Used as the view type; items with equal viewId values are recycled into each other's views.
     */
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemLogMoodBinding {
        return ItemLogMoodBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogMoodBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        // For example, time "T" and subtitle "S" display as "T. S".
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
