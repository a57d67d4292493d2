package com.pritabex.testing

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as the app's host, made to start an app the way Android does: the content providers
 * of the manifest (Firebase's and WorkManager's initialisation, the FileProvider) are installed
 * before Application.onCreate. Robolectric has this step behind a switch that is off by default.
 * Each test is also a new process: the process-wide singletons that the app and its libraries
 * keep (Robolectric runs every test in one JVM) start empty again.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass
            .getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        freshProcess(sandbox.robolectricClassLoader)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    private fun freshProcess(loader: ClassLoader) {
        val dataStoreDelegate = staticField(loader, "com.pritabex.persistence.preference.storage.GeneralDataStoreKt", "dataStore\$delegate").get(null)
        dataStoreDelegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(dataStoreDelegate, null)
        staticField(loader, "androidx.work.impl.WorkManagerImpl", "sDefaultInstance").set(null, null)
        staticField(loader, "androidx.work.impl.WorkManagerImpl", "sDelegatedInstance").set(null, null)
        staticField(loader, "androidx.startup.AppInitializer", "sInstance").set(null, null)
        loader.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null)
        // ExoPlayer's download manager, kept per download service class with the first test's cache
        (staticField(loader, "com.google.android.exoplayer2.offline.DownloadService", "downloadManagerHelpers").get(null) as MutableMap<*, *>).clear()
        // Amplitude's clients and databases (kept with the first test's context), OneSignal's player id and push handlers
        (staticField(loader, "com.amplitude.api.Amplitude", "instances").get(null) as MutableMap<*, *>).clear()
        (staticField(loader, "com.amplitude.api.DatabaseHelper", "instances").get(null) as MutableMap<*, *>).clear()
        for (name in listOf("userId", "currentSubscriptionState", "lastSubscriptionState",
                "remoteNotificationReceivedHandler", "notificationOpenedHandler")) {
            staticField(loader, "com.onesignal.OneSignal", name).set(null, null)
        }
    }

    private fun staticField(loader: ClassLoader, className: String, name: String) =
        loader.loadClass(className).getDeclaredField(name).apply { isAccessible = true }
}
