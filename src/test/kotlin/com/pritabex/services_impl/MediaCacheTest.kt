/*
 * Drives the media download path end to end, with onboarding and the home tutorial marked done so
 * that MainActivity opens past them. cacheMedia asks for one URL to be cached, and the service
 * start it requests is run by hand through Robolectric's service controller. The test waits until
 * the shared SimpleCache holds bytes for that URL. removeVideoCache then requests a second start,
 * which is fed to the same service, and the cache must end up empty. nextServiceIntent pops the
 * app's next recorded start request, so each call has to follow exactly one such request.
 */
package com.pritabex.services_impl

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.testing.AppRun
import com.pritabex.testing.AppTestRunner
import com.pritabex.wellness.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(AppTestRunner::class)
class MediaCacheTest {

    @Test
    fun cacheMediaDownloadsIntoTheSharedCacheAndRemoveVideoCacheClearsIt() {
        AppRun.backend()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The device's network is up and validated, as ExoPlayer's download requirements ask.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(
            connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
        )
        val provider = (app as AppProviderHolder).appProvider
        val cache = provider.provideSimpleCache()
        runBlocking {
            provider.provideGeneralPreferencesInteractor().setOnboardingCompleted()
            provider.provideGeneralPreferencesInteractor().setHomeTutorialCompleted()
        }
        val url = "https://media.example/media/breath-theory-2s.wav"
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                provider.provideServicesFeatureApi().cacheMedia(activity, listOf(url))
                // Android starts the service the app asked for.
                val service = Robolectric.buildService(MediaDownloadService::class.java, nextServiceIntent(app)).create().startCommand(0, 1)
                // A position of 0 with a length of -1 counts the cached bytes from the start of
                // the resource to its unknown end, so any value above zero means some of the file
                // arrived.
                assertTrue(AppRun.settle(15000) { cache.keys.contains(url) && cache.getCachedBytes(url, 0, -1) > 0 })

                provider.provideServicesFeatureApi().removeVideoCache(activity)
                // Robolectric only records startService calls, so the second start intent is
                // delivered by hand to the same service instance with start id 2 instead of
                // building a new service.
                service.withIntent(nextServiceIntent(app)).startCommand(0, 2)
                assertTrue(AppRun.settle(15000) { cache.keys.isEmpty() })
                service.destroy()
            }
        }
    }

    private fun nextServiceIntent(app: Application): Intent =
        shadowOf(app).nextStartedService.also { assertTrue(it.component?.className == MediaDownloadService::class.java.name) }
}
