/*
 * A FastAdapter list row that shows one image. The String model is handed to the load extension on
 * the row's image view each time the row is bound.
 */
package com.pritabex.reflection_impl.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.ItemImageBinding

class ImageItem(item: String) : ModelAbstractBindingItem<String, ItemImageBinding>(item) {

    override val type: Int
        get() = R.layout.item_image

    /**
     * The identifier is the model string's hash, so two items built from equal strings get the
     * same identifier.
     */
    override var identifier: Long = model.hashCode().toLong()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemImageBinding =
        ItemImageBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemImageBinding, payloads: List<Any>) {
        binding.image.load(model)
    }

}
