/*
 * Dagger component for the home feature that injects its home, calendar, tutorial and bottom-sheet
 * screens. It takes application-wide bindings from ApplicationProvider, and its two modules supply
 * the view model factories. A screen gets its component through create, which builds a new graph
 * on each call, so objects scoped to it are not shared between screens.
 */
package com.pritabex.home_impl.di

import com.pritabex.core_di.ApplicationProvider
import com.pritabex.home_impl.di.viewmodel.HomeAssistedVMModule
import com.pritabex.home_impl.di.viewmodel.HomeViewModelsModule
import com.pritabex.home_impl.ui.HomeCalendarFragment
import com.pritabex.home_impl.ui.HomeFragment
import com.pritabex.home_impl.ui.dialog.OverallBottomSheet
import com.pritabex.home_impl.ui.dialog.SosBottomSheetDialog
import com.pritabex.home_impl.ui.dialog.WeightBottomSheet
import com.pritabex.home_impl.ui.tutorial.FocusFragment
import com.pritabex.home_impl.ui.tutorial.TutorialCompletedDialog
import dagger.Component

@Component(
    dependencies = [ApplicationProvider::class],
    modules = [
        HomeViewModelsModule::class,
        HomeAssistedVMModule::class
    ]
)
interface HomeComponent {

    fun inject(homeFragment: HomeFragment)

    fun inject(homeFragment: OverallBottomSheet)

    fun inject(homeFragment: SosBottomSheetDialog)

    fun inject(homeFragment: WeightBottomSheet)

    fun inject(homeFragment: FocusFragment)

    fun inject(homeFragment: TutorialCompletedDialog)

    fun inject(homeFragment: HomeCalendarFragment)

    companion object {
        // ApplicationProvider is the only component dependency, so the builder needs just that
        // before build.
        fun create(applicationProvider: ApplicationProvider): HomeComponent =
            DaggerHomeComponent.builder()
                .applicationProvider(applicationProvider)
                .build()
    }
}
