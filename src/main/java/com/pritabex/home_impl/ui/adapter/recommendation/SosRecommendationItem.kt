/*
 * Wraps a SosRecommendation as a FastAdapter item that inflates item_recommendation_sos. Its
 * bindView only delegates to the base class.
 */
package com.pritabex.home_impl.ui.adapter.recommendation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.SosRecommendation
import com.pritabex.home_impl.R

class SosRecommendationItem(item: SosRecommendation) : ModelAbstractItem<SosRecommendation,
    SosRecommendationItem.ViewHolder>(item) {

    override val layoutRes: Int = R.layout.item_recommendation_sos
    /**
     * The view type comes from the model's viewId, and the identifier from its hashCode.
     */
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        // The base bindView applies the item's selection state to the row view.
        super.bindView(holder, payloads)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
