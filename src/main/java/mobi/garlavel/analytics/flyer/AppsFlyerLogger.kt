/*
 * Records AppsFlyer events for app lifecycle milestones and exposes the conversion carrier's
 * deep-link and install-attribution streams. Every event goes through AppsFlyerProxy.trackEvent,
 * so events sent before init are queued by the proxy instead of being lost. Launch and retention
 * state is kept in Prefs under the companion keys, so the second-open and retention events depend
 * on stored values, not on process lifetime.
 */
package mobi.garlavel.analytics.flyer

import android.app.Activity
import android.app.Application
import android.content.Intent
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.app.prefs.Prefs

@Singleton
class AppsFlyerLogger @Inject constructor(
    private val appsFlyerProxy: AppsFlyerProxy,
    private val conversionCarrier: AppsFlyerConversionCarrier,
    private val prefs: Prefs
) {

    private var retentionTracked: Boolean = false

    private fun trackSimpleEvent(eventName: String) = trackEvent(eventName, null)

    private fun trackEvent(eventName: String, eventValues: Map<String, Any>?) =
        appsFlyerProxy.trackEvent(eventName, eventValues)

    fun init(application: Application) = appsFlyerProxy.initialize(application)

    val deepLinkObservable: Observable<Intent>
        get() = conversionCarrier.onDeeplinkHandledObservable

    val installAttributionObserver: Observable<Any>
        get() = conversionCarrier.onInstallationAttributionObservable

    /**
     * Does nothing until a first-launch time is stored. After the first full pass,
     * SECOND_LAUNCH_KEY holds a timestamp, so later calls stop at the second check and the event
     * is sent at most once.
     */
    fun trackAppOpenedSecondTime() {
        if (prefs.getLong(FIRST_LAUNCH_KEY, -1) == -1L) {
            return
        }
        if (prefs.getLong(SECOND_LAUNCH_KEY, -1) != -1L) {
            return
        }
        prefs.putLong(SECOND_LAUNCH_KEY, System.currentTimeMillis())
        AnalyticsWrapper.log("second_app_opened")
        trackSimpleEvent("second_app_opened")
    }

    fun trackConversionAttributes() {
        conversionCarrier.deliverPackage()
    }

    fun trackDeepLinking(activity: Activity) {
        appsFlyerProxy.trackDeepLinking(activity)
    }

    fun trackRetention() {
        // The flag is set before any other check, so only the first call on this instance does any
        // work, even if that call then returns early.
        if (retentionTracked) {
            return
        }
        retentionTracked = true
        val firstLaunchTime = prefs.getLong(FIRST_LAUNCH_KEY, -1)
        if (firstLaunchTime < 0) {
            return
        }
        // toDays rounds down: a first launch 3 days and 5 hours ago gives day 3, which logs rd3 if
        // the stored day is below 3.
        val currentRetentionDay =
            TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - firstLaunchTime).toInt()
        if (currentRetentionDay <= prefs.getInt(
                RETENTION_DAY_STAT_KEY,
                -1
            )
        ) {
            return
        }
        // Days outside this list log nothing and leave the stored day unchanged, so day 5 after
        // rd3 is skipped.
        if (currentRetentionDay == 0 || currentRetentionDay == 1 || currentRetentionDay == 3 || currentRetentionDay == 7 || currentRetentionDay == 10
            || currentRetentionDay == 20 || currentRetentionDay == 30 || currentRetentionDay == 90
        ) {
            val event = "rd$currentRetentionDay"
            AnalyticsWrapper.log(event)
            trackSimpleEvent(event)
            prefs.putInt(RETENTION_DAY_STAT_KEY, currentRetentionDay)
        }
    }

    fun trackSignUp() {
        trackSimpleEvent("Success_SignUp")
    }

    companion object {
        private const val FIRST_LAUNCH_KEY = "pref.first_launch"
        private const val SECOND_LAUNCH_KEY = "pref.second_launch"
        private const val RETENTION_DAY_STAT_KEY = "pref.appflyer.stat.rd"
    }
}
