package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle

import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

/**
 * Tells the store that the loading screen is hidden when the lifecycle pauses,
 * unsubscribing itself first if asked to.
 */
class DoOnPauseCallback(
    private val unsubscribeAfterCallback: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: InterstitialControllerImpl
) :
    Lifecycle.Callbacks {
    override fun onPause() {
        // Unsubscribing before notifying the store makes a one-shot callback report only the first
        // pause instead of every pause.
        if (unsubscribeAfterCallback) lifecycle.unsubscribe(this)
        controller.store.accept(InterstitialStore.Intent.OnLoadingScreenIsHide)
    }
}
