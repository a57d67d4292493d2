/*
 * Shows one EmotionEvent as a list row by writing its title into ItemDefaultDayEventBinding,
 * sharing that layout with ActivityEventItem.
 */
package com.pritabex.insights_impl.ui.adapter.event

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.stats.EmotionEvent
import com.pritabex.insights_impl.databinding.ItemDefaultDayEventBinding

class EmotionEventItem(
    data: EmotionEvent
) : ModelAbstractBindingItem<EmotionEvent, ItemDefaultDayEventBinding>(data) {
    /**
     * The view type is taken from the event's viewId, so the model, not this class, picks the
     * adapter type.
     */
    override val type = data.viewId
    /**
     * The identifier is the model's hashCode, so events with equal hash codes are treated as one
     * item.
     */
    override var identifier: Long = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDefaultDayEventBinding {
        return ItemDefaultDayEventBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemDefaultDayEventBinding, payloads: List<Any>) {
        binding.tvName.text = model.title
    }
}
