/*
 * Shows one DayArticle as a row of the today list. createBinding inflates ItemTodayArticleBinding,
 * and bindView fills the title, both subtitles, the loaded image and a status icon from the model.
 */
package com.pritabex.home_impl.ui.adapter.today

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.DayArticle
import com.pritabex.entity.Status
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.ItemTodayArticleBinding

class DayArticleItem(item: DayArticle) :
    ModelAbstractBindingItem<DayArticle, ItemTodayArticleBinding>(item) {

    /**
     * FastAdapter treats rows that share a viewId as one view type.
     */
    override val type: Int = item.viewId

    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemTodayArticleBinding {
        return ItemTodayArticleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemTodayArticleBinding, payloads: List<Any>) {
        with(binding) {
            tvTitle.text = model.title
            tvSubtitle.text = model.firstSubtitle
            tvSubtitle2.text = model.secondSubtitle
            ivImage.load(model.icon)
            // An empty second subtitle such as "" makes imageView invisible but leaves its space
            // in the layout.
            imageView.isInvisible = model.secondSubtitle.isEmpty()
            // DONE sets the done drawable and NOT_STARTED clears the icon; any other status leaves
            // ivIcon untouched.
            when (model.status) {
                Status.DONE -> {
                    ivIcon.setImageResource(R.drawable.ic_done_state_today_item)
                }
                Status.NOT_STARTED -> {
                    ivIcon.setImageDrawable(null)
                }
                else -> {}
            }
        }
    }

}
