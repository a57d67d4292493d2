/*
 * FastAdapter click hook that flips the selection of the tapped row without touching other rows,
 * which allows many rows to be selected at once, and then passes the item and its new selected
 * state to the callback.
 */
package com.pritabex.core_ui.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class MultiSelectListener(
    private val onClicked: (IItem<out RecyclerView.ViewHolder>, state: Boolean) -> Unit
) : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {

    /**
     * Returning the item view makes the whole row the click target.
     */
    override fun onBind(viewHolder: RecyclerView.ViewHolder) = viewHolder.itemView

    override fun onClick(
        v: View,
        position: Int,
        fastAdapter: FastAdapter<IItem<out RecyclerView.ViewHolder>>,
        item: IItem<out RecyclerView.ViewHolder>
    ) {
        // Throws if the adapter has no SelectExtension registered.
        val selectExtension = fastAdapter.getExtension(SelectExtension::class.java)!!
        // Rows that cannot be selected are ignored, so neither the selection nor the callback runs
        // for them.
        if (item.isSelectable) {
            selectExtension.toggleSelection(position)
            onClicked(item, item.isSelected)
        }
    }
}
