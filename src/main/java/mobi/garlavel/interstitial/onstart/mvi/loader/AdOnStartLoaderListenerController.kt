/*
 * Attaches or detaches a single loader listener and starts a pre-init timeout.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader

interface AdOnStartLoaderListenerController {
    fun startTimeOutBeforeInitIfNeeded()
    fun addInterstitialAdLoaderListener(listener: AdOnStartLoaderListener)
    fun removeInterstitialAdLoaderListener()
}
