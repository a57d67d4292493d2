package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.MeditationEventLog
import com.pritabex.home_impl.databinding.ItemLogMeditationBinding

class MeditationEventLogItem(
    item: MeditationEventLog
) : ModelAbstractBindingItem<MeditationEventLog, ItemLogMeditationBinding>(item) {
    override val type: Int = item.viewId
    /**
     * Computed once, when the item is built, from the model's hashCode and widened from Int to
     * Long.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemLogMeditationBinding {
        // Passing false leaves attaching the view to RecyclerView.
        return ItemLogMeditationBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogMeditationBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
