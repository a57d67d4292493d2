/*
 * Dagger component that supplies onboarding fragments with their dependencies, taking shared
 * bindings from an ApplicationProvider and view-model bindings from the two onboarding modules. A
 * fragment gets a component through create and passes itself to the matching inject overload,
 * which fills its @Inject members. Each overload names one concrete fragment type because Dagger
 * resolves members injection by static type, so a fragment not listed here cannot be injected.
 */
package com.pritabex.onboarding_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.onboarding_impl.di.viewmodel.OnboardingV2AssistedVMModule
import com.pritabex.onboarding_impl.di.viewmodel.OnboardingViewModelsModule
import com.pritabex.onboarding_impl.ui.v1.OnboardingFragment
import com.pritabex.onboarding_impl.ui.v2.MediaFragment
import com.pritabex.onboarding_impl.ui.v2.OnboardingV2Fragment
import com.pritabex.onboarding_impl.ui.v2.slides.loading.LoadingFragment
import com.pritabex.onboarding_impl.ui.v2.slides.paywall.SubscriptionOfferFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.AgeFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.HeightFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.LifestyleFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.TargetGroupsFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightFragment
import com.pritabex.onboarding_impl.ui.v2.slides.pickers.WeightGoalFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.MultiSelectFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectFragment
import com.pritabex.onboarding_impl.ui.v2.slides.question.SingleSelectWithSubtitleFragment
import com.pritabex.onboarding_impl.ui.v2.slides.start.StartFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.FailInfoFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.GraphFragment
import com.pritabex.onboarding_impl.ui.v2.slides.story.SuccessInfoFragment

import dagger.Component

/**
 * The generated builder's build throws if no ApplicationProvider was supplied.
 */
@Component(
    dependencies = [ApplicationProvider::class],
    modules = [
        OnboardingViewModelsModule::class,
        OnboardingV2AssistedVMModule::class
    ]
)
interface OnboardingComponent {

    /**
     * Call before the fragment reads any injected field; passing a subclass through a parent's
     * overload would leave the subclass's own fields unset.
     */
    fun inject(fragment: OnboardingFragment)
    fun inject(fragment: MediaFragment)
    fun inject(fragment: OnboardingV2Fragment)
    fun inject(fragment: LoadingFragment)
    fun inject(fragment: SubscriptionOfferFragment)
    fun inject(fragment: AgeFragment)
    fun inject(fragment: HeightFragment)
    fun inject(fragment: LifestyleFragment)
    fun inject(fragment: TargetGroupsFragment)
    fun inject(fragment: WeightFragment)
    fun inject(fragment: WeightGoalFragment)
    fun inject(fragment: MultiSelectFragment)
    fun inject(fragment: SingleSelectFragment)
    fun inject(fragment: SingleSelectWithSubtitleFragment)
    fun inject(fragment: StartFragment)
    fun inject(fragment: FailInfoFragment)
    fun inject(fragment: GraphFragment)
    fun inject(fragment: SuccessInfoFragment)

    companion object {
        // Builds a fresh component on every call, so nothing is cached here and scoped bindings
        // are not shared between callers.
        fun create(applicationProvider: ApplicationProvider): OnboardingComponent =
            DaggerOnboardingComponent.builder().applicationProvider(applicationProvider).build()
    }
}
