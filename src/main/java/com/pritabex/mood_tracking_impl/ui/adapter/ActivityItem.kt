/*
 * Binds an Activity into the item_option card for a FastAdapter list and colors the card by its
 * selection state. Each bind stretches the card in Flexbox rows and fills in its name. It then
 * tints the card's fill and stroke and writes the view's selection state back into the Activity,
 * so the model matches what is shown.
 */
package com.pritabex.mood_tracking_impl.ui.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.card.MaterialCardView
import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.moodtracking.Activity
import com.pritabex.mood_tracking_impl.R

class ActivityItem(item: Activity) :
    ModelAbstractItem<Activity, ActivityItem.ViewHolder>(item) {

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        holder.itemView.apply {
            // Only Flexbox rows are affected. A growth of 1 lets each card share the leftover row
            // width, and other layout managers keep their params as they are.
            layoutParams?.let {
                if (it is FlexboxLayoutManager.LayoutParams) {
                    it.flexGrow = 1f
                }
            }

            // A selected card uses highlight_color for both fill and stroke. An unselected one
            // fills with sb_primary and is outlined with sg_5.
            val selectedColor = if (isSelected) {
                ContextCompat.getColor(context, R.color.highlight_color)
            } else {
                ContextCompat.getColor(context, R.color.sb_primary)
            }
            val selectedStrokeColor = if (isSelected) {
                ContextCompat.getColor(context, R.color.highlight_color)
            } else {
                ContextCompat.getColor(context, R.color.sg_5)
            }
            findViewById<TextView>(R.id.tv_name).text = model.name
            (this as MaterialCardView).apply {
                backgroundTintList = ColorStateList.valueOf(selectedColor)
                setStrokeColor(ColorStateList.valueOf(selectedStrokeColor))
                // Copies the card's isSelected flag into the model, so code holding the Activity
                // later sees the state from the last bind.
                model.isSelected = this.isSelected
            }
        }
    }

    override val layoutRes: Int
        get() =  R.layout.item_option

    override val type: Int
        get() = 1

    override var identifier= item.id

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)

}
