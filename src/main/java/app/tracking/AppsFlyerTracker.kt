/*
 * Reports only the success and error callbacks, as an Appsflyer_Tracking analytics event; every
 * other callback is a no-op.
 */
package app.tracking

import app.analytics4.Event
import app.analytics4.AnalyticsHub
import app.attribution.AttributionStatus

class AppsFlyerTracker : AppsFlyerListener {
    /**
     * Sends the result param as the text "true" or "false".
     */
    private fun reportResult(success: Boolean) {
        val event = Event("Appsflyer_Tracking")
        event.params.putString("result", success.toString())
        AnalyticsHub.logEvent(event)
    }


    override fun onStart() {
    }

    override fun onSuccess() {
        reportResult(true)
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    /**
     * The error status is ignored, so any error is reported as result false.
     */
    override fun onError(error: AttributionStatus?) {
        reportResult(false)
    }

    override fun onStop() {
    }

    override fun trackConversionDataSuccess() {
    }

    override fun trackConversionDataFail() {
    }

    override fun trackAppOpenAttribution() {
    }

    override fun trackAttributionFailure() {
    }
}
