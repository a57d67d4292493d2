/*
 * Shows a bottom sheet where the user picks one of five moods, then emotions and activities, and
 * submits them through the view model. The sheet starts collapsed and opens in steps: selecting a
 * mood moves it to a half-expanded stop placed at the activities list, and selecting an emotion
 * while half-expanded expands it fully. After each step the peek height or the half-expanded ratio
 * is rewritten, so the sheet cannot drop back to the earlier stop. LiveData from the view model
 * fills the lists, restores a stored mood, drives the done button's progress state, shows errors
 * as toasts and dismisses the sheet.
 */
package com.pritabex.mood_tracking_impl.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.mikepenz.fastadapter.select.getSelectExtension
import com.pritabex.core_ui.util.MultiSelectListener
import com.pritabex.core_ui.util.SingleSelectListener
import com.pritabex.core_ui.util.extensions.awaitGlobalListener
import com.pritabex.core_ui.util.extensions.setTransparentBackground
import com.pritabex.entity.moodtracking.MoodTrackerData
import com.pritabex.feature_core.extensions.bottomNavigationHeight
import com.pritabex.feature_core.extensions.maxBottomSheetHeight
import com.pritabex.feature_core.extensions.statusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.ui.MVVMBottomSheet
import com.pritabex.mood_tracking.MoodTrackingFeatureApi
import com.pritabex.mood_tracking_impl.R
import com.pritabex.mood_tracking_impl.databinding.FragmentMoodTrackerBinding
import com.pritabex.mood_tracking_impl.di.getInjector
import com.pritabex.mood_tracking_impl.ui.adapter.ActivityItem
import com.pritabex.mood_tracking_impl.ui.adapter.EmotionItem
import com.pritabex.mood_tracking_impl.ui.adapter.MoodItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MoodTrackerBottomSheet :
    MVVMBottomSheet<MoodTrackerViewModel, FragmentMoodTrackerBinding>(
        MoodTrackerViewModel::class,
        FragmentMoodTrackerBinding::class
    ) {

    /**
     * Assigned in onCreateDialog, which runs before onViewCreated, so the listeners and state
     * methods can use it.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var isStateChangingAllowed = false

    /**
     * The three adapters are created with the fragment; their select extensions and event hooks
     * are set up in viewSetup.
     */
    private val emotionAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val activityAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()
    private val moodAdapter = FastItemAdapter<IItem<out RecyclerView.ViewHolder>>()

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        bottomSheetBehavior = dialog.behavior

        // A peek height of 0 keeps the sheet hidden until setCollapsedState measures the layout
        // and sets the real peek height.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        postponeEnterTransition()
        viewSetup()
        setListeners()
        subToLiveData()

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The Bundle is empty, so the parent learns only that the sheet closed, through this key;
        // it is posted before super.onDismiss.
        parentFragmentManager.setFragmentResult(MoodTrackingFeatureApi.MOOD_TRACKER_RESULT_KEY, Bundle())
        super.onDismiss(dialog)
    }


    private fun setListeners() {
        binding.btnDone.setOnClickListener {
            // Done does nothing until a mood is selected; the cast assumes the mood adapter holds
            // only MoodItem, which getMoodList ensures.
            val selectedMoodItem =
                moodAdapter.getSelectExtension().selectedItems.firstOrNull() as MoodItem?

            if (selectedMoodItem != null) {
                // Every item of each list is passed, not only the selected ones; the casts rely on
                // setData being the only code that fills these adapters.
                val emotions = emotionAdapter.adapterItems.map { (it as EmotionItem).model }
                val activities = activityAdapter.adapterItems.map { (it as ActivityItem).model }
                viewModel.setMoodTrackerData(
                    emotions,
                    activities,
                    selectedMoodItem.mood
                )
            }
        }
    }

    private fun viewSetup() {
        binding.bottom.updateLayoutParams {
            height = requireContext().bottomNavigationHeight
        }

        setTransparentBackground()

        viewLifecycleOwner.bindProgressButton(binding.btnDone)

        binding.rvActivities.apply {
            activityAdapter.getSelectExtension().isSelectable = true
            activityAdapter.getSelectExtension().multiSelect = true
            activityAdapter.addEventHook(MultiSelectListener { _, _ ->
            })
            adapter = activityAdapter
        }


        binding.rvMood.apply {
            moodAdapter.getSelectExtension().isSelectable = true
            moodAdapter.getSelectExtension().multiSelect = false
            // choosing a mood opens the sheet further
            moodAdapter.addEventHook(SingleSelectListener { _, _ ->
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    setHalfExpandedState()
                }
            })
            adapter = moodAdapter
        }


        // Card height is the content view height minus the status bar, for example 2000 - 80 =
        // 1920 px.
        val maxHeightMoodCard =
            requireActivity().findViewById<View>(android.R.id.content).height - requireContext().statusBarHeight


        binding.mcvCard.updateLayoutParams {
            height = maxHeightMoodCard
        }

        binding.rvEmotions.apply {
            emotionAdapter.getSelectExtension().isSelectable = true
            emotionAdapter.getSelectExtension().multiSelect = true
            emotionAdapter.addEventHook(MultiSelectListener { _, _ ->
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    setExpandedState()
                }
            })
            adapter = emotionAdapter
        }


        // Flexbox rows with centred content let the activity and emotion items wrap onto several
        // lines.
        binding.rvActivities.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }

        binding.rvEmotions.layoutManager =
            FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
            }

        // The first mood list has nothing selected; setData replaces it once stored data names a
        // mood.
        FastAdapterDiffUtil[moodAdapter.itemAdapter] = getMoodList()

        setCollapsedState()
    }

    private fun subToLiveData() {
        viewModel.moodTrackerData.observe(viewLifecycleOwner) { moodTrackerData ->
            setData(moodTrackerData)
        }

        viewModel.closeScreen.observe(viewLifecycleOwner) {
            dismiss()
        }

        viewModel.loadingDataProgress.observe(viewLifecycleOwner) { isLoading ->
        }

        viewModel.sendingProgress.observe(viewLifecycleOwner) { isLoading ->
            setSendingProgress(isLoading)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            requireContext().toast(error)
        }
    }

    private fun setSendingProgress(isLoading: Boolean) {
        if (isLoading) {
            binding.btnDone.isEnabled = false
            // The empty text leaves only the white spinner on the button; this needs the
            // bindProgressButton call made in viewSetup, and hideProgress puts the done label
            // back.
            binding.btnDone.showProgress {
                buttonText = ""
                progressColor = Color.WHITE
            }
        } else {
            binding.btnDone.isEnabled = true
            binding.btnDone.hideProgress(R.string.done)
        }
    }

    private fun setData(data: MoodTrackerData) {
        // The diff updates the list in place, and each item copies isSelected from its model so
        // stored selections show again.
        FastAdapterDiffUtil[emotionAdapter.itemAdapter] =
            data.emotions.map {
                EmotionItem(it).apply {
                    isSelected = it.isSelected
                }
            }

        FastAdapterDiffUtil[activityAdapter.itemAdapter] =
            data.activities.map {
                ActivityItem(it).apply {
                    isSelected = it.isSelected
                }
            }

        // The mood list is rebuilt rather than diffed so the stored mood is marked; a null mood
        // keeps the current list.
        if (data.mood != null) {
            moodAdapter.apply {
                itemAdapter.clear()
                itemAdapter.add(getMoodList(selectedMood = data.mood))
            }
        }
        isStateChangingAllowed = true
    }

    private fun setCollapsedState() {
        lifecycle.coroutineScope.launch {
            // The code waits on awaitGlobalListener for rvEmotions before reading textView.top, so
            // the peek height is based on laid-out positions.
            binding.rvEmotions.awaitGlobalListener()
            bottomSheetBehavior.peekHeight =
                binding.textView.top + requireContext().bottomNavigationHeight
        }
    }

    private fun setHalfExpandedState() {
        val contentHeight =
            requireActivity().findViewById<View>(android.R.id.content).height

        // Example: activities top 900 px, navigation 100 px, content 2000 px gives a ratio of 0.5.
        // BottomSheetBehavior accepts only half-expanded ratios strictly between 0 and 1, so a
        // ratio of 1 or more goes straight to the expanded state.
        val halfRatio =
            (binding.rvActivities.top + requireContext().bottomNavigationHeight) / contentHeight.toFloat()
        if (halfRatio >= 1) {
            setExpandedState()
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            bottomSheetBehavior.halfExpandedRatio = halfRatio
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            // The 400 ms wait lets the sheet settle before the peek height is raised to the same
            // height as the half-expanded stop, so collapsing lands where half-expanded is.
            delay(400)
            bottomSheetBehavior.disableCollapsedState()
        }
    }


    private fun setExpandedState() {
        viewLifecycleOwner.lifecycleScope.launch {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // The peek height becomes the maximum sheet height, so a collapse lands fully open;
            // after 300 ms the half-expanded stop is moved near the top, then the scroll view
            // glides to its end over 1000 ms.
            bottomSheetBehavior.peekHeight = requireActivity().maxBottomSheetHeight
            delay(300)
            bottomSheetBehavior.disableHalfExpandedState()
            binding.svRoot.smoothScrollTo(0, binding.svRoot.getChildAt(0).height, 1000)
        }
    }

    /**
     * Moods are numbered 1 to 5; a selectedMood outside that range, or null, leaves every item
     * unselected, and 3 marks the ok item.
     */
    private fun getMoodList(selectedMood: Int? = null): List<MoodItem> {
        return listOf(
            MoodItem(1, R.drawable.ic_awful, getString(R.string.awful)),
            MoodItem(2, R.drawable.ic_bad, getString(R.string.bad)),
            MoodItem(3, R.drawable.ic_ok, getString(R.string.ok)),
            MoodItem(4, R.drawable.ic_good, getString(R.string.good)),
            MoodItem(5, R.drawable.ic_awesome, getString(R.string.fine)),
        ).apply {
            selectedMood?.let { mood -> this.find { it.mood == mood }?.isSelected = true }
        }

    }

    private fun BottomSheetBehavior<*>.disableCollapsedState() {
        // Matches the half-expanded height from setHalfExpandedState, which removes the lower
        // collapsed stop.
        this.peekHeight =
            binding.rvActivities.top + requireContext().bottomNavigationHeight
    }

    private fun BottomSheetBehavior<*>.disableHalfExpandedState() {
        // Example: an 80 px status bar over a 2000 px content view gives a ratio of 0.04, which
        // puts the half-expanded stop almost at the top.
        this.halfExpandedRatio =
            requireContext().statusBarHeight / requireActivity().findViewById<View>(android.R.id.content).height.toFloat()
    }


    companion object {
        /**
         * The sheet takes no arguments; its data comes from the view model.
         */
        fun newInstance(): MoodTrackerBottomSheet {
            return MoodTrackerBottomSheet()
        }
    }
}
