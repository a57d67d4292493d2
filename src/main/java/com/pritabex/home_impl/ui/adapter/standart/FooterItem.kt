/*
 * Supplies a FastAdapter list row that inflates the footer progress layout and binds no data, so
 * it shows only that layout's static content.
 */
package com.pritabex.home_impl.ui.adapter.standart

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.AbstractItem
import com.pritabex.home_impl.R

class FooterItem : AbstractItem<FooterItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_footer_progress

    override val type: Int = 229

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
