package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.ReflectionEventLog
import com.pritabex.home_impl.databinding.ItemLogReflectionBinding

class ReflectionEventLogItem(
    item: ReflectionEventLog
) : ModelAbstractBindingItem<ReflectionEventLog, ItemLogReflectionBinding>(item) {
    override val type: Int = item.viewId
    /**
     * The identifier is the model's hashCode as a Long, so equal hashes mean equal identifiers.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): ItemLogReflectionBinding {
        return ItemLogReflectionBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogReflectionBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        // Prefixes the subtitle with the modification time and ". ".
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
