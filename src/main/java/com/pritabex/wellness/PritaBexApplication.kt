/*
 * Builds the dependency graph and starts the SDKs in a fixed order in onCreate. setupDI has to
 * come first, because it injects initInteractor and analyticsInteractor, which setupAuth and the
 * OneSignal subscription observer use. NotificationServiceExtension also reaches the graph through
 * appProvider. Auth setup runs in a main-thread coroutine, and activity lifecycle callbacks are
 * registered only after it has finished or failed.
 */
package com.pritabex.wellness

import android.app.Application
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.purchase.ADJPConfig
import com.adjust.sdk.purchase.AdjustPurchase
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.core_di.ApplicationProvider
import com.pritabex.domain.di.DomainComponent
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.InitInteractor
import com.pritabex.network.di.NetworkComponent
import com.pritabex.persistence.preference.di.PersistenceComponent
import com.pritabex.repository.di.RepositoryComponent
import com.pritabex.services_impl.worker.UploadInitialIdsWorker
import com.pritabex.wellness.di.component.ApplicationComponent
import com.pritabex.wellness.di.component.ContextComponent
import com.onesignal.OneSignal
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class PritaBexApplication : Application(), AppProviderHolder {

	companion object {
		private const val ADJUST_APP_TOKEN = "ADJUST_APP_TOKEN_PLACEHOLDER"
        private const val ONESIGNAL_APP_ID = "ONESIGNAL_APP_ID_PLACEHOLDER"
	}

	/**
	 * Assigned in setupDI. Other components cast applicationContext to AppProviderHolder to reach
	 * this graph.
	 */
	override lateinit var appProvider: ApplicationProvider

    @Inject
	lateinit var initInteractor: InitInteractor

	@Inject
	lateinit var analyticsInteractor: AnalyticsInteractor

	private lateinit var lifecycleCallbackListener: BaseLifecycleCallbacks

	/**
	 * SupervisorJob keeps one failing child from cancelling the others; Dispatchers.Main runs
	 * launched work on the main thread.
	 */
	private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

	override fun onCreate() {
		super.onCreate()
		Timber.plant(Timber.DebugTree())
		setupDI()
		setupAuth()
		setupAdjust()
		setupOneSignal()
		writeLogToFile()
	}

	/**
	 * Both configs share the token and the production environment; Adjust is started before
	 * purchase tracking.
	 */
	private fun setupAdjust() {
		val config = AdjustConfig(
			this,
			ADJUST_APP_TOKEN,
			AdjustConfig.ENVIRONMENT_PRODUCTION
		)

		val pconfig = ADJPConfig(
			ADJUST_APP_TOKEN,
			AdjustConfig.ENVIRONMENT_PRODUCTION
		)
		Adjust.onCreate(config)
		AdjustPurchase.init(pconfig);

	}

    private fun setupOneSignal() {
        // The first level applies to logcat output, the second to on-screen alerts.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)

        // OneSignal Initialization
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)

        val deviceState = OneSignal.getDeviceState()
        val oneSignalPlayerId = deviceState?.userId
        // A null device state counts the same as a missing id. In that case a one-time upload
        // worker is queued that runs only with a network connection, and no subscription observer
        // is added.
        if (oneSignalPlayerId == null) {
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val uploadWorkRequest: WorkRequest =
                OneTimeWorkRequestBuilder<UploadInitialIdsWorker>()
                    .setConstraints(constraints)
                    .build()
			WorkManager.getInstance(this).enqueue(uploadWorkRequest)

        } else {
            // Every subscription change sends the player id carried by the new state.
            OneSignal.addSubscriptionObserver { stateChanges ->
                stateChanges.to.userId?.let { initInteractor.updateOneSignalPlayerId(it) }
            }
        }
    }

	private fun setupDI() {
		// Each component is created from the ones before it, so this order follows their
		// dependencies.
		val contextProvider = ContextComponent.create(this)
		val persistanceProvider = PersistenceComponent.create(contextProvider)
		val nawtworkProvider = NetworkComponent.create(persistanceProvider, contextProvider)
		val repositoryProvider = RepositoryComponent.create(nawtworkProvider, persistanceProvider)
		val domainProvider = DomainComponent.create(repositoryProvider)

		appProvider = ApplicationComponent.create(
			contextProvider = contextProvider,
			networkProvider = nawtworkProvider,
			persistenceProvider = persistanceProvider,
			repositoryProvider = repositoryProvider,
			domainProvider = domainProvider
		).apply {
			// Fills the @Inject fields that setupAuth and the subscription observer rely on.
			inject(this@PritaBexApplication)
		}
	}

	private fun setupAuth() {
		appScope.launch {
			try {
                initInteractor.setup(this@PritaBexApplication)
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                Timber.e(ex, "Auth setup failed")
            }


			// Runs whether or not setup succeeded. Activities created before this point are not
			// seen by these callbacks.
			lifecycleCallbackListener = BaseLifecycleCallbacks(appScope, analyticsInteractor)
			registerActivityLifecycleCallbacks(lifecycleCallbackListener)
		}
	}

	private fun writeLogToFile() {
	}



}
