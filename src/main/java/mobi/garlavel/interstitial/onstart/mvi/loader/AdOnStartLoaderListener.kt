/*
 * Callbacks through which an ad loader dispatches messages, publishes labels and sets banner
 * visibility.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader

import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

interface AdOnStartLoaderListener {
    fun callDispatch(message: InterstitialStore.Message)
    fun callPublish(label: InterstitialStore.Label)
    fun callSetBannerVisible(isVisible: Int)
}
