/*
 * A navigation row that points either to a neighbouring lesson or, when its model is null, to the
 * table of contents. The model pairs a lesson with a flag: true shows the lesson as the next one
 * with a forward arrow, and false shows it as the previous one with a back arrow. Both text lines
 * and the icon are rewritten on every bind, because bound views can be reused.
 */
package com.pritabex.reflection_impl.ui.course.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.entity.reflections.ReflectionLesson
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.ItemSelectorLessonBinding

class NextPreviousLessonItem(item: Pair<ReflectionLesson, Boolean>?) :
    ModelAbstractBindingItem<Pair<ReflectionLesson, Boolean>?, ItemSelectorLessonBinding>(item) {

    override val type: Int
        get() = R.layout.item_selector_lesson

    /**
     * A null model maps to identifier 0. Otherwise the pair's hash is used, which depends on both
     * the lesson and the direction flag.
     */
    override var identifier: Long =
        (model?.hashCode() ?: 0).toLong()

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemSelectorLessonBinding = ItemSelectorLessonBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemSelectorLessonBinding, payloads: List<Any>) {
        with(binding) {
            // No lesson: the item links to the table of contents
            if (model == null) {
                ivDirection.setImageResource(R.drawable.ic_menu)
                tvLine1.text = root.context.getText(R.string.content_table)
                tvLine2.text = root.context.getText(R.string.about_course)
                // The image is cleared here because a reused view could still show an earlier
                // lesson's icon.
                ivImage.setImageBitmap(null)
                return
            }

            if (model!!.second) {
                ivDirection.setImageResource(R.drawable.ic_forward)
                tvLine1.text = root.context.getText(R.string.next_lessons)
            } else {
                ivDirection.setImageResource(R.drawable.ic_back)
                tvLine1.text = root.context.getText(R.string.previous_lessons)
            }
            // In both directions, the second line and the picture come from the paired lesson's
            // name and icon.
            tvLine2.text = model!!.first.name
            ivImage.load(model!!.first.icon)
        }
    }
}
