/*
 * Keeps the inherited progress bar and timeout behaviour while every abstract member and onAction
 * is empty, so actions, state updates, timer cancellation and banner attachment have no effect.
 */
package ads.onstart

import android.app.Activity
import ad.container.AdDisplayController
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.tracking.AdLoadTracker
import app.coroutines.DispatcherProvider
import ads.interstitial3.InterstitialStore
import javax.inject.Provider

class NoOpAdOnStartLoader(
    dispatchersProvider: Provider<DispatcherProvider>,
    interstitialProgressBarCriterion: Provider<SeparatedActivityDelayCalculator>,
    fullscreenAdAnalytics: Provider<AdLoadTracker>,
) : AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {

    override fun onAction() {
    }

    override fun updateState(state: () -> InterstitialStore.State) {
    }

    /**
     * Since nothing is stopped here, an expiring startTimeout still records the cancellation and
     * sends the failure message.
     */
    override fun cancelTimers() {
    }

    override fun attachBanner(
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
    }
}
