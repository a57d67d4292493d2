/*
 * Shows a fixed four-question onboarding survey as pages of a ViewPager2 and, once the last page
 * is answered, marks onboarding as completed. onViewCreated binds the adapter and then fills it
 * with one item per question. Each item reports completion through a shared listener that calls
 * moveToNextQuestion. That method either scrolls one page forward or, past the last page, saves
 * completion through the view model and notifies the nearest OnboardingHolder ancestor or the
 * activity.
 */
package com.pritabex.onboarding_impl.ui.v1

import android.os.Bundle
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.pritabex.core_ui.util.extensions.setCurrentItem
import com.pritabex.feature_core.extensions.getBottomNavigationHeight
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.onboarding.OnboardingHolder
import com.pritabex.onboarding_impl.R
import com.pritabex.onboarding_impl.databinding.FragmentOnboardingBinding
import com.pritabex.onboarding_impl.di.getInjector
import com.pritabex.onboarding_impl.domain.MultiSelectQuestion
import com.pritabex.onboarding_impl.domain.OnboardingQuestion
import com.pritabex.onboarding_impl.domain.SingleSelectQuestion
import com.pritabex.onboarding_impl.ui.v1.adapter.MultipleSelectQuestionItem
import com.pritabex.onboarding_impl.ui.v1.adapter.SingleSelectQuestionItem
import kotlinx.coroutines.launch

class OnboardingFragment : MVVMFragment<OnboardingViewModel, FragmentOnboardingBinding>(
    viewModelClass = OnboardingViewModel::class,
    viewBindingClass = FragmentOnboardingBinding::class
) {
    /**
     * Holds both single- and multi-select items, so it is typed to the common IItem base.
     */
    private val onboardingAdapter = FastItemAdapter<IItem<*>>()

    /**
     * The chosen answer is ignored here; any answer simply advances the pager.
     */
    private val singleSelectListener: (String) -> Unit = { moveToNextQuestion() }

    private val multipleSelectListener: (List<String>) -> Unit = { moveToNextQuestion() }

    override fun injectDependencies() {
        getInjector().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewSetup()
        setData()
    }

    private fun viewSetup() {
        binding.vpOnboarding.adapter = onboardingAdapter
        // Swiping is disabled, so pages change only through moveToNextQuestion after a question is
        // answered.
        binding.vpOnboarding.isUserInputEnabled = false
    }

    private fun setData() {
        binding.bottom.updateLayoutParams {
            // The bottom area is sized to the bottom navigation height.
            this.height = requireContext().getBottomNavigationHeight()
        }

        // Clearing first keeps the pages from being added twice when the view is created again for
        // the same fragment instance.
        onboardingAdapter.clear()

        onboardingAdapter.itemAdapter.set(
            getOnboardingQuestionList().map {
                // The runtime class of each question picks its item type and matching completion
                // listener.
                when (it) {
                    is SingleSelectQuestion -> {
                        SingleSelectQuestionItem(
                            item = it,
                            completedListener = singleSelectListener
                        )
                    }

                    is MultiSelectQuestion -> {
                        MultipleSelectQuestionItem(
                            item = it,
                            completedListener = multipleSelectListener
                        )
                    }
                }
            }
        )
    }

    private fun moveToNextQuestion() {
        // Skips the step if the listener fires when the binding is no longer available.
        if (isBindingAvailable()) {
            val newIndex = binding.vpOnboarding.currentItem + 1
            val adaterSize = binding.vpOnboarding.adapter!!.itemCount

            // With four questions, answering the last page gives currentItem 3 and newIndex 4, and
            // 4 >= 4 ends onboarding instead of scrolling.
            if (newIndex >= adaterSize) {
                // Runs in the fragment lifecycle scope, so the holder is notified only after
                // setOnboardingCompleted returns, and the work stops if that lifecycle is
                // destroyed first.
                lifecycle.coroutineScope.launch {
                    viewModel.setOnboardingCompleted()
                    findOnboardingHolder()
                        .onOnboardingCompleted()
                }
            } else {
                // Moves one page forward with a 450 ms scroll animation.
                binding.vpOnboarding.setCurrentItem(
                    binding.vpOnboarding.currentItem + 1,
                    duration = 450L
                )
            }
        }
    }

    /**
     * Walks up the parent fragments looking for an [OnboardingHolder],
     * falling back to the activity once the top fragment is reached.
     */
    private fun Fragment.findOnboardingHolder(): OnboardingHolder {
        var parentTemp: Fragment? = this

        while (parentTemp?.parentFragment != null) {
            parentTemp = parentTemp.requireParentFragment()

            // Only ancestors are checked, so the fragment this is called on is never returned
            // itself.
            if (parentTemp is OnboardingHolder) return parentTemp
        }

        // Throws IllegalStateException if neither a parent fragment nor the activity implements
        // OnboardingHolder.
        return activity as? OnboardingHolder
            ?: error(
                "Not targetFragment, neither parentFragment (or activity) implements listener " +
                        OnboardingHolder::class.simpleName.toString()
            )
    }

    /**
     * The list order sets the page order, and the last entry is the page that triggers completion;
     * getString needs the fragment attached to a context.
     */
    private fun getOnboardingQuestionList(): List<OnboardingQuestion> = listOf(
        MultiSelectQuestion(
            question = getString(R.string.what_is_on_your_mind),
            answerOptions = listOf(
                getString(R.string.overcome_anxiety),
                getString(R.string.lose_weight),
                getString(R.string.improve_self_esteem),
                getString(R.string.improve_fitness_level),
                getString(R.string.get_more_organized),
                getString(R.string.improve_mindfulness)
            )
        ),
        SingleSelectQuestion(
            question = getString(R.string.do_you_experience_mood_swings),
            answerOptions = listOf(
                getString(R.string.rarerly),
                getString(R.string.sometimes),
                getString(R.string.often)
            )
        ),
        SingleSelectQuestion(
            question = getString(R.string.do_you_experienve_difficulteies),
            answerOptions = listOf(
                getString(R.string.rarerly),
                getString(R.string.sometimes),
                getString(R.string.often)
            )
        ),
        SingleSelectQuestion(
            question = getString(R.string.in_the_morning_and_have),
            answerOptions = listOf(
                getString(R.string.rarerly),
                getString(R.string.sometimes),
                getString(R.string.often)
            )
        )
    )

    companion object {
        // Creates the fragment with no arguments.
        fun newInstance() = OnboardingFragment()
    }
}
