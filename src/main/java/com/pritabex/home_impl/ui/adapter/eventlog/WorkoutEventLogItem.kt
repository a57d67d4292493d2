package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.WorkoutEventLog
import com.pritabex.home_impl.databinding.ItemLogWorkoutBinding

class WorkoutEventLogItem(
    item: WorkoutEventLog
) : ModelAbstractBindingItem<WorkoutEventLog, ItemLogWorkoutBinding>(item) {
    /**
     * The view type comes from the model, so the adapter recycles this row only among items
     * reporting the same viewId.
     */
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemLogWorkoutBinding {
        // Passing false lets RecyclerView attach the view rather than the inflater.
        return ItemLogWorkoutBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogWorkoutBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
