/*
 * Works like the single-select hook, keeping at most one row selected, but it also passes the
 * tapped view to the callback, so the caller can act on that row's view.
 */
package com.pritabex.core_ui.util

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.select.SelectExtension

class SingleSelectViewListener(
    private val onClicked: (IItem<out RecyclerView.ViewHolder>, state: Boolean, view: View) -> Unit
) : ClickEventHook<IItem<out RecyclerView.ViewHolder>>() {

    /**
     * Returning the item view makes the whole row the click target, so the view passed to the
     * callback is that row.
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
        if (item.isSelectable) {
            // Clearing every selection first means the toggle below selects the tapped row even
            // when it was already selected.
            selectExtension.deselect()
            selectExtension.toggleSelection(position)
            onClicked(item, item.isSelected, v)
        }
    }
}
