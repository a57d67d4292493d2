/*
 * Hands the captured Google provider token to the view model's auth interactor when invoked from a
 * coroutine.
 */
package com.pritabex.onboarding_impl.ui.v2

internal class SignInWithGoogleAction(
    private val viewModel : OnboardingV2ViewModel,
    private val providerToken : String
) {

    suspend operator fun invoke(){
        viewModel.authInteractor.signInWithGoogle(providerToken)
    }

}
