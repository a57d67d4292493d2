/*
 * Shows the heading of a time-of-day block in the today list. bindView maps the model's DayTime to
 * a string resource and sets it as the section text.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.view.LayoutInflater
import android.view.ViewGroup

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.DaySectionHeader
import com.pritabex.entity.DayTime
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.ItemTodaySectionHeaderBinding

class DaySectionHeaderItem(item: DaySectionHeader) :
    ModelAbstractBindingItem<DaySectionHeader, ItemTodaySectionHeaderBinding>(item) {

    override val type: Int = item.viewId

    /**
     * The identity comes from the model's hashCode, so headers with equal hashes count as one
     * item.
     */
    override var identifier: Long = item.hashCode().toLong()


    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemTodaySectionHeaderBinding {
        return ItemTodaySectionHeaderBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTodaySectionHeaderBinding, payloads: List<Any>) {
        with(binding) {
            // This when is used as a value and has no else, so it must cover every DayTime; a new
            // DayTime value will not compile until it is mapped here.
            val resourceText = when (model.dayTime) {
                DayTime.MORNING -> R.string.morning_routine
                DayTime.EVENING -> R.string.evening_routine
            }
            // The text is resolved through the view's context, so it follows that context's locale
            // and configuration.
            tvSection.text = tvSection.context.getText(resourceText)
        }
    }
}
