/*
 * Renders a single-select question card whose nested option list allows only one choice. Clicking
 * an option saves it as the model's answer and reports it to the completion callback at once, with
 * no continue step. The selection hook is registered once per item at construction, while each
 * bind only sets the title and rebuilds the rows from the model.
 */
package com.pritabex.onboarding_impl.ui.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.onboarding_impl.databinding.ItemSingleSelectQuestionBinding
import com.pritabex.onboarding_impl.domain.SingleSelectQuestion

class SingleSelectQuestionItem(
    item: SingleSelectQuestion,
    private val completedListener: (String) -> Unit
) : ModelAbstractBindingItem<SingleSelectQuestion, ItemSingleSelectQuestionBinding>(item) {
    override val type: Int = item.viewId

    override var identifier: Long = item.hashCode().toLong()

    private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    /**
     * init runs once per item instance, so the hook is added exactly once, however many times the
     * item is bound.
     */
    init {
        fastItemAdapter.getSelectExtension().isSelectable = true
        fastItemAdapter.getSelectExtension().multiSelect = false

        fastItemAdapter.addEventHook(SingleSelectListener { clickedItem, _ ->
            val selectedItem = clickedItem as SelectOptionItem
            // The answer goes into the model before the callback, so a later rebind marks this
            // option as selected.
            model.answer = selectedItem.optionText

            completedListener.invoke(selectedItem.optionText)
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemSingleSelectQuestionBinding {
        val binding = ItemSingleSelectQuestionBinding.inflate(inflater, parent, false)

        return binding
    }

    override fun bindView(binding: ItemSingleSelectQuestionBinding, payloads: List<Any>) {
        binding.tvQuestion.text = model.question
        binding.rvOptions.adapter = fastItemAdapter
        fastItemAdapter.itemAdapter.set(model.answerOptions.map { option ->
            SelectOptionItem(option).also {
                // Only the option equal to the stored answer is marked selected; if the answer
                // matches no option, no row starts selected.
                it.isSelected = option == model.answer
            }
        })
    }
}
