/*
 * Wraps the AppsFlyer SDK so callers can log events and get attribution results without checking
 * whether the SDK has started. initialize builds the SDK through AppsFlyerFactory and starts it,
 * then sends any events logged earlier that were held in pendingEvents. When the start request
 * reports success or error, two timers begin measuring how long conversion data and app-open
 * attribution take to arrive. Each SDK callback stops its timer and forwards a response object,
 * holding the elapsed time, to the single registered AppsFlyerProxyConversionListener.
 */
package mobi.garlavel.analytics.flyer

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.flyer.analytics.AppsFlyerProxyAnalytics
import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.AppsFlyerRequestError
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.util.Timer
import timber.log.Timber

@Singleton
class AppsFlyerProxy @Inject constructor(
    private val analytics: AppsFlyerProxyAnalytics,
    private val secretKeeper: SecretKeeper,
    private val conversionDataTimer: Timer,
    private val appOpenAttributionTimer: Timer,
    private val appsFlyerFactory: AppsFlyerFactory
) {

    private lateinit var appsFlyer: AppsFlyerLib
    private lateinit var applicationContext: Context
    /**
     * Only one delegate is held. Callbacks that arrive while it is null are still recorded in
     * analytics, but their response is dropped.
     */
    private var conversionListener: AppsFlyerProxyConversionListener? = null
    /**
     * Events logged before initialize, kept in call order and replayed once.
     */
    private val pendingEvents: LinkedList<Pair<String, Map<String, Any>?>> = LinkedList()

    @get:VisibleForTesting
    val appsFlyerConversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {

        override fun onAppOpenAttribution(conversionData: Map<String, String>?) {
            appOpenAttributionTimer.stop()
            analytics.appOpenAttributionReceived()
            conversionListener?.onAppOpenAttributionResponse(
                AppOpenAttributionResponse(
                    true,
                    appOpenAttributionTimer.getTime(),
                    conversionData
                )
            )
        }

        override fun onAttributionFailure(attributionData: String?) {
            appOpenAttributionTimer.stop()
            analytics.attributionFailed()
            conversionListener?.onAppOpenAttributionResponse(
                AppOpenAttributionResponse(
                    false,
                    appOpenAttributionTimer.getTime(),
                    null,
                    attributionData
                )
            )
        }

        override fun onConversionDataFail(conversionData: String?) {
            conversionDataTimer.stop()
            analytics.failedToReceiveConversionData()
            conversionListener?.onConversionDataResponse(
                ConversionDataResponse(
                    false,
                    conversionDataTimer.getTime(),
                    null,
                    conversionData
                )
            )
        }

        override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
            conversionDataTimer.stop()
            analytics.conversionDataReceived()
            conversionListener?.onConversionDataResponse(
                ConversionDataResponse(
                    true,
                    conversionDataTimer.getTime(),
                    conversionData
                )
            )
        }
    }

    /**
     * Both outcomes start the timers, so elapsed times are measured even when the SDK reports a
     * start error.
     */
    private val requestListener = object : AppsFlyerRequestListener {
        override fun onError(errorCode: Int, errorDescription: String) {
            analytics.failedToLaunchAppsFlyer(AppsFlyerRequestError.createByCode(errorCode))
            startTimers()
        }

        override fun onSuccess() {
            analytics.successfullyLaunchedAppsFlyer()
            startTimers()
        }

        private fun startTimers() {
            conversionDataTimer.start()
            appOpenAttributionTimer.start()
        }
    }

    /**
     * True only after initialize has assigned both lateinit fields. Reading either field before
     * that would throw UninitializedPropertyAccessException.
     */
    private val isInitialized: Boolean
        get() = ::appsFlyer.isInitialized && ::applicationContext.isInitialized

    private fun logInitialized() = Timber.tag("AppInit").d("Appsflyer initialized")

    /**
     * Runs inside the synchronized initialize, so the nested call to the synchronized trackEvent
     * reuses the same monitor. isInitialized is already true at this point, so each event goes
     * straight to logEvent instead of being queued again.
     */
    private fun flushPendingEvents() {
        for ((first, second) in pendingEvents) {
            trackEvent(first, second)
        }
        pendingEvents.clear()
    }

    @Synchronized
    fun initialize(application: Application) {
        // A second call returns here, so the SDK is created and started only once.
        if (isInitialized) {
            return
        }
        applicationContext = application
        appsFlyer = appsFlyerFactory.createAppsFlyer(appsFlyerConversionListener).also {
            it.start(applicationContext, secretKeeper.appsFlyerKey, requestListener)
        }
        flushPendingEvents()
        logInitialized()
    }

    /**
     * Calls made before initialize are ignored, and so are null arguments. Use
     * unregisterConversionListener to clear the delegate.
     */
    fun registerConversionListener(conversionDataListener: AppsFlyerProxyConversionListener?) {
        if (!isInitialized) {
            return
        }
        if (conversionDataListener != null) {
            conversionListener = conversionDataListener
        }
    }

    fun unregisterConversionListener() {
        if (!isInitialized) {
            return
        }
        conversionListener = null
    }

    fun trackDeepLinking(activity: Activity) {
        if (!isInitialized) {
            return
        }
        appsFlyer.start(activity)
    }

    /**
     * Synchronized with initialize, so an event cannot be queued after the flush has already run.
     */
    @Synchronized
    fun trackEvent(eventName: String, eventValues: Map<String, Any>?) {
        if (!isInitialized) {
            pendingEvents.add(Pair(eventName, eventValues))
            return
        }
        appsFlyer.logEvent(applicationContext, eventName, eventValues)
    }

    @VisibleForTesting
    fun wasInit(): Boolean = isInitialized
}
