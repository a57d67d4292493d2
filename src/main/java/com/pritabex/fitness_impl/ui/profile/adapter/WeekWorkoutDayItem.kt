/*
 * A FastAdapter row for one day of a week: a LocalDate paired with a nullable flag that chooses
 * the day's indicator icon. The layout resource id is reused as the view type. Each bind sets both
 * the icon and the short day name.
 */
package com.pritabex.fitness_impl.ui.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.ItemWeekWorkoutDayBinding
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

class WeekWorkoutDayItem(item: Pair<LocalDate, Boolean?>) :
    ModelAbstractBindingItem<Pair<LocalDate, Boolean?>, ItemWeekWorkoutDayBinding>(item) {

    override val type: Int
        get() = R.layout.item_week_workout_day

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemWeekWorkoutDayBinding {
        val binding = ItemWeekWorkoutDayBinding.inflate(inflater, parent, false)

        return binding
    }

    override fun bindView(binding: ItemWeekWorkoutDayBinding, payloads: List<Any>) {
        val item = model

        // There are three states: true shows the done icon, false the empty icon, and null the
        // unknown icon. The when covers every value of Boolean?.
        when (item.second) {
            true -> {
                binding.ivDayIndicator.setImageResource(R.drawable.ic_done_workout_day)
            }
            false -> {
                binding.ivDayIndicator.setImageResource(R.drawable.ic_empty_workout_day)
            }
            null -> {
                binding.ivDayIndicator.setImageResource(R.drawable.ic_unknown_workout_day)
            }
        }

        // Uses the device's default locale at bind time, so a Monday reads "Mon" in English.
        binding.tvWeekDayName.text = item.first.dayOfWeek.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        )

    }

}
