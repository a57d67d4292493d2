/*
 * Shows one ActivityEvent as a list row by writing its title into ItemDefaultDayEventBinding, the
 * same layout that EmotionEventItem uses.
 */
package com.pritabex.insights_impl.ui.adapter.event

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.stats.ActivityEvent
import com.pritabex.insights_impl.databinding.ItemDefaultDayEventBinding

class ActivityEventItem(
    data: ActivityEvent
) : ModelAbstractBindingItem<ActivityEvent, ItemDefaultDayEventBinding>(data) {
    /**
     * The view type comes from the event's viewId, not a constant, so the model decides the type
     * the adapter files this row under.
     */
    override val type = data.viewId
    /**
     * The identifier is the model's hashCode, so events with equal hash codes count as the same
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
