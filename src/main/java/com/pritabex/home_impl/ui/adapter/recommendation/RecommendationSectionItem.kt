/*
 * Hosts a nested RecyclerView of recommendations inside one row of an outer list. getViewHolder
 * configures the inner list once per created holder, and bindView then attaches the adapter, so
 * every section row shows the same recommendationAdapter and draws views from the pool supplied by
 * the caller.
 */
package com.pritabex.home_impl.ui.adapter.recommendation

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.AdaptiveSizeDecorator
import com.pritabex.home_impl.R

import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class RecommendationSectionItem(
    private val recommendationAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>,
    private val pool: RecyclerView.RecycledViewPool
) : AbstractItem<RecommendationSectionItem.ViewHolder>() {

   override val layoutRes: Int = R.layout.item_recommendation_section
    /**
     * Using the layout resource id as the view type keeps it distinct from the other item types.
     */
    override val type: Int = R.layout.item_recommendation_section

    override fun getViewHolder(v: View): ViewHolder {
         val holder = ViewHolder(v)
        // This setup happens here rather than in bindView because a holder is created once but
        // bound many times. Adding the decoration on every bind would stack offsets.
        with(holder.itemView.findViewById<RecyclerView>(R.id.rv_recommendations)) {
            addItemDecoration(buildRecommendationDecorator())
            setHasFixedSize(true)
            // A shared pool lets the inner lists reuse each other's recycled views.
            setRecycledViewPool(pool)
        }
        return holder
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView.findViewById<RecyclerView>(R.id.rv_recommendations)) {
            (layoutManager as LinearLayoutManager).initialPrefetchItemCount = 5
            adapter = recommendationAdapter
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private fun buildRecommendationDecorator(): MasterDecorator = Decorator.Builder()
        .offset(AdaptiveSizeDecorator(8.dp(), 16.dp()))
        .build()
}
