/*
 * Renders a selectable option with a title and subtitle from a Pair model in a FastAdapter list.
 * bindView writes first into tvOption and second into tvSubtitle, then colors both with uac when
 * selected or sc_white otherwise, and shows a check icon only for selected items.
 */
package com.pritabex.onboarding_impl.ui.v2.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.ItemSubtitleOptionBinding
import kotlin.Pair

class OptionWIthSubtitleItem(item: Pair<String,String>) : ModelAbstractBindingItem<Pair<String,String>, ItemSubtitleOptionBinding>(item) {
    override val type: Int = 228

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemSubtitleOptionBinding {
        val binding = ItemSubtitleOptionBinding.inflate(inflater,parent,false)
        return binding
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bindView(binding: ItemSubtitleOptionBinding, payloads: List<Any>) {
        binding.tvOption.text = model.first
        binding.tvSubtitle.text = model.second
        // One color serves both lines, so the title and subtitle always switch together.
        val color = if(isSelected){
            ContextCompat.getColor(binding.root.context,R.color.uac)
        }else{
            ContextCompat.getColor(binding.root.context,R.color.sc_white)
        }
        binding.tvOption.setTextColor(color)
        binding.tvSubtitle.setTextColor(color)
        // INVISIBLE keeps the icon's space, so the text layout stays fixed across selection
        // changes.
        binding.ivCheck.visibility =if(isSelected) View.VISIBLE else View.INVISIBLE
    }
}
