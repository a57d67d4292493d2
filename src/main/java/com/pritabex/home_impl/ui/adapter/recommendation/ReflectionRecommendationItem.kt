/*
 * Binds a ReflectionRecommendation into its row. The image gets a transition name derived from the
 * item's identifier before the picture is loaded, and then the title and progress text are filled
 * from the model.
 */
package com.pritabex.home_impl.ui.adapter.recommendation

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.mikepenz.fastadapter.items.ModelAbstractItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.ReflectionRecommendation
import com.pritabex.home_impl.R

class ReflectionRecommendationItem(item: ReflectionRecommendation) : ModelAbstractItem<ReflectionRecommendation,
    ReflectionRecommendationItem.ViewHolder>(item) {

    override val layoutRes: Int = R.layout.item_recommendation_reflection
    override val type: Int = item.viewId
    override var identifier: Long = item.hashCode().toLong()

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        with(holder.itemView) {
            val image = findViewById<ImageView>(R.id.iv_image)
            // The transition name is the identifier as text, so -42 becomes "-42". A shared
            // element transition can match this image only if the other side uses the same string.
            ViewCompat.setTransitionName(image, this@ReflectionRecommendationItem.identifier.toString())
            image.load(model.image)
            findViewById<TextView>(R.id.tv_title).text = model.name
            // Progress is shown as the raw value with "%" appended, so 75 reads "75%".
            findViewById<TextView>(R.id.tv_progress).text = "${model.progressOfCourseInPercentage}%"
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
