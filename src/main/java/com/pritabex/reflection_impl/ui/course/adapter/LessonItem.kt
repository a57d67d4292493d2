/*
 * A FastAdapter list row for one ReflectionLesson. It inflates the item_course_lesson layout
 * through view binding, and that layout id also serves as the row's view type. bindView writes the
 * lesson name and picks a leading icon from the lesson's status.
 */
package com.pritabex.reflection_impl.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.LessonStatus
import com.pritabex.entity.reflections.ReflectionLesson
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.ItemCourseLessonBinding

class LessonItem(item: ReflectionLesson) :
    ModelAbstractBindingItem<ReflectionLesson, ItemCourseLessonBinding>(item) {

    override val type: Int
        get() = R.layout.item_course_lesson

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemCourseLessonBinding = ItemCourseLessonBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemCourseLessonBinding, payloads: List<Any>) {
        with(binding) {
            tvLessonName.text = model.name
            // Each listed status sets only the start-side compound drawable by resource id.
            // Passing 0 for the top, right and bottom leaves those sides without a drawable.
            when (model.status) {
                LessonStatus.AVAILABLE -> {
                    tvLessonName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outline, 0, 0, 0
                    )
                }
                // CURRENT uses the same outline icon as AVAILABLE, so the two statuses look
                // identical in the list.
                LessonStatus.CURRENT -> {
                    tvLessonName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_outline, 0, 0, 0
                    )
                }
                // Completed lessons get a check mark, and unavailable lessons below get a lock.
                LessonStatus.COMPLETED -> {
                    tvLessonName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_check, 0, 0, 0
                    )
                }
                LessonStatus.UNAVAILABLE -> {
                    tvLessonName.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.ic_lock, 0, 0, 0
                    )
                }
            }
        }
    }
}
