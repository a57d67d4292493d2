/*
 * Shows a course's description, author and lesson list from ReflectionCourseViewModel, and passes
 * lesson taps back to it. onViewCreated attaches the adapter and a divider decorator, registers a
 * click hook, and then observes course. Each Success result refills the author fields and the
 * lesson items, while other Result states leave the screen as it is. A tap on a lesson row reaches
 * viewModel.onLessonTapped with that lesson's model.
 */
package com.pritabex.reflection_impl.ui.course

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.reflections.ReflectionCourse
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentAllCoursesBinding
import com.pritabex.reflection_impl.databinding.ItemCourseLessonBinding
import com.pritabex.reflection_impl.di.getInjector
import com.pritabex.reflection_impl.ui.course.adapter.LessonItem
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class AllCoursesFragment : MVVMFragment<ReflectionCourseViewModel, FragmentAllCoursesBinding>(
    ReflectionCourseViewModel::class,
    FragmentAllCoursesBinding::class,
) {
    // companion

    companion object {
        fun newInstance(): AllCoursesFragment = AllCoursesFragment()
    }

    // parent parameters

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override val isParentViewModel = true

    // adapter

    private val lessonsAdapter = FastItemAdapter<IItem<*>>()

    // decorator
    private val decorator by lazy { buildDecorator() }

    // lifecycle

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewSetup()
        setListeners()
        subToLiveData()
    }

    // viewSetup

    private fun viewSetup() {
        binding.rvLessons.adapter = lessonsAdapter
        // The lazy decorator is first read here, after the view exists. buildDecorator calls
        // requireContext, which throws if the fragment is not attached, so the decorator cannot be
        // built when the field is initialised. Its offset is dp(0.5F).toInt(), which truncates: a
        // value of 1.5 becomes 1 and 0.5 becomes 0.
        binding.rvLessons.addItemDecoration(decorator)
    }

    // listeners

    private fun setListeners() {
        lessonsAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            // the whole lesson row is clickable
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                // For lesson rows the binding's root is the click target, so a tap anywhere on the
                // row counts; other holders keep the default.
                if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemCourseLessonBinding) {
                    return (viewHolder.binding as ItemCourseLessonBinding).root
                }
                return super.onBind(viewHolder)
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                // Returns null for lesson rows, so no views besides the root from onBind get the
                // listener.
                if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemCourseLessonBinding) {
                    return null
                }
                return super.onBindMany(viewHolder)
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*>>, item: IItem<*>) {
                // The cast holds because setData fills the adapter only with LessonItem entries.
                viewModel.onLessonTapped((item as LessonItem).model)
            }
        })
    }

    // subscribe to live data

    private fun subToLiveData() {
        viewModel.course.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) setData(result.data)
        }
    }

    // live data handlers

    private fun setData(reflectionCourse: ReflectionCourse) {
        binding.apply {
            tvDescription.text = reflectionCourse.description
            iAuthor.tvAuthorName.text = reflectionCourse.author.name
            iAuthor.ivAuthorImage.load(reflectionCourse.author.pic)
            // FastAdapterDiffUtil.set diffs the new LessonItem list against the current items and
            // dispatches only the changes, so the list is replaced without a full rebind.
            FastAdapterDiffUtil.set(lessonsAdapter.itemAdapter, reflectionCourse.lessons.map { LessonItem(it) })
        }
    }

    // build decorator

    private fun buildDecorator(): MasterDecorator = Decorator.Builder()
        .underlay(
            LinearDividerDrawer(
                Gap(
                    color = ContextCompat.getColor(requireContext(), R.color.sec_non_opaque),
                    paddingStart = dp(48),
                ),
            ),
        )
        .offset(MarginDecorator(dp(0.5F).toInt()))
        .build()
}
