/*
 * Receives AppsFlyer callbacks through the listener registered by deliverPackage and uploads the
 * first valid conversion data to the app server. Conversion data goes from handleConversionData to
 * sendDataToAppServer and then sendConversionData, which retries after a delay on failure. A
 * persisted sent flag, an in-memory attempt counter and an in-progress flag decide whether a send
 * may start. Deeplinks and install results are published on two BehaviorSubjects.
 */
package mobi.garlavel.analytics.flyer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.analytics.flyer.data.AppOpenAttributionResponse
import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs
import mobi.garlavel.analytics.flyer.data.AppsFlyerResult
import mobi.garlavel.analytics.flyer.data.ConversionDataResponse
import mobi.garlavel.analytics.flyer.repository.AppsFlyerConversionAttrsRepository
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * Delivers AppsFlyer conversion data to the app server
 * and publishes deeplinks and install attribution results.
 */
class AppsFlyerConversionCarrier @Inject constructor(
    private val appsFlyer: AppsFlyerProxy,
    private val innerEventsTracker: InnerEventsTracker,
    private val prefs: Prefs,
    private val attrsRepository: AppsFlyerConversionAttrsRepository
) {
    //subjects
    private val deeplinkSubject = BehaviorSubject.create<Intent>()
    private val deeplinkObservable: Observable<Intent> = deeplinkSubject

    /**
     * Carries both ACTION_PERFORMED and AppsFlyerResult values, hence the Any type. As a
     * BehaviorSubject it gives a late subscriber the latest value.
     */
    private val installAttributionSubject = BehaviorSubject.create<Any>()
    private val installAttributionObservable: Observable<Any> = installAttributionSubject

    val onDeeplinkHandledObservable: Observable<Intent>
        get() = deeplinkObservable

    val onInstallationAttributionObservable: Observable<Any>
        get() = installAttributionObservable

    /**
     * Evaluation short-circuits: once statSent is true the counter is not touched. Otherwise every
     * check counts as an attempt, even when a send is merely in progress.
     */
    private fun isSendBlocked(): Boolean {
        return statSent || hasExceededRetries() || sendInProgress
    }

    private fun hasExceededRetries(): Boolean {
        // Post-increment compares the old value. With MAX_RETRIES_COUNT 3, checks see 0, 1 and 2
        // and pass, and the fourth sees 3 and blocks, so there is one first send plus two retries.
        return failedSendAttempts++ >= MAX_RETRIES_COUNT
    }

    private fun setStatSent(value: Boolean) {
        prefs.putBoolean(PREF_APPFLYERS_STAT_SENT, value)
        statSent = value
    }

    private var conversionAttrs: AppsFlyerConversionAttrs? = null

    /**
     * Persisted, so once the server has accepted the data, later launches skip the upload and only
     * emit ACTION_PERFORMED.
     */
    private var statSent = prefs.getBoolean(PREF_APPFLYERS_STAT_SENT, false)
    /**
     * Held only in memory, so each new instance starts with a fresh retry budget.
     */
    private var failedSendAttempts = 0
    private var sendInProgress = false

    /**
     * No AppsFlyer data reaches this class until this listener is registered.
     */
    fun deliverPackage() {
        appsFlyer.registerConversionListener(ConversionListener())
    }

    fun sendDataToAppServer(
        appsFlyerConversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long
    ) {
        // only the first conversion data is sent
        if (conversionAttrs != null) return
        // Stored before sending, so later calls are ignored even if this first upload finally
        // fails.
        conversionAttrs = appsFlyerConversionData
        sendConversionData(appsFlyerConversionData, takenMsToReceiveConversionData)
    }

    private fun sendConversionData(
        attrs: AppsFlyerConversionAttrs,
        takenMs: Long,
        delayInMillis: Long = 0
    ) {
        if (isSendBlocked()) {
            installAttributionSubject.onNext(AppsFlyerResult.FailedToSendDataToAppServer(takenMs))
            return
        }

        // Checked after isSendBlocked, so a blank status still uses up one attempt.
        if (attrs.afStatus.isNullOrBlank()) {
            SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
            return
        }
        sendInProgress = true
        // The first call uses delay 0, and retries pass RETRY_TIMEOUT_MS, so each retry waits one
        // second. Results are observed on the main thread, so setStatSent and the emissions happen
        // there.
        Single.just(attrs)
            .delay(delayInMillis, TimeUnit.MILLISECONDS)
            .flatMap(StatsRequestFunction)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { sendInProgress = false }
            .subscribe(Consumer<RestResponse<Void>> {
                setStatSent(true)
                installAttributionSubject.onNext(
                    AppsFlyerResult.DataIsSentToAppServer(
                        attrs,
                        takenMs
                    )
                )
            }, Consumer<Throwable> {
                // doFinally runs only after this consumer returns, so the flag is cleared here
                // first. Otherwise the retry's isSendBlocked would see a send in progress and
                // stop.
                sendInProgress = false
                //Send repeat
                sendConversionData(attrs, takenMs, RETRY_TIMEOUT_MS)
            })
    }

    private inner class ConversionListener : AppsFlyerProxyConversionListener {
        override fun onAppOpenAttributionResponse(appOpenAttributionResponse: AppOpenAttributionResponse) {
            if (appOpenAttributionResponse.isSuccessful) {
                handleAttributionValues(appOpenAttributionResponse.values)
            } else {
                trackAttributionError(appOpenAttributionResponse.errorMessage)
            }
        }

        override fun onConversionDataResponse(conversionDataResponse: ConversionDataResponse) {
            if (conversionDataResponse.isSuccessful) {
                handleConversionData(
                    conversionDataResponse.conversionData,
                    conversionDataResponse.tookMs
                )
            } else {
                trackConversionError(conversionDataResponse.errorMessage)
            }
        }

        private fun handleAttributionValues(values: Map<String, String>?) {
            // Null or empty values publish nothing, not even ACTION_PERFORMED.
            if (values.isNullOrEmpty()) return
            val attrs = AppsFlyerConversionAttrs.init(values)
            if (TextUtils.isEmpty(attrs.afDeeplink)) return
            deeplinkSubject.onNext(Intent().apply { data = Uri.parse(attrs.afDeeplink) })
        }


        private fun trackConversionError(errorMessage: String?) {
            innerEventsTracker.trackAppsflyerInviteError(errorMessage ?: "")
        }


        private fun trackAttributionError(errorMessage: String?) {
            innerEventsTracker.trackAppsflyerInviteError(errorMessage ?: "")
        }

        /**
         * Called when install data received.
         * @param conversionData data from AppsFlyer lib
         * @param takenMsToReceiveConversionData time taken to receive conversion data from appsFlyer (ms)
         */
        private fun handleConversionData(
            conversionData: Map<String, Any>?,
            takenMsToReceiveConversionData: Long
        ) {
            // Both cases emit ACTION_PERFORMED without any upload.
            if (statSent || conversionData.isNullOrEmpty()) {
                installAttributionSubject.onNext(ACTION_PERFORMED)
                return
            }

            val attrs = AppsFlyerConversionAttrs.init(conversionData)
            if (attrs.afStatus.isNullOrBlank()) {
                SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
                return
            }

            // The upload runs asynchronously, and the invite and deeplink handling below does not
            // wait for its result.
            sendDataToAppServer(attrs, takenMsToReceiveConversionData)

            // App-invite installs save the referrer fields and deeplink to the repository instead
            // of publishing the deeplink.
            if (attrs.afMediaSource == AFD_KEY_MEDIA_SOURCE_AF_APP_INVITES) {
                attrsRepository.saveAfReferrerName(attrs.afReferrerName)
                attrsRepository.saveAfReferrerUid(attrs.afReferrerUid)
                attrsRepository.saveAfReferrerImageUrl(attrs.afReferrerImageUrl)
                attrsRepository.saveAfDeeplink(attrs.afDeeplink)
                installAttributionSubject.onNext(ACTION_PERFORMED)
                return
            }

            if (TextUtils.isEmpty(attrs.afDeeplink).not()) {
                deeplinkSubject.onNext(Intent().apply { data = Uri.parse(attrs.afDeeplink) })
            }

            installAttributionSubject.onNext(ACTION_PERFORMED)
        }
    }

    companion object {
        private const val PREF_APPFLYERS_STAT_SENT = "pref.appflyer.stat.sent"

        private const val RETRY_TIMEOUT_MS = 1000L

        private const val MAX_RETRIES_COUNT = 3

        private const val AFD_KEY_MEDIA_SOURCE_AF_APP_INVITES = "af_app_invites"
    }
}
