/*
 * Builds the home feed: one RecyclerView whose FastAdapter chains seven item adapters in a fixed
 * order (banner, recommendation section, today header, today activities, history header, event
 * logs, footer). The view model's LiveData fills these adapters. Each update replaces one
 * adapter's items through FastAdapterDiffUtil, then recomputes the row index the scroll listener
 * compares against, so the history app bar shows once the feed scrolls past the today block. Row
 * taps and result bundles from bottom sheets and the calendar screen go to the view model. Its
 * one-shot navigation events come back to open feature screens through a NavigationManager found
 * among the parent fragments or the activity. setupView must run before setListeners, because it
 * creates the endless-scroll listener that setListeners registers.
 */
package com.pritabex.home_impl.ui

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.play.core.review.ReviewManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.pritabex.entity.EventLogDay
import com.pritabex.entity.Recommendation
import com.pritabex.entity.TodayActivity
import com.pritabex.entity.general.Banner
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.fitness.FitnessFeatureApi
import com.pritabex.home_impl.R
import com.pritabex.home_impl.databinding.FragmentHomeBinding
import com.pritabex.home_impl.databinding.ItemBannerBinding
import com.pritabex.home_impl.databinding.ItemLogArticleBinding
import com.pritabex.home_impl.databinding.ItemLogBodyBinding
import com.pritabex.home_impl.databinding.ItemLogMeditationBinding
import com.pritabex.home_impl.databinding.ItemLogMoodBinding
import com.pritabex.home_impl.databinding.ItemLogReflectionBinding
import com.pritabex.home_impl.databinding.ItemLogWorkoutBinding
import com.pritabex.home_impl.databinding.ItemTodayArticleBinding
import com.pritabex.home_impl.databinding.ItemTodayMeditationLessonBinding
import com.pritabex.home_impl.databinding.ItemTodayReflectionLessonBinding
import com.pritabex.home_impl.databinding.ItemTodayWorkoutBinding
import com.pritabex.home_impl.di.getInjector
import com.pritabex.home_impl.ui.HomeViewModel.ActionState
import com.pritabex.home_impl.ui.adapter.BannerItem
import com.pritabex.home_impl.ui.adapter.eventlog.ArticleEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.BodyTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.DayHeaderEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.MeditationEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.MoodTrackerEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.ReflectionEventLogItem
import com.pritabex.home_impl.ui.adapter.eventlog.WorkoutEventLogItem
import com.pritabex.home_impl.ui.adapter.recommendation.CatalogRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.MeditationRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.RecommendationSectionItem
import com.pritabex.home_impl.ui.adapter.recommendation.ReflectionRecommendationItem
import com.pritabex.home_impl.ui.adapter.recommendation.SosRecommendationItem
import com.pritabex.home_impl.ui.adapter.standart.FooterItem
import com.pritabex.home_impl.ui.adapter.standart.SectionHeaderItem
import com.pritabex.home_impl.ui.adapter.today.DayArticleItem
import com.pritabex.home_impl.ui.adapter.today.DayMeditationLessonItem
import com.pritabex.home_impl.ui.adapter.today.DayReflectionLessonItem
import com.pritabex.home_impl.ui.adapter.today.DayWorkoutItem
import com.pritabex.home_impl.ui.dialog.NavigationBottomSheet
import com.pritabex.home_impl.ui.dialog.OverallBottomSheet
import com.pritabex.home_impl.ui.dialog.SosBottomSheetDialog
import com.pritabex.home_impl.ui.dialog.WeightBottomSheet
import com.pritabex.home_impl.ui.tutorial.HomeFragmentTutorial
import com.pritabex.home_impl.ui.util.buildEventLogDecorator
import com.pritabex.home_impl.ui.util.mapDayToGenericEventLogItem
import com.pritabex.home_impl.ui.util.mapToGenericRecommendation
import com.pritabex.home_impl.ui.util.mapToGenericTodayActivity
import com.pritabex.insights.InsightsFeatureApi
import com.pritabex.meditation.MeditationFeatureApi
import com.pritabex.mood_tracking.MoodTrackingFeatureApi
import com.pritabex.profile.ProfileFeatureApi
import com.pritabex.reflection.ReflectionFeatureApi
import com.pritabex.services.ServicesFeatureApi
import com.pritabex.store.StoreFeatureApi
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : MVVMFragment<HomeViewModel, FragmentHomeBinding>(
    HomeViewModel::class,
    FragmentHomeBinding::class
) {

    /**
     * Every request key below is routed to the single lambda built by getFragmentResultHandler.
     * The NAVIGATION_* integers are the values the navigation sheet puts in its bundle under
     * NAVIGATION_REQUEST_KEY.
     */
    companion object {
        private const val DEEPLINK_URL = "openURL"
        private const val CALENDAR_REQUEST_KEY = "calendar_result"
        private const val NAVIGATION_REQUEST_KEY = "navigation_result"
        private const val MOOD_REQUEST_KEY = "mood_tracker"
        private const val OVERALL_REQUEST_KEY = "overall_result"
        private const val WEIGHT_REQUEST_KEY = "22822"
        private const val SOS_REQUEST_KEY = "2281"
        private const val NAVIGATION_EVENT_MOOD = 1
        private const val NAVIGATION_WEIGHT = 2
        private const val NAVIGATION_BODY_GUIDE = 3

        fun newInstance() = HomeFragment()
    }

    /**
     * Filled by injectDependencies. The feature APIs here and below supply the fragments and
     * sheets opened from navigation events and toolbar taps.
     */
    @Inject
    lateinit var serviceFeatureApi: ServicesFeatureApi

    @Inject
    lateinit var reviewManager: ReviewManager

    @Inject
    lateinit var profileFeatureApi: ProfileFeatureApi

    @Inject
    lateinit var insightsFeatureApi: InsightsFeatureApi

    @Inject
    lateinit var fitnessFeatureApi: FitnessFeatureApi

    @Inject
    lateinit var meditationFeatureApi: MeditationFeatureApi

    @Inject
    lateinit var reflectionFeatureApi: ReflectionFeatureApi

    @Inject
    lateinit var moodTrackingFeatureApi: MoodTrackingFeatureApi

    @Inject
    lateinit var storeFeatureApi: StoreFeatureApi

    /**
     * Created in setupView, then used by setListeners and onSearchStateChange. Reading it before
     * onViewCreated has run setupView throws UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreListener: EndlessRecyclerOnScrollListener

    /**
     * Each ItemAdapter owns one slice of the feed. eventLogAdapter and footerAdapter are not
     * private, so code outside this class can reach them.
     */
    private val recommendationSectionAdapter = ItemAdapter<RecommendationSectionItem>()
    private val bannerAdapter = ItemAdapter<IItem<*>>()
    private val todayActivityAdapter = ItemAdapter<IItem<*>>()
    val eventLogAdapter = ItemAdapter<IItem<*>>()
    private val todaySectionAdapter = ItemAdapter<IItem<*>>()
    private val eventSectionAdapter = ItemAdapter<IItem<*>>()
    val footerAdapter = ItemAdapter<FooterItem>()

    /**
     * This pool is shared by the feed and by the nested recommendation list inside
     * RecommendationSectionItem, so both can reuse view holders.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()

    /**
     * Inner adapter for the horizontal recommendation cards. It is handed to
     * RecommendationSectionItem, and its click hooks are registered in setListeners.
     */
    private val recommendationAdapter = FastItemAdapter<IItem<*>>()

    /**
     * The list order fixes global positions: an item's position is the sum of the counts of all
     * adapters before its own. getFirstEventLogPosition and updatePositionForAppBar both rely on
     * this order.
     */
    private val mainAdapter: FastAdapter<IItem<*>> = FastAdapter.with(
        listOf(
            bannerAdapter,
            recommendationSectionAdapter,
            todaySectionAdapter,
            todayActivityAdapter,
            eventSectionAdapter,
            eventLogAdapter,
            footerAdapter
        )
    )

    /**
     * Built during construction. getActionForAppbar returns a lambda that touches viewModel only
     * when invoked, so this is not too early. Day changes are reported to an empty lambda and so
     * have no effect.
     */
    private val positionListener = RecyclerPositionListenerListener(
        actionWhenPassedStateChanged = getActionForAppbar(),
        actionWhenDayChanged = { }
    )

    /**
     * Lazy because requireContext is not usable while fields are being initialised. It is first
     * built when setupView adds it to the feed.
     */
    private val eventLogDecorator: RecyclerView.ItemDecoration by lazy {
        buildEventLogDecorator(requireContext())
    }

    override fun injectDependencies() {
        getInjector(this).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bundle is null only on a fresh creation, so a deep link is handed over once and not
        // again after a configuration change or a process restore.
        if (savedInstanceState == null) {
            handleDeepLinkUrl()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView creates loadMoreListener, which setListeners then registers, so these two
        // calls must keep this order.
        setupView()
        setListeners()
        subToLiveData()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().transparentStatusBar()
        // Refreshes on every resume, so data changed on screens opened from here shows up on
        // return.
        viewModel.refreshData()
    }

    override fun onDestroyView() {
        // Banner items run their own timers. Those timers are stopped here before the view goes
        // away, and the adapter itself outlives the view.
        bannerAdapter.adapterItems
            .forEach {
                if (it is BannerItem) {
                    it.removeTimer()
                }
            }
        super.onDestroyView()
    }

    /**
     * The sum of the adapters that come before eventLogAdapter gives the index of its first row,
     * and the extra 1 moves one row further. For example, banner 1 + recommendations 1 + today 3 +
     * today header 1 + history header 1 = 7, so the result is 8. It returns null when there are no
     * event logs.
     */
    fun getFirstEventLogPosition(): Int? = when (eventLogAdapter.adapterItemCount) {
        0 -> null
        else -> bannerAdapter.adapterItemCount +
            recommendationSectionAdapter.adapterItemCount +
            todayActivityAdapter.adapterItemCount +
            todaySectionAdapter.adapterItemCount +
            eventSectionAdapter.adapterItemCount + 1
    }

    /**
     * Only the first today activity is inspected. The method returns its id when that row is a
     * DayArticleItem, and null when the list is empty or the first row is of any other type.
     */
    fun getFirstRoutineId(): String? {
        if (todayActivityAdapter.adapterItemCount == 0) {
            return null
        }

        return todayActivityAdapter.adapterItems.first().let {
            if (it is DayArticleItem) {
                it.model.id
            } else {
                null
            }
        }
    }

    private fun subToLiveData() {
        // Every observer is bound to viewLifecycleOwner, so it stops with the view and is attached
        // again on the next onViewCreated.
        viewModel.recommendations.observe(viewLifecycleOwner) {
            setRecommendations(it)
        }
        viewModel.todayActivities.observe(viewLifecycleOwner) {
            setTodayActivities(it)
        }
        viewModel.eventLogs.observe(viewLifecycleOwner) {
            setEventLogs(it)
        }
        viewModel.isAppBarVisible.observe(viewLifecycleOwner) {
            changeHistoryAppBarVisibility(it)
        }
        viewModel.searchMode.observe(viewLifecycleOwner) {
            // A non-null searchMode value means search is active. Its value is not used here
            // beyond that.
            onSearchStateChange(it != null)
        }
        viewModel.banner.observe(viewLifecycleOwner) {
            setBanner(it)
        }
        // contentIfNotHandled can return null, and then nothing is opened.
        viewModel.navigationActionState.observe(viewLifecycleOwner) {
            when (val actionState = it.contentIfNotHandled) {
                is ActionState.Subscription -> openFragment(storeFeatureApi.getSubscriptionV1Fragment())
                ActionState.OpenWorkout -> openFragment(fitnessFeatureApi.getFitnessProfileFragment())
                is ActionState.OpenWorkoutSummary -> openFragment(fitnessFeatureApi.getSummaryFragment(actionState.id))

                is ActionState.OpenMeditationCourse ->
                    openFragment(meditationFeatureApi.getCourseFragment(actionState.id))
                is ActionState.OpenMeditationLesson ->
                    openFragment(meditationFeatureApi.getLessonFragment(actionState.id, true))
                is ActionState.OpenReflectionCourse ->
                    openFragment(reflectionFeatureApi.getReflectionCourseFragment(actionState.id))
                is ActionState.OpenReflectionLesson ->
                    openFragment(reflectionFeatureApi.getReflectionLessonFragment(actionState.id))
                is ActionState.OpenArticle ->
                    openFragment(reflectionFeatureApi.getArticleFragment(actionState.id))
                is ActionState.OpenCompletedReflection ->
                    openFragment(reflectionFeatureApi.getReflectionFragment(actionState.id))

                // This cast requires the mood tracker feature to return a
                // BottomSheetDialogFragment, otherwise it throws ClassCastException. The sheet is
                // shown on childFragmentManager, so its MOOD_REQUEST_KEY result reaches the
                // listener registered in setupView.
                ActionState.OpenMoodTracker ->
                    (moodTrackingFeatureApi.getMoodTrackerBottomSheet() as BottomSheetDialogFragment)
                        .show(childFragmentManager, null)

                ActionState.OpenCourseCatalog -> requireContext().toast(getString(R.string.coming_soon))
                ActionState.SosRecommendation -> SosBottomSheetDialog.newInstance().show(childFragmentManager,null)

                ActionState.OpenBodyTracker -> OverallBottomSheet.newInstance().show(childFragmentManager, null)
                ActionState.OpenWeightTracker -> WeightBottomSheet.newInstance().show(childFragmentManager, null)
                // launchWhenStarted suspends until the fragment is at least STARTED. The Play
                // review flow is only launched when requestReviewFlow succeeds, and a failed
                // request is dropped silently.
                ActionState.InAppReview -> lifecycleScope.launchWhenStarted {
                    reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            reviewManager.launchReviewFlow(requireActivity(), task.result)
                        }
                    }
                }
                // Done inside startTutorial: clears the video cache, tells the view model the
                // tutorial was opened, then runs HomeFragmentTutorial.
                ActionState.StartTutorial -> startTutorial()
                null -> {}
            }
        }
    }

    private fun setListeners() {
        binding.fabNavigation.setOnClickListener {
            // Shown on childFragmentManager so the sheet's NAVIGATION_REQUEST_KEY result reaches
            // the child listener registered in setupView.
            NavigationBottomSheet.newInstance().show(childFragmentManager, null)
        }
        binding.tvCancelSearch.setOnClickListener {
            viewModel.clearFilter()
        }
        binding.ivSearch.setOnClickListener {
            requireContext().toast(getString(R.string.coming_soon))
        }
        binding.ivCalendar.setOnClickListener {
            // The calendar is added through the navigation manager rather than this fragment. Its
            // chosen day comes back through the CALENDAR_REQUEST_KEY listener registered on that
            // manager.
            this.getNavigationManagerListener().addFragment(HomeCalendarFragment.newInstance())
        }
        binding.ivStats.setOnClickListener {
            openFragment(insightsFeatureApi.getInsightsFragment())
        }
        binding.ivProfile.setOnClickListener {
            openFragment(profileFeatureApi.getProfileFragment())
        }

        // Both scroll listeners receive every scroll. The first drives app bar visibility and the
        // second drives paging, and loadMoreListener must already exist from setupView.
        binding.rvFeed.addOnScrollListener(positionListener)
        binding.rvFeed.addOnScrollListener(loadMoreListener)

        // Each recommendation hook attaches a click listener to the whole card, but only for one
        // view holder class. onBindMany returns null for that class so no extra views are bound,
        // and other holders fall back to the base behaviour. The cast in onClick holds because the
        // hook only binds to that holder type.
        recommendationAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is CatalogRecommendationItem.ViewHolder) {
                    viewHolder.itemView
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is CatalogRecommendationItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onRecommendationTapped((item as CatalogRecommendationItem).model)
            }
        })

        recommendationAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is ReflectionRecommendationItem.ViewHolder) {
                    viewHolder.itemView
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is ReflectionRecommendationItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onRecommendationTapped((item as ReflectionRecommendationItem).model)
            }
        })

        recommendationAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is MeditationRecommendationItem.ViewHolder) {
                    viewHolder.itemView
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is MeditationRecommendationItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onRecommendationTapped((item as MeditationRecommendationItem).model)
            }
        })

        recommendationAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is SosRecommendationItem.ViewHolder) {
                    viewHolder.itemView
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is SosRecommendationItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onRecommendationTapped((item as SosRecommendationItem).model)
            }
        })

        // The feed hooks tell row types apart by the binding class inside FastAdapter's
        // BindingViewHolder, not by the item class. onClick then casts to the item type that
        // inflates that binding, so a binding shared by two item types would break the cast.
        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogMeditationBinding) {
                    (viewHolder.binding as ItemLogMeditationBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogMeditationBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                // Event-log rows of every kind end up in onEventLogTapped, and the view model
                // decides which screen to open.
                viewModel.onEventLogTapped((item as MeditationEventLogItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogMoodBinding) {
                    (viewHolder.binding as ItemLogMoodBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogMoodBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onEventLogTapped((item as MoodTrackerEventLogItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogReflectionBinding) {
                    (viewHolder.binding as ItemLogReflectionBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogReflectionBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onEventLogTapped((item as ReflectionEventLogItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogWorkoutBinding) {
                    (viewHolder.binding as ItemLogWorkoutBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogWorkoutBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onEventLogTapped((item as WorkoutEventLogItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogArticleBinding) {
                    (viewHolder.binding as ItemLogArticleBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogArticleBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onEventLogTapped((item as ArticleEventLogItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogBodyBinding) {
                    (viewHolder.binding as ItemLogBodyBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemLogBodyBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onEventLogTapped((item as BodyTrackerEventLogItem).model)
            }
        })

        // The today-activity hooks below go to onTodayActivityTapped, which lets the view model
        // emit the matching navigation action.
        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayMeditationLessonBinding) {
                    (viewHolder.binding as ItemTodayMeditationLessonBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayMeditationLessonBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onTodayActivityTapped((item as DayMeditationLessonItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayReflectionLessonBinding) {
                    (viewHolder.binding as ItemTodayReflectionLessonBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayReflectionLessonBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onTodayActivityTapped((item as DayReflectionLessonItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayWorkoutBinding) {
                    (viewHolder.binding as ItemTodayWorkoutBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayWorkoutBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onTodayActivityTapped((item as DayWorkoutItem).model)
            }
        })

        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayArticleBinding) {
                    (viewHolder.binding as ItemTodayArticleBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemTodayArticleBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onTodayActivityTapped((item as DayArticleItem).model)
            }
        })

        // A banner tap sends its Banner model to the view model. The banner's timer is managed by
        // BannerItem and stopped in onDestroyView.
        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemBannerBinding) {
                    (viewHolder.binding as ItemBannerBinding).root
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is BindingViewHolder<*> && viewHolder.binding is ItemBannerBinding) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                viewModel.onBannerClicked((item as BannerItem).model)
            }
        })

        // Section headers take clicks only on their iv_action icon, not on the whole row.
        mainAdapter.addEventHook(object : ClickEventHook<IItem<*>>() {
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return if (viewHolder is SectionHeaderItem.ViewHolder) {
                    viewHolder.itemView.findViewById<View>(R.id.iv_action)
                } else {
                    super.onBind(viewHolder)
                }
            }

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                return if (viewHolder is SectionHeaderItem.ViewHolder) {
                    null
                } else {
                    super.onBindMany(viewHolder)
                }
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<IItem<*>>,
                item: IItem<*>
            ) {
                item as SectionHeaderItem

                // Headers are told apart by their title text. Only the history header reacts with
                // a toast, and a tap on the day plan header does nothing.
                if (item.sectionTitle == getString(R.string.note_history)) {
                    requireContext().toast(getString(R.string.coming_soon))
                }
            }
        })
    }

    private fun handleDeepLinkUrl() {
        // Reads the deep link from the hosting activity's intent and passes it on, even when it is
        // absent, then overwrites the extra so a later read of the same intent does not yield the
        // same URL again.
        val intent = requireActivity().intent
        val url = intent.getStringExtra(DEEPLINK_URL)
        viewModel.setDeepLink(url)
        requireActivity().intent.putExtra(DEEPLINK_URL, "")
    }

    private fun setupView() =
        with(binding) {
            // Must be created here, before setListeners adds it to rvFeed.
            loadMoreListener = getLoadMoreListener(footerAdapter)

            // The status view acts as a spacer the height of the status bar, because onResume
            // makes the status bar transparent and content would otherwise draw under it.
            status.updateLayoutParams<ViewGroup.LayoutParams> {
                height = requireContext().getStatusBarHeight()
            }

            with(rvFeed) {
                adapter = mainAdapter
                addItemDecoration(eventLogDecorator)
                // Setting the shared pool lets the nested recommendation list recycle holders from
                // the same pool as the feed.
                setHasFixedSize(true)
                setRecycledViewPool(recyclerViewPool)
            }

            // A single handler serves every request key, and the key decides the action inside it.
            val handler = getFragmentResultHandler()

            // The calendar result is listened for on the navigation manager, because the calendar
            // fragment is added there rather than as a child of this fragment.
            getNavigationManagerListener().setFragmentResultListener(
                CALENDAR_REQUEST_KEY,
                viewLifecycleOwner,
                handler
            )

            // The sheets are shown on childFragmentManager, so their results are listened for
            // there. Each listener is tied to viewLifecycleOwner and is removed when the view is
            // destroyed.
            childFragmentManager.setFragmentResultListener(
                NAVIGATION_REQUEST_KEY,
                viewLifecycleOwner
            ) { k, b ->
                handler(k, b)
            }

            childFragmentManager.setFragmentResultListener(
                MOOD_REQUEST_KEY,
                viewLifecycleOwner
            ) { k, b ->
                handler(k,b)
            }

            childFragmentManager.setFragmentResultListener(
                OVERALL_REQUEST_KEY,
                viewLifecycleOwner
            ) { k, b ->
                handler(k,b)
            }

            childFragmentManager.setFragmentResultListener(
                WEIGHT_REQUEST_KEY,
                viewLifecycleOwner
            ) { k, b ->
                handler(k, b)
            }

            childFragmentManager.setFragmentResultListener(
                SOS_REQUEST_KEY,
                viewLifecycleOwner
            ) { k, b ->
                handler(k, b)
            }
        }

    private fun startTutorial() {
        serviceFeatureApi.removeVideoCache(requireContext())
        viewModel.tutorialOpened()
        HomeFragmentTutorial(this).run { startTutorial() }
    }

    private fun onSearchStateChange(isEnabled: Boolean) {
        // In search mode the cancel button shows and the search icon becomes INVISIBLE, which
        // keeps its space in the toolbar rather than collapsing it.
        binding.tvCancelSearch.visibility = if (!isEnabled) View.GONE else View.VISIBLE
        binding.ivSearch.visibility = if (isEnabled) View.INVISIBLE else View.VISIBLE

        if (isEnabled) {
            binding.fabNavigation.hide()
            binding.appbar.isLiftOnScroll = false
        } else {
            binding.fabNavigation.show()
            binding.appbar.isLiftOnScroll = true
            // On leaving search, the endless-scroll listener is reset at its own current page, so
            // paging continues from where it stood instead of restarting.
            loadMoreListener.resetPageCount(loadMoreListener.currentPage)
        }
    }

    private fun setRecommendations(list: List<Recommendation>) {
        // The feed holds at most one recommendation section row, which wraps
        // recommendationAdapter. An empty list removes that row, and the next non-empty list adds
        // it back in the check below before the cards are diffed in.
        if (recommendationSectionAdapter.itemList.isEmpty) {
            recommendationSectionAdapter
                .add(RecommendationSectionItem(recommendationAdapter, recyclerViewPool))
        }

        if (list.isNullOrEmpty()) {
            recommendationSectionAdapter.clear()
            // Removing the section shifts the rows below it up by one, so the app bar threshold
            // must be recomputed even on this early return.
            updatePositionForAppBar()
            return
        }

        if (recommendationSectionAdapter.adapterItemCount == 0) {
            recommendationSectionAdapter
                .add(RecommendationSectionItem(recommendationAdapter, recyclerViewPool))
        }

        // The diff runs against the inner card adapter, so the section row itself stays in place
        // and only the cards change.
        FastAdapterDiffUtil.set(
            recommendationAdapter.itemAdapter,
            list.mapToGenericRecommendation()
        )
        updatePositionForAppBar()
    }

    private fun setEventLogs(list: List<EventLogDay>) {
        // While search is active the history header is removed, but the log rows below are still
        // replaced with the filtered list.
        if (list.isNullOrEmpty() || viewModel.searchMode.value != null) {
            eventSectionAdapter.clear()
        } else {
            if (eventSectionAdapter.adapterItemCount == 0) {
                // The header is only created when it is absent, so repeated updates never stack
                // duplicate headers.
                SectionHeaderItem(
                    getString(R.string.note_history),
                    R.drawable.ic_search,
                    false,
                    true
                ).run {
                    FastAdapterDiffUtil.set(eventSectionAdapter, listOf(this))
                }
            }
        }

        // Replaced on every update, including with an empty list, which removes every row. The
        // threshold does not count event logs, but it is recomputed for consistency with the other
        // setters.
        FastAdapterDiffUtil.set(eventLogAdapter, list.mapDayToGenericEventLogItem())
        updatePositionForAppBar()
    }

    private fun setTodayActivities(list: List<TodayActivity>) {
        // Follows the same rules as setEventLogs: the day plan header is hidden in search mode or
        // when the list is empty, and otherwise it is added once.
        if (list.isNullOrEmpty() || viewModel.searchMode.value != null) {
            todaySectionAdapter.clear()
        } else {
            if (todaySectionAdapter.adapterItemCount == 0) {
                SectionHeaderItem(
                    getString(R.string.day_plan),
                    R.drawable.ic_info,
                    true,
                    true
                ).run {
                    FastAdapterDiffUtil.set(todaySectionAdapter, listOf(this))
                }
            }
        }

        FastAdapterDiffUtil.set(todayActivityAdapter, list.mapToGenericTodayActivity())
        updatePositionForAppBar()
    }

    /**
     * A null banner removes the row. Otherwise the single banner row is replaced by a new
     * BannerItem bound to the fragment's lifecycleScope.
     */
    private fun setBanner(data: Banner?) {
        if (data == null) {
            bannerAdapter.clear()
        } else {
            FastAdapterDiffUtil.set(bannerAdapter, listOf(BannerItem(data, lifecycleScope)))
        }
        updatePositionForAppBar()
    }

    private fun updatePositionForAppBar() {
        // The threshold is the index of the last row above the history header. For example, banner
        // 1 + recommendations 1 + today header 1 + today 3 − 1 = 5. With every count at 0 the
        // result is −1, which equals RecyclerView.NO_POSITION, so the app bar is never shown.
        positionListener.position = bannerAdapter.adapterItemCount +
            recommendationSectionAdapter.adapterItemCount +
            todaySectionAdapter.adapterItemCount +
            todayActivityAdapter.adapterItemCount - 1
    }

    /**
     * Each sender stores its value in the bundle under the same string as its request key, so the
     * handler reads the bundle with the key itself.
     */
    private fun getFragmentResultHandler() = { key: String, bundle: Bundle ->
        when (key) {
            NAVIGATION_REQUEST_KEY -> {
                // getInt returns 0 when the key is missing. Zero matches no NAVIGATION_* constant,
                // so a missing or unknown value does nothing.
                when (bundle.getInt(key)) {
                    NAVIGATION_EVENT_MOOD -> viewModel.onMoodTrackerTapped()
                    NAVIGATION_BODY_GUIDE -> viewModel.onBodyTrackerTapped()
                    NAVIGATION_WEIGHT -> viewModel.onWeightTrackerTapped()
                }
            }

            CALENDAR_REQUEST_KEY -> {
                // The calendar sends a day as a string. A missing value is ignored rather than
                // opening the event log on no day.
                val result = bundle.getString(key)

                if (result != null) {
                    viewModel.openEventLogOnDay(result)
                }
            }

            MOOD_REQUEST_KEY -> viewModel.refreshData()

            OVERALL_REQUEST_KEY, WEIGHT_REQUEST_KEY, SOS_REQUEST_KEY -> viewModel.refreshData()
        }
        Timber.d(key)
    }

    private fun changeHistoryAppBarVisibility(isVisible: Boolean) {
        // The current constraints are cloned from the toolbar content so only the history app
        // bar's visibility changes.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clToolbarContent)

        constraintSet.setVisibility(
            binding.clEventHistoryAppbar.id,
            if (isVisible) View.VISIBLE else View.GONE
        )

        // beginDelayedTransition must come before applyTo so the visibility change is animated.
        // Called after, the change would snap into place.
        TransitionManager.beginDelayedTransition(binding.clToolbarContent)

        constraintSet.applyTo(binding.clToolbarContent)
    }

    /**
     * Every screen opened from home goes through the NavigationManager found by
     * getNavigationManagerListener.
     */
    private fun openFragment(fragment: Fragment) {
        getNavigationManagerListener().openFragment(fragment, true)
    }

    // Walks up the parent fragments, then falls back to the activity, to find the NavigationManager
    private fun getNavigationManagerListener(): NavigationManager {
        var fragment: Fragment = this
        val listener: NavigationManager?
        while (true) {
            // Reaching a fragment with no parent means the chain of parents is used up, so only
            // the activity is left to check.
            if (fragment.parentFragment == null) {
                listener = activity as? NavigationManager
                break
            }
            // Checking starts at the parent, so this fragment itself is never taken as the
            // manager. For example, if home sits inside a container fragment that implements
            // NavigationManager, that container is returned.
            fragment = fragment.requireParentFragment()
            if (fragment is NavigationManager) {
                listener = fragment
                break
            }
        }
        // It throws when neither any parent fragment nor the activity implements
        // NavigationManager, so every caller depends on the host providing one.
        return listener ?: throw IllegalStateException(
            "Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager"
        )
    }

    private fun getLoadMoreListener(footerAdapter: ItemAdapter<FooterItem>): EndlessEventsOnScrollListener {
        return EndlessEventsOnScrollListener(footerAdapter)
    }

    private fun getActionForAppbar() = { state: Boolean ->
        viewModel.setAppBarVisibility(state)
    }

    /**
     * Inner class so onLoadMore can reach the fragment's viewLifecycleOwner and hand both the
     * fragment and this listener to loadMore.
     */
    inner class EndlessEventsOnScrollListener(adapter: ItemAdapter<FooterItem>) :
        EndlessRecyclerOnScrollListener(adapter) {
        internal var isLoading: Boolean = false

        override fun onLoadMore(currentPage: Int) {
            // The flag blocks a second load while one is running. It is cleared only after
            // loadMore returns inside the coroutine.
            if (!this.isLoading) {
                this.isLoading = true
                // Launched in the view's lifecycle scope, so a load still running is cancelled
                // when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch {
                    loadMore(this@HomeFragment, this@EndlessEventsOnScrollListener)
                    isLoading = false
                }
            }
        }
    }

    /**
     * Watches the first visible row. It reports through actionWhenPassedStateChanged when that row
     * moves past position, and through actionWhenDayChanged when a new day header reaches the top.
     * position is updated from outside by updatePositionForAppBar.
     */
    private inner class RecyclerPositionListenerListener(
        var position: Int = RecyclerView.NO_POSITION,
        private val actionWhenPassedStateChanged: (Boolean) -> Unit,
        private val actionWhenDayChanged: (String) -> Unit
    ) : RecyclerView.OnScrollListener() {

        /**
         * Remembers the last reported state so each callback fires only on a change, not on every
         * scroll frame.
         */
        private var isPassed: Boolean = false
        private var currentDay: String = ""

        private fun setPassed(value: Boolean) {
            if (isPassed != value) {
                isPassed = value
                actionWhenPassedStateChanged.invoke(value)
            }
        }

        private fun setCurrentDay(value: String) {
            if (currentDay != value) {
                currentDay = value
                actionWhenDayChanged.invoke(value)
            }
        }

        /**
         * The layout manager must be a LinearLayoutManager, or this cast throws.
         * findFirstVisibleItemPosition returns NO_POSITION when the list shows no rows.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val currentItemPosition =
                (binding.rvFeed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

            // With position 5, a first visible row of 6 reports true and a row of 5 reports false.
            // With position at NO_POSITION the result is always false.
            setPassed(currentItemPosition > this.position && this.position != RecyclerView.NO_POSITION)

            if (currentItemPosition > RecyclerView.NO_POSITION) {
                // The position is global across all seven adapters, so getItem can return a row of
                // any type, and only day headers update the current day.
                val item = mainAdapter.getItem(currentItemPosition)
                if (item is DayHeaderEventLogItem) {
                    setCurrentDay(item.model.day)
                }
            }
        }
    }
}
