/*
 * Reports the outcome of launching AppsFlyer as one analytics event whose result parameter is true
 * on success and false on failure; only the two launch callbacks log anything.
 */
package mobi.garlavel.analytics.flyer.analytics

import javax.inject.Inject

import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.answers.Event
import mobi.garlavel.analytics.flyer.data.AppsFlyerRequestError

class AppsFlyerProxyAnalyticsImpl @Inject constructor() : AppsFlyerProxyAnalytics {

    override fun successfullyLaunchedAppsFlyer() {
        trackResult(true)
    }

    override fun failedToLaunchAppsFlyer(error: AppsFlyerRequestError?) {
        trackResult(false)
    }

    override fun conversionDataReceived() {
    }

    override fun failedToReceiveConversionData() {
    }

    override fun attributionFailed() {
    }

    override fun appOpenAttributionReceived() {
    }

    /**
     * Builds the event, stores success as the string "true" or "false" under "result", and passes
     * it to AnalyticsWrapper.log inside apply, where this is the Event.
     */
    private fun trackResult(success: Boolean) {
        Event("Appsflyer_Tracking").apply {
            params.putString("result", success.toString())
            AnalyticsWrapper.log(this)
        }
    }
}
