/*
 * Builds a FastAdapter header row from a title, an action button image and two flags. Each time
 * the row is bound, bindView writes these values into the views of item_section_header.
 */
package com.pritabex.home_impl.ui.adapter.standart

import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.AbstractItem
import com.pritabex.home_impl.R

class SectionHeaderItem(
    val sectionTitle: String,
    @DrawableRes private val buttonImageRes: Int,
    private val isUnderlineDisabled: Boolean = false,
    private val isButtonDisabled: Boolean = false
) : AbstractItem<SectionHeaderItem.ViewHolder>() {

    override val layoutRes: Int = R.layout.item_section_header

    override val type: Int = R.layout.item_section_header

    /**
     * The identity comes from the title's hash, so two headers with the same title count as the
     * same item.
     */
    override var identifier: Long = sectionTitle.hashCode().toLong()


    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        with(holder.itemView) {
            findViewById<TextView>(R.id.tv_section_title).text = sectionTitle
            // isInvisible hides a view but keeps its space, so the title does not shift when the
            // underline or the button is turned off.
            findViewById<View>(R.id.s2).isInvisible = isUnderlineDisabled
            findViewById<ImageButton>(R.id.iv_action).isInvisible = isButtonDisabled
            findViewById<ImageButton>(R.id.iv_action).setImageResource(buttonImageRes)
        }
    }


    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
