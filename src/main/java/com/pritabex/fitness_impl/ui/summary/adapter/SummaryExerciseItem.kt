/*
 * Renders one workout-summary exercise row for a FastAdapter list through view binding. bindView
 * branches on the model's subtype, so rep-based and time-based exercises share one layout and
 * differ only in the counter text. The name, feedback label and indicator are set the same way in
 * both branches, with the label and indicator colour chosen from the feedback value by two private
 * mapping helpers.
 */
package com.pritabex.fitness_impl.ui.summary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimerString
import com.pritabex.entity.fitness.RepSummaryExercise
import com.pritabex.entity.fitness.TimeSummaryExercise
import com.pritabex.entity.fitness.WorkoutFeedbackValue
import com.pritabex.entity.fitness.WorkoutSummaryExercise
import com.pritabex.fitness_impl.R
import com.pritabex.fitness_impl.databinding.ItemSummaryExerciseBinding

internal class SummaryExerciseItem(item: WorkoutSummaryExercise) :
    ModelAbstractBindingItem<WorkoutSummaryExercise, ItemSummaryExerciseBinding>(item) {

    /**
     * The layout resource id serves as the view type, so items with the same layout can reuse each
     * other's views.
     */
    override val type: Int
        get() = R.layout.item_summary_exercise

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemSummaryExerciseBinding {
        // attachToParent is false because the list attaches the inflated row itself.
        return ItemSummaryExerciseBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemSummaryExerciseBinding, payloads: List<Any>) {
        // Only these two subtypes set any views; since when is used as a statement here, no else
        // branch is required.
        when (val exercise = model) {
            is RepSummaryExercise -> {
                binding.tvName.text = exercise.name
                binding.tvFeedback.text = binding.root.context.toName(exercise.feedbackValue)
                binding.ivIndicator.setImageResource(exercise.feedbackValue.toColor())
                // For example, 12 reps is shown as ×12.
                binding.tvCounter.text = "\u00d7${exercise.reps}"
            }
            is TimeSummaryExercise -> {
                binding.tvName.text = exercise.name
                binding.tvFeedback.text = binding.root.context.toName(exercise.feedbackValue)
                binding.ivIndicator.setImageResource(exercise.feedbackValue.toColor())
                // Duration is converted to Int before toTimerString formats it for the counter.
                binding.tvCounter.text = exercise.duration.toInt().toTimerString()
            }
        }
    }

    @ColorRes
    private fun WorkoutFeedbackValue.toColor(): Int = when (this) {
        WorkoutFeedbackValue.EASY -> R.color.sc_light_green
        WorkoutFeedbackValue.NORMAL -> R.color.sc_light_yellow
        WorkoutFeedbackValue.HARD -> R.color.sc_light_orange
        WorkoutFeedbackValue.FAILURE -> R.color.sc_light_red
    }

    private fun Context.toName(feedbackValue: WorkoutFeedbackValue) =
        this.getString(
            when (feedbackValue) {
                WorkoutFeedbackValue.EASY -> R.string.easy
                // NORMAL is labelled with the medium string resource.
                WorkoutFeedbackValue.NORMAL -> R.string.medium
                WorkoutFeedbackValue.HARD -> R.string.hard
                WorkoutFeedbackValue.FAILURE -> R.string.fail
            }
        )

}
