package com.pritabex.repository

import android.app.Activity
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.entity.exception.BillingException
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The data layer as the started app's components join it (login and refresh: wellness.SessionTest). */
@RunWith(AppTestRunner::class)
class DataLayerTest {

    private val provider = (RuntimeEnvironment.getApplication() as AppProviderHolder).appProvider

    @Test
    fun billingLeavesTheUserUnpaidAndAPurchaseEndsInTheErrorPath() {
        AppRun.backend()
        val auth = provider.provideAuthPreferencesStorage()
        // The store is used only once qonversionId has been filled in by the app's start, so
        // settle drives the main looper for up to 15 s until then.
        assertTrue(AppRun.settle(15000) { auth.qonversionId.isNotEmpty() })
        val store = provider.provideStoreInteractor()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val failure = runCatching { runBlocking { store.makePurchase(activity, store.getProducts().first().id) } }
        assertTrue(failure.exceptionOrNull() is BillingException)
        assertFalse(runBlocking { store.isSubscribed.first() })
    }

    @Test
    fun onboardingCompletedAndSubscribedFlagsRoundTripThroughTheDataStore() {
        val preferences = provider.provideGeneralPreferencesInteractor()
        runBlocking {
            assertFalse(preferences.isOnboardingCompleted.first())
            preferences.setOnboardingCompleted()
            assertTrue(preferences.isOnboardingCompleted.first())
            provider.provideGeneralPreferencesStorage().setIsSubscribed(true)
            assertTrue(provider.provideStoreInteractor().isSubscribed.first())
        }
    }
}
