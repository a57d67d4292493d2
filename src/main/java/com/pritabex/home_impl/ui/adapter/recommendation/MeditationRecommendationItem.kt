/*
 * Binds a MeditationRecommendation into item_recommendation_meditation. On each bind it looks up
 * the image, title and progress views by id and fills them from the model.
 */
package com.pritabex.home_impl.ui.adapter.recommendation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.MeditationRecommendation
import com.pritabex.home_impl.R

class MeditationRecommendationItem(item: MeditationRecommendation) : ModelAbstractItem<MeditationRecommendation,
    MeditationRecommendationItem.ViewHolder>(item) {

    override val layoutRes: Int = R.layout.item_recommendation_meditation
    /**
     * The view type is taken from the model's viewId, so models with the same viewId share
     * holders.
     */
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView) {
            // The image reference is handed to the load extension from core_ui.
            findViewById<ImageView>(R.id.iv_image).load(model.image)
            findViewById<TextView>(R.id.tv_title).text = model.name
            // Progress is shown as the raw value followed by a percent sign, so 40 becomes "40%".
            findViewById<TextView>(R.id.tv_progress).text = "${model.progressOfCourseInPercentage}%"
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
