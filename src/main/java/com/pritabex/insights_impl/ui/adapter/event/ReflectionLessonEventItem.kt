/*
 * Shows one ReflectionLessonEvent as a list row: the title goes into a text view and the image is
 * handed to the core_ui load extension for the image view.
 */
package com.pritabex.insights_impl.ui.adapter.event

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.stats.ReflectionLessonEvent
import com.pritabex.insights_impl.databinding.ItemDayEventReflectionLessonBinding

class ReflectionLessonEventItem(
    data: ReflectionLessonEvent
) : ModelAbstractBindingItem<ReflectionLessonEvent, ItemDayEventReflectionLessonBinding>(data) {
    /**
     * The view type comes from the event's viewId, so the data chooses the type this row is
     * grouped under.
     */
    override val type = data.viewId
    /**
     * The identifier is the model's hashCode, so lessons with equal hash codes count as the same
     * item.
     */
    override var identifier: Long = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemDayEventReflectionLessonBinding {
        return ItemDayEventReflectionLessonBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemDayEventReflectionLessonBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        // The image is requested again on every bind, because a recycled row may still hold the
        // previous item's image.
        binding.ivImage.load(model.image)
    }
}
