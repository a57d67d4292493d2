/*
 * Renders an Emotion in the item_option card for FastAdapter, using the same scheme as the
 * activity chips. The card stretches in Flexbox rows, shows the emotion name and is tinted by the
 * view's selection flag. After tinting, the view's selected state is written into the Emotion, so
 * a selection made through the adapter ends up on the model.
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
import com.pritabex.entity.moodtracking.Emotion
import com.pritabex.mood_tracking_impl.R

class EmotionItem(item: Emotion) : ModelAbstractItem<Emotion, EmotionItem.ViewHolder>(item) {

    override fun getViewHolder(v: View) = ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        // The base bindView call runs before the colors are chosen, and those colors read the
        // itemView's isSelected flag, not a field of the item.
        super.bindView(holder, payloads)
        holder.itemView.let {
            it.layoutParams?.let {
                if (it is FlexboxLayoutManager.LayoutParams) {
                    it.flexGrow = 1f
                }
            }
            it.findViewById<TextView>(R.id.tv_name).text = model.name

            // Example: an unselected chip gets an sb_primary fill with an sg_5 outline, and once
            // selected both switch to highlight_color.
            val selectedColor = if (it.isSelected) {
                ContextCompat.getColor(it.context, R.color.highlight_color)
            } else {
                ContextCompat.getColor(it.context, R.color.sb_primary)
            }
            val selectedStrokeColor = if (it.isSelected) {
                ContextCompat.getColor(it.context, R.color.highlight_color)
            } else {
                ContextCompat.getColor(it.context, R.color.sg_5)
            }
            it.findViewById<TextView>(R.id.tv_name).text = model.name
            (it as MaterialCardView).apply {
                backgroundTintList = ColorStateList.valueOf(selectedColor)
                setStrokeColor(ColorStateList.valueOf(selectedStrokeColor))
                // The cast above needs the root of item_option to be a MaterialCardView. The
                // isSelected read here is the card's flag, which is copied into the model.
                model.isSelected = isSelected
            }
        }
    }

    override val layoutRes: Int
        get() =  R.layout.item_option

    override val type: Int
        get() = 1

    /**
     * Item identity follows the Emotion id, so two Emotions with the same id are treated as the
     * same list entry.
     */
    override var identifier= item.id

    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view)
}
