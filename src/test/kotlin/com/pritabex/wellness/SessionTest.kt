package com.pritabex.wellness

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.amplitude.api.Amplitude
import com.onesignal.OneSignal
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.entity.fitness.parameters.Weight
import com.pritabex.entity.fitness.parameters.WeightUnit
import com.pritabex.services_impl.worker.UploadInitialIdsWorker
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The start-up session, token refresh, analytics and push ids, from the app's start against the backend stand-in. */
@RunWith(AppTestRunner::class)
class SessionTest {

    private val backend = AppRun.backend().apply { reset() }
    private val app: Application = RuntimeEnvironment.getApplication()
    private val provider = (app as AppProviderHolder).appProvider
    private val auth = provider.provideAuthPreferencesStorage()

    private fun posted(path: String) =
        backend.received().filter { it.method() == "POST" && it.path() == "/prod/v2/$path" }.map { it.body() }

    /** The app's own start (PritaBexApplication.setupAuth) has logged in, posted the time zone and started billing. */
    private fun started() = AppRun.settle(15000) { posted("timezone").isNotEmpty() && auth.qonversionId.isNotEmpty() }

    /**
     * Robolectric leaves ApplicationInfo.processName unset where Android gives the package name, so
     * the WorkManager of the app's start took its process for a secondary one and scheduled nothing.
     * It starts again as in the app's own process and schedules the work the app enqueued.
     */
    private fun workManagerInTheAppProcess() {
        // the device's network is validated, as WorkManager's CONNECTED constraint asks from API 26
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
        thread { WorkManagerImpl.getInstance(app).rescheduleEligibleWork() }.join()
    }

    @Test
    fun firstStartLogsInAnonymouslyAndTheNextStartKeepsTheStoredSession() {
        assertTrue(started())
        assertEquals(1, posted("auth/login/anonymous").size)
        assertEquals("anonymous", auth.authProvider)
        assertNotEquals("no_access_token", auth.accessToken)
        assertNotEquals("no_refresh_token", auth.refreshToken)
        val token = auth.accessToken
        // the next start runs the same setup on the stored session
        runBlocking { provider.provideInitInteractor().setup(app) }
        assertEquals(1, posted("auth/login/anonymous").size)
        assertEquals(2, posted("timezone").size)
        assertEquals(token, auth.accessToken)
    }

    @Test
    fun anExpiredTokenIsRefreshedOnceAndThePostedWeightReadsBack() {
        assertTrue(started())
        val token = auth.accessToken
        val fitness = provider.provideFitnessInteractor()
        val weight = Weight(72.5f, WeightUnit.KG)
        runBlocking {
            provider.provideAuthPreferencesRepository().expireAccessToken()
            fitness.postWeight(weight)
            assertEquals(weight, fitness.getWeight())
        }
        assertEquals(1, posted("auth/refresh").size)
        assertEquals(2, posted("weight").size) // answered 401 "token expired", then retried
        assertNotEquals(token, auth.accessToken)
    }

    @Test
    fun sessionStartAndLifecycleEventsReachTheirManagers() {
        val amplitude = CopyOnWriteArrayList<String>()
        Amplitude.getInstance().addEventMiddleware { payload, next ->
            amplitude += payload.event.optString("event_type")
            next.run(payload)
        }
        fun events() = posted("client/events").map { JSONObject(it) }
        fun types() = events().map { it.getString("type") }
        assertTrue(started()) // the lifecycle callbacks are registered once setup has ended
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            assertTrue(AppRun.settle(15000) { "start_app" in types() && "onboarding" in types() })
            scenario.moveToState(Lifecycle.State.CREATED)
            assertTrue(AppRun.settle(5000) { "skip_app" in types() })
        }
        assertTrue(AppRun.settle(5000) { "session_start" in amplitude })
        val onboarding = events().first { it.getString("type") == "onboarding" }
        assertFalse(onboarding.getJSONObject("data").getBoolean("is_latest_step"))
    }

    @Test
    fun pushIdsReachTheBackendThroughTheUploadWorker() {
        assertTrue(started())
        workManagerInTheAppProcess()
        // OneSignal registers the device after the start: the worker enqueued then picks its id up
        OneSignal::class.java.getDeclaredMethod("updateUserIdDependents", String::class.java)
            .apply { isAccessible = true }.invoke(null, "player-1")
        assertTrue(AppRun.settle(20000) { posted("onesignal").isNotEmpty() && posted("qonversion").isNotEmpty() })
        assertEquals(listOf("player-1"), posted("onesignal").map { JSONObject(it).getString("player_id") })
        assertEquals(listOf(auth.qonversionId), posted("qonversion").map { JSONObject(it).getString("qonversion_id") })
        val tag = UploadInitialIdsWorker::class.java.name
        assertTrue(AppRun.settle(5000) {
            WorkManager.getInstance(app).getWorkInfosByTag(tag).get().single().state == WorkInfo.State.SUCCEEDED
        })
    }
}
