package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.entity.NoteEventLog
import com.pritabex.home_impl.databinding.ItemLogNoteBinding

class NoteEventLogItem(
    item: NoteEventLog
) : ModelAbstractBindingItem<NoteEventLog, ItemLogNoteBinding>(item) {
    /**
     * The model's viewId doubles as the view type that RecyclerView pools recycled views by.
     */
    override val type: Int = item.viewId
    /**
     * The model's hashCode, widened to Long, is the identifier the adapter keys this row by.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemLogNoteBinding {
        return ItemLogNoteBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogNoteBinding, payloads: List<Any>) {

    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
