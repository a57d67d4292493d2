/*
 * Sets up a lesson list screen that uses ReflectionCourseViewModel, the same way
 * AllCoursesFragment does. onViewCreated attaches a FastItemAdapter and a divider decorator to
 * rvLessons, then calls setListeners and subToLiveData in that order.
 */
package com.pritabex.reflection_impl.ui.course

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.reflection_impl.R
import com.pritabex.reflection_impl.databinding.FragmentSelectorCourseBinding
import com.pritabex.reflection_impl.di.getInjector
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class CourseSelectorFragment : MVVMFragment<ReflectionCourseViewModel, FragmentSelectorCourseBinding>(
    ReflectionCourseViewModel::class,
    FragmentSelectorCourseBinding::class,
) {
    // companion

    companion object {
        fun newInstance(): CourseSelectorFragment = CourseSelectorFragment()
    }

    // parent parameters

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    /**
     * Set to true for the base class, as in AllCoursesFragment, which uses the same
     * ReflectionCourseViewModel class.
     */
    override val isParentViewModel = true

    // adapters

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
        // The lazy decorator is built on this first read, after the fragment is attached, because
        // buildDecorator needs requireContext. It underlays dividers in the sec_non_opaque colour
        // with a dp(48) start padding, and adds a MarginDecorator offset of dp(0.5F) truncated to
        // an Int.
        binding.rvLessons.addItemDecoration(decorator)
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

    // listeners

    private fun setListeners() {

    }

    // subscribe to live data

    private fun subToLiveData() {
    }
}
