package mobi.garlavel.interstitial.onstart.mvi.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle

import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore

/**
 * Tells the store that the loading screen is shown when the lifecycle resumes,
 * unsubscribing itself first if asked to.
 */
class DoOnResumeCallback(
    private val unsubscribeAfterCallback: Boolean,
    private val lifecycle: Lifecycle,
    private val controller: InterstitialControllerImpl
) :
    Lifecycle.Callbacks {
    override fun onResume() {
        // Unsubscribing before notifying the store makes a one-shot callback report only the first
        // resume instead of every resume.
        if (unsubscribeAfterCallback) lifecycle.unsubscribe(this)
        controller.store.accept(InterstitialStore.Intent.OnLoadingScreenIsShow)
    }
}
