/*
 * Wraps an ArticleEventLog as a FastAdapter row: the adapter calls createBinding to inflate the
 * layout, then bindView to copy the model's title and time-stamped subtitle into it.
 */
package com.pritabex.home_impl.ui.adapter.eventlog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.toTimeString
import com.pritabex.entity.ArticleEventLog
import com.pritabex.home_impl.databinding.ItemLogArticleBinding

class ArticleEventLogItem(
    item: ArticleEventLog
) : ModelAbstractBindingItem<ArticleEventLog, ItemLogArticleBinding>(item) {
    override val type: Int = item.viewId
    /**
     * Derived from the whole model's hashCode, so two models with equal hashes get the same
     * identifier.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemLogArticleBinding {
        return ItemLogArticleBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemLogArticleBinding, payloads: List<Any>) {
        binding.tvTitle.text = model.title
        binding.tvSubtitle.text = model.modifiedAt.toTimeString() + ". " + model.subtitle
    }
}
