/*
 * Shows one DayWorkout as a today-list row. createBinding inflates ItemTodayWorkoutBinding, and
 * bindView fills the title, subtitles, image and status icon from the model.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.DayWorkout
import com.pritabex.entity.Status
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.ItemTodayWorkoutBinding

class DayWorkoutItem(item: DayWorkout) :
    ModelAbstractBindingItem<DayWorkout, ItemTodayWorkoutBinding>(item) {
    /**
     * Rows with the same viewId share one FastAdapter view type.
     */
    override val type: Int = item.viewId

    /**
     * Workouts whose models have equal hashCode values receive the same identifier.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemTodayWorkoutBinding {
        return ItemTodayWorkoutBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTodayWorkoutBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = model.title
            tvSubtitle.text = model.firstSubtitle
            tvSubtitle2.text = model.secondSubtitle
            // With an empty secondSubtitle, for example "", imageView becomes invisible and keeps
            // its layout space.
            imageView.isInvisible = model.secondSubtitle.isEmpty()
            ivImage.load(model.icon)
            // DONE sets the done drawable and NOT_STARTED clears ivIcon, while any other status
            // leaves the icon as it is.
            when (model.status) {
                Status.DONE -> {
                    ivIcon.setImageResource(R.drawable.ic_done_state_today_item)
                }
                Status.NOT_STARTED -> {
                    ivIcon.setImageDrawable(null)
                }
                else -> {}
            }
        }
    }
}
