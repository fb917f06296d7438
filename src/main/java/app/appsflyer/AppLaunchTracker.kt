/*
 * Starts the AppsFlyer SDK through the proxy, registers the conversion listener and forwards
 * activity starts. It also exposes the deep-link intents from the data handler. The second-launch
 * and retention-day events rely on timestamps and counters kept in prefs, so each one fires at
 * most once, even across restarts.
 */
package app.appsflyer

import android.app.Activity
import android.content.Intent
import app.analytics4.AnalyticsHub
import io.reactivex.Observable
import mobi.garlavel.app.prefs.Prefs
import java.util.concurrent.TimeUnit

class AppLaunchTracker(
    private val proxy: AppsFlyerProxy,
    private val carrier: AppsFlyerDataHandler,
    private val prefs: Prefs
) {

    private var retentionTracked = false

    val intentStream: Observable<Intent>
        get() = carrier.intentStream

    fun startAppsFlyer() {
        proxy.initialize()
    }

    fun trackSecondLaunch() {
        // Nothing is recorded until a first-launch time exists in prefs. Once the second-launch
        // time is written, it blocks every later call.
        val firstLaunchMs = prefs.getLong(PREF_KEY_FIRST_LAUNCH, -1L)
        if (firstLaunchMs == -1L) {
            return
        }

        val existingLaunchMs = prefs.getLong(PREF_KEY_SECOND_LAUNCH, -1L)
        if (existingLaunchMs != -1L) {
            return
        }

        prefs.putLong(PREF_KEY_SECOND_LAUNCH, System.currentTimeMillis())
        AnalyticsHub.logEventName("second_app_opened")
        trackEvent("second_app_opened")
    }

    fun registerDataListener() {
        carrier.registerConversionListener()
    }

    fun trackActivityStart(activity: Activity) {
        proxy.startWithActivity(activity)
    }

    private fun trackEvent(eventName: String) {
        proxy.logEvent(eventName, null)
    }

    fun trackRetention() {
        if (retentionTracked) {
            return
        }

        // The flag is set before the prefs check, so this instance tries the retention check only
        // once, even when no first launch is stored yet.
        retentionTracked = true

        val firstLaunchMs = prefs.getLong(PREF_KEY_FIRST_LAUNCH, -1L)
        if (firstLaunchMs < 0) {
            return
        }

        val currentTimeMs = System.currentTimeMillis()
        val diff = currentTimeMs - firstLaunchMs
        // Counts whole days since first launch, rounded down: 3 days and 20 hours gives 3, and the
        // event name becomes rd3.
        val days = TimeUnit.MILLISECONDS.toDays(diff).toInt()
        val prevDays = prefs.getInt(PREF_KEY_LAST_RETENTION_DAYS_NOTIFICATION, -1)

        // Only milestone days are saved. A day-2 launch logs nothing and leaves prevDays alone, so
        // a later day-3 launch still fires rd3. A milestone fires only while it is larger than the
        // last one stored.
        if (days > prevDays) {
            when (days) {
                0, 1, 3, 7, 10, 20, 30, 90 -> {
                    val event = "rd" + days
                    AnalyticsHub.logEventName(event)
                    trackEvent(event)
                    prefs.putInt(PREF_KEY_LAST_RETENTION_DAYS_NOTIFICATION, days)
                }
            }
        }

    }

    fun trackSignUp() {
        trackEvent("Success_SignUp")
    }

    companion object {

        const val PREF_KEY_FIRST_LAUNCH = "pref.first_launch"
        const val PREF_KEY_SECOND_LAUNCH = "pref.second_launch"
        const val PREF_KEY_LAST_RETENTION_DAYS_NOTIFICATION = "pref.appflyer.stat.rd"

    }
}
