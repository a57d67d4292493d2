/*
 * Wraps a DayMeditationCourse as a FastAdapter row that inflates item_today_meditation_course.
 * bindView runs only the base binding, so the row shows the layout's own content.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.DayMeditationCourse
import com.pritabex.home_impl.R

class DayMeditationCourseItem(item: DayMeditationCourse) :
    ModelAbstractItem<DayMeditationCourse, DayMeditationCourseItem.ViewHolder>(item) {
    override val layoutRes: Int = R.layout.item_today_meditation_course

    override val type: Int = item.viewId

    /**
     * The identifier is the model's hashCode, so courses with equal hash codes count as the same
     * item.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        with(holder.itemView) {

        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
