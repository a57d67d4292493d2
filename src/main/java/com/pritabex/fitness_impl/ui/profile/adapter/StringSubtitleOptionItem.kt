/*
 * A FastAdapter row that shows a title and subtitle pair, colored by selection the same way as the
 * single-string option. Each bind reads the pair from the model along with isSelected. This way
 * the text and colors follow the adapter's selection state every time the row is rebound.
 */
package com.pritabex.fitness_impl.ui.profile.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.databinding.Item2StringOptionBinding
import com.pritabex.fitness_impl.R

class StringSubtitleOptionItem(item: Pair<String, String>) :
    ModelAbstractBindingItem<Pair<String, String>, Item2StringOptionBinding>(item) {

    override val type: Int
        get() = 228
    /**
     * Built from the pair's hash, which combines both strings. Two rows with the same title and
     * subtitle therefore get the same identifier. It is computed once, from the constructor
     * argument.
     */
    override var identifier: Long = item.hashCode().toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): Item2StringOptionBinding {
        val binding = Item2StringOptionBinding.inflate(inflater, parent, false)

        return binding
    }

    @SuppressLint("ResourceAsColor")
    override fun bindView(binding: Item2StringOptionBinding, payloads: List<Any>) {
        val item = model

        binding.tvName.text = item.first
        binding.tvSubtitle.text = item.second

        val bgColor =
            if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sb_primary)

        val borderColor =
            if (isSelected) ContextCompat.getColor(binding.root.context, R.color.highlight_color)
            else ContextCompat.getColor(binding.root.context, R.color.sg_5)

        // Set as a tint and stroke on the root view on every bind, overriding the layout's own
        // colors.
        binding.root.backgroundTintList = ColorStateList.valueOf(bgColor)
        binding.root.setStrokeColor(ColorStateList.valueOf(borderColor))

    }

}
