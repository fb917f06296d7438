/*
 * Callbacks for an attribution tracker's lifecycle and conversion results; onError may receive a
 * null status.
 */
package app.tracking

import app.attribution.AttributionStatus

interface AppsFlyerListener {
    fun onStart()

    fun onSuccess()

    fun onPause()

    fun onResume()

    fun onError(error: AttributionStatus?)

    fun onStop()

    fun trackConversionDataSuccess()

    fun trackConversionDataFail()

    fun trackAppOpenAttribution()

    fun trackAttributionFailure()
}
