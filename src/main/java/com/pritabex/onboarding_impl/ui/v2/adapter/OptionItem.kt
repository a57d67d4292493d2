/*
 * Renders one selectable text option in a FastAdapter list, built from a plain String model. The
 * adapter inflates the row through createBinding, then bindView fills in the text and shows the
 * item's isSelected flag through the text color and a check icon.
 */
package com.pritabex.onboarding_impl.ui.v2.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.ItemV2SelectOptionBinding

class OptionItem(item: String) : ModelAbstractBindingItem<String, ItemV2SelectOptionBinding>(item) {
    override val type: Int = 228

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemV2SelectOptionBinding {
        // attachToParent is false because the RecyclerView attaches the row itself.
        val binding = ItemV2SelectOptionBinding.inflate(inflater,parent,false)
        return binding
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun bindView(binding: ItemV2SelectOptionBinding, payloads: List<Any>) {
        binding.tvOption.text = model
        // The color is chosen again on every bind, so a recycled row never keeps the previous
        // item's selected color.
        val color = if(isSelected){
            ContextCompat.getColor(binding.root.context,R.color.uac)
        }else{
            ContextCompat.getColor(binding.root.context,R.color.sc_white)
        }
        binding.tvOption.setTextColor(color)
        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
        // selection toggles.
        binding.ivCheck.visibility =if(isSelected) View.VISIBLE else View.INVISIBLE
    }
}
