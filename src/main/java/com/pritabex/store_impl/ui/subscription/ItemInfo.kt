/*
 * FastAdapter list item that shows one text-and-image row, tinting the row background and the text
 * with the colours given at construction.
 */
package com.pritabex.store_impl.ui.subscription

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.pritabex.store_impl.databinding.ItemSubV1Binding

class ItemInfo(
    private val text: String,
    @DrawableRes private val image: Int,
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int
) : AbstractBindingItem<ItemSubV1Binding>() {
    /**
     * View-type identifier FastAdapter uses to group items sharing a layout; every ItemInfo
     * reports the same value.
     */
    override val type: Int = 228

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSubV1Binding =
        ItemSubV1Binding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemSubV1Binding, payloads: List<Any>) {
        // Every bind sets all four values, so recycled rows keep nothing from earlier items.
        binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        binding.tvText.setTextColor(textColor)
        binding.tvText.text = text
        binding.ivImage.setImageResource(image)
    }
}
