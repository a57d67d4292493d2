/*
 * Shows one meditation course, with its title, description, author, durations and lesson list, and
 * routes taps to a lesson, a subscription screen or a locked-lesson message. The course id stored
 * by newInstance is read in onResume and passed to the view model. The view model's course result
 * drives the loading veil and the bound data. Its one-shot navigation events are turned into
 * fragment transactions through whichever NavigationManager findNavigationManager finds first.
 */
package com.pritabex.meditation_impl.ui.course

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.pritabex.core_ui.util.extensions.dp
import com.pritabex.core_ui.util.extensions.load
import com.pritabex.core_ui.util.recycler.decorator.Gap
import com.pritabex.core_ui.util.recycler.decorator.LinearDividerDrawer
import com.pritabex.core_ui.util.recycler.decorator.MarginDecorator
import com.pritabex.entity.meditation.MeditationCourse
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.translucentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.meditation_impl.R
import com.pritabex.meditation_impl.databinding.FragmentMeditationCourseBinding
import com.pritabex.meditation_impl.di.getInjector
import com.pritabex.meditation_impl.ui.course.adapter.CourseLessonItem
import com.pritabex.meditation_impl.ui.lesson.MeditationLessonFragment
import com.pritabex.store.StoreFeatureApi
import javax.inject.Inject
import ru.surfstudio.android.recycler.decorator.Decorator
import ru.surfstudio.android.recycler.decorator.MasterDecorator

class MeditationCourseFragment : MVVMFragment<MeditationCourseViewModel, FragmentMeditationCourseBinding>(
    MeditationCourseViewModel::class,
    FragmentMeditationCourseBinding::class,
) {

    @Inject
    lateinit var storeFeatureApi: StoreFeatureApi

    /**
     * Created once per fragment instance, so after the view is recreated the same adapter and its
     * current items are attached to the new RecyclerView.
     */
    private val lessonsAdapter = FastItemAdapter<IItem<*>>()

    /**
     * Lazy because buildDecorator calls requireContext, which fails while the fragment is still
     * being constructed; the first access happens in viewSetup, once a context exists.
     */
    private val decorator by lazy { buildDecorator() }

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onResume() {
        super.onResume()

        requireActivity().translucentStatusBar()

        // The course is requested again on every resume, including a return from an opened lesson;
        // a missing id requests nothing.
        val courseId = requireArguments().getString(ARG_COURSE_ID)

        courseId?.let { viewModel.getCourse(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() = with(binding) {
        // Sizes the status spacer to the status bar height, because translucentStatusBar lets the
        // layout draw underneath the bar.
        status.layoutParams = status.layoutParams.apply { height = requireContext().getStatusBarHeight() }

        rvLessons.adapter = lessonsAdapter
        rvLessons.addItemDecoration(decorator)
    }

    private fun setListeners() {
        binding.ibBack.setOnClickListener { findNavigationManager().popBackStack() }

        lessonsAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            // Returning the whole item view makes the entire lesson row the click target; other
            // holders keep the default binding.
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return when (viewHolder) {
                    is CourseLessonItem.ViewHolder -> viewHolder.itemView
                    else -> super.onBind(viewHolder)
                }
            }

            // Null tells the hook there are no extra child views to bind for lesson rows.
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return when (viewHolder) {
                    is CourseLessonItem.ViewHolder -> null
                    else -> super.onBindMany(viewHolder)
                }
            }


            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                // The cast is expected to hold because onBind attaches the listener only to
                // CourseLessonItem view holders.
                viewModel.onLessonTapped((item as CourseLessonItem).model)
            }
        })

        // Moves the back button down by exactly the scrolled distance each time the scroll
        // position changes.
        binding.nscNestedScrool.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.ibBack.translationY = scrollY.toFloat()
        })
    }

    private fun subToLiveData() {
        viewModel.course.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Error -> {
                    setProgress(false)
                }

                Result.InProgress -> setProgress(true)
                is Result.Success -> {
                    setProgress(false)
                    setData(result.data)
                }
            }
        }

        viewModel.navigationActionState.observe(viewLifecycleOwner) { event ->
            val actionState = event.contentIfNotHandled

            when (actionState) {
                is MeditationCourseViewModel.ActionState.OpenLesson -> openLesson(actionState.id)
                is MeditationCourseViewModel.ActionState.Subscription -> showSubscriptionScreen()
                is MeditationCourseViewModel.ActionState.UnavailableMessage -> showUnavailableMessage()

                else -> {}
            }
        }
    }

    /**
     * Looks for a [NavigationManager] among the parent fragments, falling back to the activity
     * once the top of the fragment hierarchy is reached.
     */
    private fun findNavigationManager(): NavigationManager {
        var fragment: Fragment = this
        val navigationManager: NavigationManager?
        while (true) {
            // With no parent fragment, the top of the hierarchy has been reached, so the activity
            // is the last candidate.
            if (fragment.parentFragment == null) {
                navigationManager = activity as? NavigationManager
                break
            }
            // Cannot throw here because the null check above has just passed.
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) {
                navigationManager = fragment
                break
            }
        }
        // Fails loudly when neither any ancestor fragment nor the activity implements
        // NavigationManager.
        return navigationManager
            ?: throw IllegalStateException("Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager")
    }

    private fun showSubscriptionScreen() {
        findNavigationManager()
            .openFragment(storeFeatureApi.getSubscriptionV1Fragment(), true)
    }

    private fun showUnavailableMessage() {
        requireContext()
            .toast(getString(R.string.message_locked_lesson))
    }

    private fun setProgress(isload: Boolean) {
        binding.vVeil.apply {
            if (isload) veil() else unVeil()
        }
    }

    private fun setData(meditationCourse: MeditationCourse) = with(binding) {
        tvCourseTitle.text = meditationCourse.name
        tvDescription.text = meditationCourse.description
        iAuthor.tvAuthorName.text = meditationCourse.author.name

        tvDurationDay.text = toDaysString(meditationCourse.durationInDays)
        // The duration line is shown only when the total, converted to Int, is above zero.
        tvDurationTime.isVisible = meditationCourse.totalAudioDurationInSec.toInt() > 0
        tvDurationTime.text = meditationCourse.totalAudioDurationInSec.toInt().formatSecondsToString()


        ivImage.load(meditationCourse.image)
        iAuthor.ivAuthorImage.load(meditationCourse.author.icon)

        // Diffs the new lesson items against the current ones, so only changed rows are updated
        // rather than the whole list being replaced.
        FastAdapterDiffUtil.set(lessonsAdapter.itemAdapter, meditationCourse.lessons.map {
            CourseLessonItem(it) })
    }

    private fun openLesson(lessonId: String) {
        findNavigationManager()
            .openFragment(MeditationLessonFragment.newInstance(lessonId), true)
    }

    /**
     * Draws an inset divider under each row, starting 48 dp from the start edge, and offsets rows
     * by a half-dp margin.
     */
    private fun buildDecorator(): MasterDecorator {
        return Decorator.Builder()
            .underlay(
                LinearDividerDrawer(
                    Gap(
                        color = ContextCompat.getColor(requireContext(), R.color.sec_non_opaque),
                        paddingStart = 48.dp()
                    )
                )
            )
            .offset(MarginDecorator(0.5f.dp().toInt()))
            .build()
    }

    /**
     * Any count of 1 or less takes the singular string, so 1 gives "1" plus R.string.day, and 3
     * gives "3" plus R.string.days.
     */
    private fun toDaysString(days: Int): String =
        "$days ${if (days > 1) getString(R.string.days) else getString(R.string.day)}"

    /**
     * Zero yields an empty string, so formatSecondsToString can drop that part.
     */
    private fun toMinutesString(minutes: Int): String {
        if (minutes == 0)
            return ""

        return "$minutes ${if (minutes > 1) getString(R.string.minutes) else getString(R.string.minute)}"
    }

    private fun toHoursString(hours: Int): String {
        if (hours == 0)
            return ""

        return "$hours ${if (hours > 1) getString(R.string.hours) else getString(R.string.hour)}"
    }

    private fun Int.formatSecondsToString(): String {
        // Both values are whole-number divisions of the same second count. For example, 3900
        // seconds gives 1 hour and 65 minutes before the correction below.
        val hours = this / 3600
        var minutes = this / 60

        if (hours > 0)
            // Because the minutes are hours * 60 plus a remainder under 60, the modulo leaves only
            // that remainder. So 65 % 60 is 5, and 7500 seconds (2 hours, 125 minutes) gives 125 %
            // 120, which is 5.
            minutes %= hours * 60

        // The two parts are always joined by a space, even when one of them is empty.
        return toHoursString(hours) + " " + toMinutesString(minutes)
    }

    companion object {

        private const val ARG_COURSE_ID = "course_id"

        /**
         * The id is kept in the arguments bundle so that it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(courseId: String): MeditationCourseFragment {
            return MeditationCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_COURSE_ID, courseId)
                }
            }
        }
    }
}
