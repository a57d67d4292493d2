/*
 * Renders a selectable two-line option as an outlined row in a FastAdapter list, with the title
 * and subtitle taken from the Pair model. createBinding inflates the row; bindView sets both
 * texts, shows the check icon only when isSelected is true, and switches the root's stroke color
 * between the uac resource and a fixed ARGB value.
 */
package com.pritabex.onboarding_impl.ui.v2.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.ItemOutlineOptionBinding
import kotlin.Pair

class OptionOutlineItem(item: Pair<String,String>) : ModelAbstractBindingItem<Pair<String,String>, ItemOutlineOptionBinding>(item) {
    override val type: Int = 228

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemOutlineOptionBinding {
        val binding = ItemOutlineOptionBinding.inflate(inflater,parent,false)
        return binding
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bindView(binding: ItemOutlineOptionBinding, payloads: List<Any>) {
        // first becomes the title and second the subtitle; for example, Pair("Lose weight", "Burn
        // fat") puts "Lose weight" in tvOption and "Burn fat" in tvSubtitle.
        binding.tvOption.text = model.first
        binding.tvSubtitle.text = model.second
        // In this layout the stroke color carries the selection state.
        val colorStroke = if(isSelected){
            ContextCompat.getColor(binding.root.context,R.color.uac)
        }else{
            Color.parseColor("#1AFFFFFF")
        }
        val colorText = if(isSelected){
            ContextCompat.getColor(binding.root.context,R.color.sc_white)
        }else{
            ContextCompat.getColor(binding.root.context,R.color.sc_white)
        }
        binding.tvSubtitle.setTextColor(colorText)
        binding.tvOption.setTextColor(colorText)
        binding.ivCheck.visibility =if(isSelected) View.VISIBLE else View.INVISIBLE
        // setStrokeColor takes a ColorStateList, so the single color is wrapped to apply in every
        // view state.
        binding.root.setStrokeColor(
            ColorStateList.valueOf(colorStroke)
        )
    }
}
