/*
 * Profile screen that shows the sign-in state and offers Google sign-in, sign-out and back
 * navigation. onAttach creates the sign-in manager and registers the activity-result launcher, and
 * the returned account token is forwarded to the view model's signInWithGoogle. Once the view
 * exists, click listeners call the launcher or the view model. Two LiveData streams then drive the
 * UI: signOutResult toggles the sign-out button's progress state, and isAuthorized switches the
 * text, buttons, colour and email. The manager is nulled in onDestroy, so later callbacks reach it
 * through safe calls.
 */
package com.pritabex.profile_impl.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import com.pritabex.feature_core.extensions.copyToClipboard
import com.pritabex.feature_core.extensions.getStatusBarHeight
import com.pritabex.feature_core.extensions.toast
import com.pritabex.feature_core.listeners.NavigationManager
import com.pritabex.feature_core.ui.MVVMFragment
import com.pritabex.feature_core.ui.livedata.Result
import com.pritabex.profile.GoogleSignInManager
import com.pritabex.profile_impl.GoogleSignInManagerImpl
import com.pritabex.profile_impl.R
import com.pritabex.profile_impl.databinding.FragmentProfileBinding
import com.pritabex.profile_impl.di.injector
import java.io.File

class ProfileFragment : MVVMFragment<ProfileViewModel, FragmentProfileBinding>(
    ProfileViewModel::class,
    FragmentProfileBinding::class
) {

    companion object {
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    /**
     * Set in onAttach and cleared in onDestroy; code that runs between those points uses !!, and
     * the result callback uses ?.
     */
    private var googleSignInManager: GoogleSignInManager? = null
    lateinit var googleSignInLauncher: ActivityResultLauncher<Any>

    override fun injectDependencies() {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        // Registration happens here because the Activity Result API requires launchers to be
        // registered before the fragment reaches STARTED. The application context keeps the
        // manager from holding the activity.
        super.onAttach(context)
        googleSignInManager = GoogleSignInManagerImpl(
            context.applicationContext
        )
        googleSignInLauncher = registerForActivityResult(
            googleSignInManager!!.getActivityResultContract()
        ) {
            // When the manager is gone or returns a null token, signInWithGoogle is not called.
            googleSignInManager?.getAccountToken(it)?.apply {
                viewModel.signInWithGoogle(this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        googleSignInManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewSetup()
        setListeners()
        subToLiveData()
    }

    private fun viewSetup() {
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout with the status-bar height.
        binding.status.layoutParams = binding.status.layoutParams.apply {
            height = requireContext().getStatusBarHeight()
        }
    }

    private fun setListeners() {
        // Must run before showProgress is used on btnSignOut in setSelectorLoading.
        bindProgressButton(binding.btnSignOut)

        binding.ibBack.setOnClickListener {
            // Look for a NavigationManager among the parent fragments, falling back to the activity
            var fragment: Fragment = this
            var listener: NavigationManager? = null
            // Only ancestors are checked, never this fragment itself, and the nearest one wins.
            // For Activity > Host(NavigationManager) > Profile, listener becomes Host; with no
            // implementing parent, the activity is used.
            while (true) {
                if (fragment.parentFragment == null) {
                    listener = activity as? NavigationManager
                    break
                }
                fragment = fragment.requireParentFragment()
                if (fragment is NavigationManager) {
                    listener = fragment
                    break
                }
            }
            // Throws IllegalStateException with this message when neither an ancestor fragment nor
            // the activity implements NavigationManager.
            val navigationManager = checkNotNull(listener) {
                "Not targetFragment, neither parentFragment (or activity) implements listener NavigationManager"
            }
            navigationManager.popBackStack()
        }
        binding.btnSignIn.setOnClickListener { openGoogleSignIn() }
        binding.btnSignOut.setOnClickListener { viewModel.signOut() }
    }

    private fun copyTokenOnLongClick(v: View): Boolean {
        requireContext().copyToClipboard(googleSignInManager?.getToken().toString(), false)
        requireContext().toast("💩")

        return true
    }

    private fun shareLogsOnClick(v: View) {
        shareLogsFile()
    }

    private fun expireTokenOnClick(v: View) {
        viewModel.expireAccessToken()
        requireContext().toast("expire token clicked")
    }

    private fun subToLiveData() {
        with(viewModel) {
            // Error and Success both re-enable the button; any other Result state leaves it
            // unchanged.
            signOutResult.observe(viewLifecycleOwner) { result ->
                when (result) {
                    is Result.Error -> setSelectorLoading(false)
                    is Result.InProgress -> setSelectorLoading(true)
                    is Result.Success -> setSelectorLoading(false)
                    else -> Unit
                }
            }
            isAuthorized.observe(viewLifecycleOwner) { isAuthorized ->
                binding.tvStatus.text = getString(
                    if (isAuthorized) R.string.you_are_signed_with_google else R.string.you_are_not_signed_in
                )
                binding.btnSignIn.isVisible = !isAuthorized
                binding.btnSignOut.isVisible = isAuthorized
                // Green when signed in, sm_ultrathin otherwise; applied as the background of
                // imageView2.
                val iconTintColor =
                    if (isAuthorized) R.color.sc_green else R.color.sm_ultrathin
                binding.imageView2.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), iconTintColor)
                )
                if (isAuthorized) {
                    // Any exception from getEmail, including one from a cleared manager, is
                    // swallowed and leaves tvMail with its previous text.
                    try {
                        binding.tvMail.text = googleSignInManager!!.getEmail()
                    } catch (_: Exception) {
                    }
                } else {
                    binding.tvMail.text = ""
                }
            }
        }
    }

    /**
     * A true argument means loading: the button is disabled and shows a white spinner with no
     * text. False re-enables it and restores the sign_out label.
     */
    private fun setSelectorLoading(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnSignOut.isEnabled = false
            binding.btnSignOut.showProgress {
                buttonText = ""
                progressColor = Color.WHITE
            }
        } else {
            binding.btnSignOut.isEnabled = true
            binding.btnSignOut.hideProgress(R.string.sign_out)
        }
    }

    private fun openGoogleSignIn() {
        googleSignInLauncher.launch(null)
    }

    private fun shareLogsFile() {
        // Shares cacheDir/log/log_cache.txt; getUriForFile throws IllegalArgumentException if that
        // path is not covered by the provider's configured paths.
        val logdir = File(requireContext().cacheDir, "log")
        val logFile = File(logdir, "log_cache.txt")

        val contentUri = FileProvider.getUriForFile(
            requireContext(),
            "com.pritabex.wellness.fileprovider",
            logFile
        )

        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            // Lets the receiving app read the content URI without storage permission.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // FileProvider infers the MIME type from the extension, so .txt yields text/plain.
            setDataAndType(contentUri, requireContext().contentResolver.getType(contentUri))
            putExtra(Intent.EXTRA_STREAM, contentUri)
        }
        startActivity(Intent.createChooser(shareIntent, "Choose an app"))
    }
}
