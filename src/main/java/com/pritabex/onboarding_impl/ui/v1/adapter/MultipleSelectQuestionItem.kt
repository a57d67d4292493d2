/*
 * Renders a multi-select question card with a question title, a nested list of option rows and a
 * continue button. The button stays disabled and half-transparent until at least one option is
 * selected. Each bind rebuilds the option rows from the model and pre-selects those already stored
 * in its answers. Continue copies the selected option texts into the model and hands them to the
 * completion callback. A selection hook, registered once, keeps the button state of the most
 * recently bound view in step with the selection.
 */
package com.pritabex.onboarding_impl.ui.v1.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.onboarding_impl.databinding.ItemMultipleSelectQuestionBinding
import com.pritabex.onboarding_impl.domain.MultiSelectQuestion

class MultipleSelectQuestionItem(
    item: MultiSelectQuestion,
    private val completedListener: (List<String>) -> Unit
) : ModelAbstractBindingItem<MultiSelectQuestion, ItemMultipleSelectQuestionBinding>(item) {
    override val type: Int = item.viewId

    /**
     * The model's hashCode is widened to Long, so models with equal hashes share an identifier.
     */
    override var identifier: Long = item.hashCode().toLong()

    /**
     * The nested adapter lives as long as this item, so it keeps its selection state across binds
     * and is reattached to each bound view.
     */
    private val fastItemAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    /**
     * Holds the view from the latest bind, which is what the selection hook updates; a null value
     * also marks that the hook has not been added yet.
     */
    private var boundBinding: ItemMultipleSelectQuestionBinding? = null

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemMultipleSelectQuestionBinding {
        val binding = ItemMultipleSelectQuestionBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun bindView(binding: ItemMultipleSelectQuestionBinding, payloads: List<Any>) {
//        initial state
        if (model.answers.isNotEmpty()) {
            binding.btnContinue.isEnabled = true
            binding.btnContinue.alpha = 1f
        } else {
            binding.btnContinue.isEnabled = false
            binding.btnContinue.alpha = .5f
        }

//        setup options
        val rvOptions = binding.rvOptions

        fastItemAdapter.getSelectExtension().isSelectable = true
        fastItemAdapter.getSelectExtension().multiSelect = true

        // The hook is added on the first bind only and always updates the binding bound last.
        if (boundBinding == null) {
            fastItemAdapter.addEventHook(MultiSelectListener { _, _ ->
//            check validate of options
                boundBinding?.let { current ->
                    if (fastItemAdapter.getSelectExtension().selectedItems.isNotEmpty()) {
                        current.btnContinue.isEnabled = true
                        current.btnContinue.alpha = 1f
                    } else {
                        current.btnContinue.isEnabled = false
                        current.btnContinue.alpha = .5f
                    }
                }
            })
        }
        boundBinding = binding

        rvOptions.adapter = fastItemAdapter

        binding.tvQuestion.text = model.question

        binding.btnContinue.setOnClickListener {
            // With nothing selected the click does nothing, so the callback never receives an
            // empty list.
            if (fastItemAdapter.getSelectExtension().selectedItems.isNotEmpty()) {
                val selectedItems = fastItemAdapter.getSelectExtension().selectedItems
                val selectedValues =
                    selectedItems.map { (it as SelectOptionItem).optionText }
                model.answers = selectedValues
                completedListener.invoke(selectedValues)
            }
        }

//      generate view
        val items = model.answerOptions.map {
            val optionItem = SelectOptionItem(it)

            // For example, with answers ["A"] and options ["A", "B"], only row A starts selected.
            optionItem.isSelected = model.answers.contains(it)

            return@map optionItem
        }
        // set replaces every previous row, so each bind restores the selection from the model.
        fastItemAdapter.itemAdapter.set(items)
    }
}
