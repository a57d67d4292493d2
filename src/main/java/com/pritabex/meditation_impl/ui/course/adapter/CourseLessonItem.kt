/*
 * Wraps a meditation lesson as a FastAdapter list row that shows the lesson name with a leading
 * status icon. The adapter inflates item_course_lesson, wraps the view in a plain ViewHolder, then
 * calls bindView. bindView looks up the name TextView on each bind and sets its text and left-hand
 * icon from the model's status.
 */
package com.pritabex.meditation_impl.ui.course.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.LessonStatus
import com.pritabex.entity.meditation.MeditationLesson
import com.pritabex.meditation_impl.R

class CourseLessonItem(item: MeditationLesson) :
    ModelAbstractItem<MeditationLesson, CourseLessonItem.ViewHolder>(item) {

    /**
     * The default id is the lesson's hashCode, so it follows the model's equality; setting
     * identifier replaces it.
     */
    override var identifier: Long = item.hashCode().toLong()
    override val layoutRes: Int = R.layout.item_course_lesson

    /**
     * Every row of this item reports view type 0, so the adapter recycles all of them as one kind
     * of row.
     */
    override val type: Int = 0

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView) {
            val tvLessonName = findViewById<TextView>(R.id.tv_lesson_name)
            tvLessonName.text = model.name
            // The icon goes in the left compound-drawable slot. COMPLETED gets a check,
            // UNAVAILABLE a lock, and CURRENT and AVAILABLE share the outline icon.
            when (model.status) {
                LessonStatus.COMPLETED -> findViewById<TextView>(R.id.tv_lesson_name).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_check, 0, 0, 0
                )
                LessonStatus.UNAVAILABLE -> findViewById<TextView>(R.id.tv_lesson_name).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_lock, 0, 0, 0
                )
                LessonStatus.CURRENT -> findViewById<TextView>(R.id.tv_lesson_name).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_outline, 0, 0, 0
                )
                LessonStatus.AVAILABLE -> findViewById<TextView>(R.id.tv_lesson_name).setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_outline, 0, 0, 0
                )
                else -> {}
            }
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
