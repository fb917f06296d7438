/*
 * Gets AppsFlyer conversion and app-open attribution results through an inner listener. It uploads
 * the first usable conversion data to the app server and turns deep links in the results into
 * Intents on a replayed stream. The upload runs on the io scheduler with at most three attempts
 * per instance, spaced one second apart after failures. A prefs-backed flag records success so
 * later launches send nothing. Invite conversions store referrer details instead of emitting an
 * intent. registerConversionListener has to run after the proxy is initialized, or the proxy drops
 * the listener.
 */
package app.appsflyer

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.analytics.AnalyticsEventSender
import app.assertion.SoftAssert
import app.attribution.AppOpenAttributionResponse
import app.attribution.ConversionDataResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import xd.createDelegate as functionDelegate
import mobi.garlavel.app.prefs.Prefs
import app.referrer.ReferrerStore
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.analytics.flyer.data.AppsFlyerConversionAttrs
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import java.util.concurrent.TimeUnit

class AppsFlyerDataHandler(
    private val proxy: AppsFlyerProxy,
    private val analytics: AnalyticsEventSender,
    private val prefs: Prefs,
    private val appsFlyerConversionAttrsRepository: ReferrerStore
) {

    companion object {

        /**
         * Builds the property delegate from a reader and a writer lambda that both work on the
         * pref.appflyer.stat.sent boolean, so isDataSentToAppServer survives restarts.
         */
        private fun createDelegate(): ReadWriteProperty<AppsFlyerDataHandler, Boolean> {
            return functionDelegate(
                { handler: AppsFlyerDataHandler -> readSentFlag(handler) },
                { handler: AppsFlyerDataHandler, value: Boolean -> writeSentFlag(handler, value) }
            )
        }

        private fun readSentFlag(handler: AppsFlyerDataHandler): Boolean {
            return handler.prefs.getBoolean("pref.appflyer.stat.sent", false)
        }

        private fun writeSentFlag(handler: AppsFlyerDataHandler, value: Boolean) {
            handler.prefs.putBoolean("pref.appflyer.stat.sent", value)
        }
    }

    /**
     * Holds the first conversion data accepted. Later results are ignored, so only one upload
     * chain starts per instance.
     */
    private var conversionAttrs: AppsFlyerConversionAttrs? = null
    private var isDataSentToAppServer by createDelegate()
    private var requestAttempts = 0
    private var sendInProgress = false

    private val intentSubject: BehaviorSubject<Intent> = BehaviorSubject.create()
    val intentStream: Observable<Intent> = intentSubject

    fun registerConversionListener() {
        proxy.setDataListener(ConversionListener())
    }

    fun onConversionDataReceived(
        appsFlyerConversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long
    ) {
        if (conversionAttrs == null) {
            conversionAttrs = appsFlyerConversionData
            sendConversionData(appsFlyerConversionData, takenMsToReceiveConversionData)
        }
    }

    private fun shouldSkipSending(): Boolean {
        // The order of the checks matters: the attempt counter moves only while the data is
        // unsent, and it moves even when a send is already in progress.
        return isDataSentToAppServer || shouldGiveUpAfterRetries() || sendInProgress
    }

    private fun shouldGiveUpAfterRetries(): Boolean {
        // Post-increment: the calls that see 0, 1 and 2 go ahead and the fourth call returns true,
        // so at most three requests go out.
        return requestAttempts++ >= 3
    }

    private fun sendConversionData(
        conversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long,
        delayInMillis: Long = 0
    ) {
        if (shouldSkipSending()) {
            return
        }

        val status = conversionData.afStatus

        // A missing or blank af_status stops the upload and is reported through SoftAssert, with
        // no retry.
        if (!status.isNullOrBlank()) {
            // Set before subscribing so that any call made while this request runs is skipped.
            sendInProgress = true
            // The delay is 0 on the first try and 1000 ms on retries. The request runs on io, and
            // the results come back on the main thread, where the flags change.
            Single.just(conversionData)
                .delay(delayInMillis, TimeUnit.MILLISECONDS)
                .flatMap { requestStats(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { resetInFlight() }
                .subscribe(
                    { markDataSent(it) },
                    { retryAfterError(conversionData, takenMsToReceiveConversionData, it) }
                )
        } else {
            SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
        }
    }

    private fun retryAfterError(
        conversionData: AppsFlyerConversionAttrs,
        takenMsToReceiveConversionData: Long,
        error: Throwable
    ) {
        // doFinally runs only after the error callback returns, so the in-flight flag is cleared
        // here to let the retry get past shouldSkipSending.
        sendInProgress = false
        sendConversionData(
            conversionData,
            takenMsToReceiveConversionData,
            1000L
        )
    }

    private fun requestStats(conversionData: AppsFlyerConversionAttrs) =
        GarlaVelRestRequest.Stats.sendAppsFlyerStats(conversionData).subscribeOn(Schedulers.io())

    private fun resetInFlight() {
        sendInProgress = false
    }

    private fun markDataSent(response: RestResponse<Void>) {
        // This value is persisted through the delegate, so every later launch skips both parsing
        // and uploading the conversion data.
        isDataSentToAppServer = true
    }

    private inner class ConversionListener : ConversionDataListener {

        override fun onConversionDataResult(conversionDataResponse: ConversionDataResponse) {
            if (conversionDataResponse.isSuccessful) {
                handleConversionData(
                    conversionDataResponse.conversionData,
                    conversionDataResponse.tookMs
                )
            } else {
                handleConversionError(conversionDataResponse.errorMessage)
            }
        }

        override fun onAppOpenAttributionResult(appOpenAttributionResponse: AppOpenAttributionResponse) {
            if (appOpenAttributionResponse.isSuccessful) {
                handleAppOpenValues(appOpenAttributionResponse.values)
            } else {
                handleAppOpenError(appOpenAttributionResponse.errorMessage)
            }
        }

        private fun handleAppOpenValues(values: Map<String, String>?) {
            // Null or empty app-open values are ignored. A non-empty af_deeplink becomes an Intent
            // whose data is the parsed URI, whether or not the upload has succeeded.
            if (values != null && !values.isEmpty()) {
                val attrs = AppsFlyerConversionAttrs.init(values)
                if (!TextUtils.isEmpty(attrs.afDeeplink)) {
                    val intent = Intent()
                    intent.setData(Uri.parse(attrs.afDeeplink))
                    // The BehaviorSubject replays the latest intent to subscribers that arrive
                    // after it was emitted.
                    intentSubject.onNext(intent)
                }
            }
        }

        private fun handleAppOpenError(errorMessage: String?) {
            // A null error message is sent as an empty string.
            analytics.trackAppsFlyerInviteError(errorMessage ?: "")
        }

        private fun handleConversionError(errorMessage: String?) {
            analytics.trackAppsFlyerInviteError(errorMessage ?: "")
        }

        private fun handleConversionData(
            conversionData: Map<String, Any>?,
            takenMsToReceiveConversionData: Long
        ) {
            // Once the upload has succeeded, conversion results are dropped entirely, including
            // their referrer details and deep links.
            if (!isDataSentToAppServer && conversionData != null && !conversionData.isEmpty()) {
                val attrs = AppsFlyerConversionAttrs.init(conversionData)
                val status = attrs.afStatus
                if (!status.isNullOrBlank()) {
                    // Every accepted result goes through onConversionDataReceived, which acts only
                    // on the first. The referrer and deep-link handling below runs each time.
                    onConversionDataReceived(attrs, takenMsToReceiveConversionData)
                    // Invite installs save the referrer name, uid, image URL and deep link to the
                    // store and emit no intent. Other sources emit an intent only when a deep link
                    // is present.
                    if ("af_app_invites" == attrs.afMediaSource) {
                        appsFlyerConversionAttrsRepository.setReferrerName(attrs.afReferrerName)
                        appsFlyerConversionAttrsRepository.setReferrerUid(attrs.afReferrerUid)
                        appsFlyerConversionAttrsRepository.setReferrerImageUrl(attrs.afReferrerImageUrl)
                        appsFlyerConversionAttrsRepository.setReferrerDeeplink(attrs.afDeeplink)
                    } else if (!TextUtils.isEmpty(attrs.afDeeplink)) {
                        val intent = Intent()
                        intent.setData(Uri.parse(attrs.afDeeplink))
                        intentSubject.onNext(intent)
                    }
                } else {
                    SoftAssert.fail("AppsFlyerData.afStatus is isNullOrBlank")
                }
            }
        }
    }

}
