/*
 * Wraps a CatalogRecommendation as a FastAdapter item that inflates item_recommendation_catalog
 * and binds nothing beyond what the base class does.
 */
package com.pritabex.home_impl.ui.adapter.recommendation

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.entity.CatalogRecommendation
import com.pritabex.home_impl.R

class CatalogRecommendationItem(item: CatalogRecommendation) : ModelAbstractItem<CatalogRecommendation,
    CatalogRecommendationItem.ViewHolder>(item) {

    override val layoutRes: Int = R.layout.item_recommendation_catalog
    /**
     * The view type comes from the model's id, so recommendations with equal ids share one view
     * type.
     */
    override val type: Int = item.id
    /**
     * Identity follows the model's hashCode, so equal models get equal identifiers.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView) {

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
