/*
 * Renders a DayReflectionLesson as a today-list row. Its binding is inflated once per view holder,
 * and bindView then fills the text fields, image and status icon from the model on each bind.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.DayReflectionLesson
import com.pritabex.entity.Status
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.ItemTodayReflectionLessonBinding

class DayReflectionLessonItem(item: DayReflectionLesson) :
    ModelAbstractBindingItem<DayReflectionLesson, ItemTodayReflectionLessonBinding>(item) {

    override val type: Int = item.viewId

    /**
     * The identifier is derived from the model's hashCode, so equal hash codes make FastAdapter
     * see the same item.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemTodayReflectionLessonBinding {
        // Passing false for attachToParent leaves attaching the view to RecyclerView.
        return ItemTodayReflectionLessonBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTodayReflectionLessonBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = model.title
            tvSubtitle.text = model.firstSubtitle
            tvSubtitle2.text = model.secondSubtitle
            ivImage.load(model.icon)
            // For example, a secondSubtitle of "" hides imageView without collapsing its space.
            imageView.isInvisible = model.secondSubtitle.isEmpty()
            // DONE shows the done drawable and NOT_STARTED clears ivIcon; other statuses keep the
            // current image.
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
