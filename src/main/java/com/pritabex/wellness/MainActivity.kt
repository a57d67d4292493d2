/*
 * Hosts the app's fragment container. Dependencies are injected after super.onCreate. Only on a
 * fresh launch does it log session_start and place the main feature fragment. On recreation the
 * fragment manager restores that fragment itself. New intents replace the activity's intent and
 * their destination extra is logged. Back presses are dispatched to fragments.
 */
package com.pritabex.wellness

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.feature_core.extensions.transparentStatusBar
import com.pritabex.feature_core.listeners.BackButtonListener
import com.pritabex.main.MainFeatureApi
import com.pritabex.wellness.di.getInjector
import javax.inject.Inject
import timber.log.Timber

class MainActivity : AppCompatActivity(R.layout.activity_main) {

    @Inject
    lateinit var analyticsInteractor: AnalyticsInteractor

    @Inject
    lateinit var mainFeatureApi: MainFeatureApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getInjector().inject(this)

        themeSetup()

        // savedInstanceState is null only on a first launch. Running these steps again after
        // rotation would rebuild the main fragment and count a second session.
        if (savedInstanceState == null) {
            analyticsInteractor.sendEvent("session_start")
            addInitFragment()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The fragments read the extras of a re-delivered intent (a push opened while the app
        // runs) through requireActivity().intent.
        setIntent(intent)

        val destination = intent?.getStringExtra("destination")
        Timber.tag("ssss").d(destination)
    }

    private fun themeSetup() {
        transparentStatusBar()
    }

    private fun addInitFragment() {
        // The transaction is not added to the back stack, so a back press never pops the main
        // fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, mainFeatureApi.mainFragment, MAIN_FRAGMENT_TAG)
            .commit()
    }

    // Back presses go only to visible fragments that handle them.
    override fun onBackPressed() {
        val fragments: MutableList<Fragment> = supportFragmentManager.fragments
        // Every matching fragment is called, not just the first. Because super is never called, a
        // back press that no fragment handles does nothing, and the activity is not finished.
        for (fragment in fragments) {
            if (fragment.isVisible && fragment is BackButtonListener) {
                fragment.onBackPressed()
            }
        }
    }

    companion object {
        private const val MAIN_FRAGMENT_TAG = "main_fragment_tag"
    }
}
