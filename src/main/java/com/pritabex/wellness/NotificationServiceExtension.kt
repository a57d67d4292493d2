/*
 * Handles every remote push notification as it arrives: it injects dependencies on first use,
 * reads optional string fields from the payload's additional data, and sends a
 * "notification_received" analytics event when a type is present. It then installs a global open
 * handler that builds a MainActivity intent from the "destination" field, sends
 * "notification_opened" and starts the activity. Whether the app had a running task is sampled
 * once at receive time and reused when the notification is opened. Last, the event is completed
 * with the unchanged notification.
 */
package com.pritabex.wellness

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.pritabex.core_di.AppProviderHolder
import com.pritabex.domain_api.interactor.AnalyticsInteractor
import com.pritabex.domain_api.interactor.GeneralPreferencesInteractor
import com.pritabex.wellness.di.component.ApplicationComponent
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import timber.log.Timber

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {

	/**
	 * Both fields are filled together by injectIfNeeded; reading either before that throws an
	 * uninitialized-property error.
	 */
	@Inject
	lateinit var generalPreferencesInteractor: GeneralPreferencesInteractor

	@Inject
	lateinit var analyticsInteractor: AnalyticsInteractor

	override fun remoteNotificationReceived(
		context: Context,
		notificationReceivedEvent: OSNotificationReceivedEvent
	) {
		// Has to run before analyticsInteractor is used below and inside the open handler.
		injectIfNeeded(context = context)

		val notification: OSNotification = notificationReceivedEvent.notification
		val data: JSONObject? = notification.additionalData
		Timber.d("Received Notification Data: $data")

		// Missing keys leave the corresponding value null. Each key is read on its own, so one
		// missing key does not skip the reads after it.
		val notificationType = readString(data, "notification_type")
		val notificationSubType = readString(data, "notification_subtype")
		val optionId = readString(data, "option_id")


		// An event is sent only when a type is present; subtype and option_id are optional. For
		// example, data {"notification_type":"promo","option_id":"7"} gives the properties
		// notification_type=promo and option_id=7.
		if (notificationType != null) {
			val properties =
				mutableListOf<Pair<String, String>>("notification_type" to notificationType)

			if (notificationSubType != null) {
				properties.add("notification_subtype" to notificationSubType)
			}

			if (optionId != null) {
				properties.add("option_id" to optionId)
			}

			analyticsInteractor.sendEvent(
				name = "notification_received",
				*properties.toTypedArray()
			)

		}

		// Captured here and read later by the open handler, so it reflects the state at receive
		// time, not at open time.
		val is_running = isMainActivityRunning(context)

		// The handler is global and is replaced on every received notification, so opening reads
		// the destination and ids from the opened notification.
		OneSignal.setNotificationOpenedHandler(
			OneSignal.OSNotificationOpenedHandler { result ->
				val openedData: JSONObject? = result.notification.additionalData
				val destination = readString(openedData, "destination")
				val notificationType = readString(openedData, "notification_type")
				val notificationSubType = readString(openedData, "notification_subtype")
				val optionId = readString(openedData, "option_id")
				Timber.d("is_running: $is_running")
				Timber.d("destination: $destination")
				Timber.d(result.notification.toString())

				val intent = Intent(context, MainActivity::class.java)
				intent.action = Intent.ACTION_MAIN
				intent.addCategory(Intent.CATEGORY_LAUNCHER)

				// Onboarding keeps an existing top activity and flags onboarding. Main-screen
				// clears the task and records onboarding as completed. Null only brings the app
				// forward. Any other string clears the task and is passed on as openURL.
				if (destination == "app://open.sample-app.example/onboarding") {
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
					intent.putExtra("is_onboarding", true)
				} else if (destination == "app://open.sample-app.example/main-screen") {
					intent.flags =
						(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

					// Blocks the calling thread until the preference write finishes, so it is
					// stored before the activity starts.
					runBlocking {
						generalPreferencesInteractor.setOnboardingCompleted()
					}
				} else if (destination == null) {
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
				} else {
					intent.flags =
						(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
					intent.putExtra("openURL", destination)
				}

				if (is_running) {
					intent.putExtra("disabledSplash", true)
				}

				if (notificationType != null) {

					val properties =
						mutableListOf<Pair<String, String>>("notification_type" to notificationType)

					if (notificationSubType != null) {
						properties.add("notification_subtype" to notificationSubType)
					}

					if (optionId != null) {
						properties.add("option_id" to optionId)
					}

					analyticsInteractor.sendEvent(
						name = "notification_opened",
						*properties.toTypedArray()
					)
				}

				// Uses the context given to remoteNotificationReceived, which need not be an
				// Activity; every branch above sets FLAG_ACTIVITY_NEW_TASK.
				ContextCompat.startActivity(context, intent, null)
			}
		)

		notificationReceivedEvent.complete(notification)
	}

	/**
	 * Only analyticsInteractor is checked, because inject(this) sets both fields at once. The
	 * application must implement AppProviderHolder with an ApplicationComponent provider, or the
	 * casts throw.
	 */
	private fun injectIfNeeded(context: Context) {
		if (!this::analyticsInteractor.isInitialized) {
			((context.applicationContext as AppProviderHolder).appProvider as ApplicationComponent).inject(this)
		}
	}

	/**
	 * Returns null when data is null or getString throws, for example with JSONException on a
	 * missing key.
	 */
	private fun readString(data: JSONObject?, key: String): String? =
		try {
			data?.getString(key)
		} catch (exception: Throwable) {
			null
		}

	/**
	 * Returns true as soon as any task reported by the system has a base activity from this
	 * package, with names compared ignoring case.
	 */
	private fun isMainActivityRunning(ctx: Context): Boolean {
		val manager = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
		val task = manager.getRunningTasks(Integer.MAX_VALUE)
		for (info in task) {
			if (ctx.packageName.equals(info.baseActivity!!.packageName, ignoreCase = true)) {
				return true
			}
		}
		return false
	}


}
