/*
 * Declares one callback, onAdsReady, for ad-readiness notifications.
 */
package app.ads2

interface AdsReadyListener {
    fun onAdsReady()
}
