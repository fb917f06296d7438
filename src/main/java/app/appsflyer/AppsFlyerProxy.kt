/*
 * Sits between the app and AppsFlyerLib. initialize creates the library through the factory,
 * starts it with the fallback key and flushes the events queued before that point. Until
 * initialize runs, logEvent queues events, and setDataListener and startWithActivity do nothing,
 * so callers have to initialize first. The library callbacks stop two stopwatches that start when
 * the start request succeeds or fails. They also log the outcome through the analytics listener
 * and pass the data, success flag and elapsed time to the registered data listener as response
 * objects.
 */
package app.appsflyer

import android.app.Activity
import android.app.Application
import app.attribution.AppOpenAttributionResponse
import app.attribution.AttributionStatus
import app.attribution.ConversionDataResponse
import app.cyleza.OkConfig
import app.tracking.AppsFlyerListener
import app.util6.Stopwatch
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import java.util.LinkedList
import timber.log.Timber

class AppsFlyerProxy(
    private val application: Application,
    private val appsFlyerProxyAnalyticsImpl: AppsFlyerListener,
    private val secretKeeper: OkConfig,
    private val conversionDataRequestTimer: Stopwatch,
    private val appOpenAttributionRequestTimer: Stopwatch,
    private val appsFlyerFactory: AppsFlyerLibFactory,
) {
    /**
     * Stays null until it is set after initialization. Callbacks that arrive while it is null are
     * still tracked for analytics but not forwarded.
     */
    private var dataListener: ConversionDataListener? = null
    private lateinit var appsFlyer: AppsFlyerLib
    /**
     * Holds the events logged before initialization, in call order, each with its optional values
     * map.
     */
    private val pendingEvents = LinkedList<Pair<String, Map<String, Any>?>>()

    // logs and start timers
    private val requestListener: AppsFlyerRequestListener = object : AppsFlyerRequestListener {

        override fun onSuccess() {
            appsFlyerProxyAnalyticsImpl.onSuccess()
            // The timers start on both outcomes, so the times reported with conversion and
            // app-open results are measured from the start response.
            startTimers()
        }

        override fun onError(appsFlyerErrorCode: Int, errorMessage: String) {
            appsFlyerProxyAnalyticsImpl.onError(AttributionStatus.fromCode(appsFlyerErrorCode))
            startTimers()
        }

        private fun startTimers() {
            conversionDataRequestTimer.start()
            appOpenAttributionRequestTimer.start()
        }
    }

    // logs and notifies listeners
    private val conversionListener = object : AppsFlyerConversionListener {

        override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
            conversionDataRequestTimer.stop()
            appsFlyerProxyAnalyticsImpl.trackConversionDataSuccess()
            dataListener?.onConversionDataResult(
                ConversionDataResponse(
                    isSuccessful = true,
                    tookMs = conversionDataRequestTimer.elapsedMillis(),
                    conversionData = conversionData
                )
            )
        }

        override fun onConversionDataFail(errorMessage: String?) {
            conversionDataRequestTimer.stop()
            appsFlyerProxyAnalyticsImpl.trackConversionDataFail()
            dataListener?.onConversionDataResult(
                ConversionDataResponse(
                    isSuccessful = false,
                    tookMs = conversionDataRequestTimer.elapsedMillis(),
                    errorMessage = errorMessage
                )
            )
        }

        override fun onAppOpenAttribution(values: MutableMap<String, String>?) {
            appOpenAttributionRequestTimer.stop()
            appsFlyerProxyAnalyticsImpl.trackAppOpenAttribution()
            dataListener?.onAppOpenAttributionResult(
                AppOpenAttributionResponse(
                    isSuccessful = true,
                    tookMs = appOpenAttributionRequestTimer.elapsedMillis(),
                    values = values
                )
            )
        }

        override fun onAttributionFailure(errorMessage: String?) {
            appOpenAttributionRequestTimer.stop()
            appsFlyerProxyAnalyticsImpl.trackAttributionFailure()
            dataListener?.onAppOpenAttributionResult(
                AppOpenAttributionResponse(
                    isSuccessful = false,
                    tookMs = appOpenAttributionRequestTimer.elapsedMillis(),
                    errorMessage = errorMessage
                )
            )
        }
    }

    private val isInitialized: Boolean
        get() = this::appsFlyer.isInitialized

    private fun logInitialized() {
        Timber.tag("AppInit").d("Appsflyer initialized")
    }

    private fun flushPendingEvents() {
        // This runs inside initialize after the field is assigned, so each logEvent call goes
        // straight to the library instead of re-queueing. The list is therefore not changed while
        // it is iterated.
        pendingEvents.forEach { logEvent(it.first, it.second) }
        pendingEvents.clear()
    }

    @Synchronized
    fun initialize() {
        // initialize shares the lock with logEvent, so no event can be queued while the flush
        // runs. The nested logEvent calls re-enter the lock on this thread, and repeated calls to
        // initialize return here.
        if (isInitialized) {
            return
        }

        appsFlyer = appsFlyerFactory.createAppsFlyerLib(conversionListener)
        appsFlyer.start(application, secretKeeper.getFallbackKey(), requestListener)
        flushPendingEvents()

        logInitialized()
    }

    fun setDataListener(conversionDataListener: ConversionDataListener?) {
        // A null listener is ignored rather than clearing an existing one. Calls made before
        // initialize are dropped, not remembered.
        if (isInitialized.not() || conversionDataListener == null) {
            return
        }

        dataListener = conversionDataListener
    }

    fun startWithActivity(activity: Activity) {
        if (isInitialized.not()) {
            return
        }

        appsFlyer.start(activity)
    }

    @Synchronized
    fun logEvent(eventName: String, eventValues: Map<String, Any>?) {
        if (!isInitialized) {
            pendingEvents.add(eventName to eventValues)
            return
        }

        appsFlyer.logEvent(application, eventName, eventValues)
    }

}
