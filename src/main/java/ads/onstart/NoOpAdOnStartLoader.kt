package ads.onstart

import android.app.Activity
import ad.container.AdDisplayController
import app.ads.config.SeparatedActivityDelayCalculator
import app.ads.tracking.AdLoadTracker
import app.coroutines.DispatcherProvider
import ads.interstitial3.InterstitialStore
import yy.a_2

/**
 * Every hook is empty. Progress ticking and the timeout still come from the base class, and the
 * timeout's cancelTimers call does nothing here.
 */
class NoOpAdOnStartLoader(
    dispatchersProvider: a_2<DispatcherProvider>,
    interstitialProgressBarCriterion: a_2<SeparatedActivityDelayCalculator>,
    fullscreenAdAnalytics: a_2<AdLoadTracker>,
) : AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {

    override fun onAction() {
    }

    override fun updateState(state: () -> InterstitialStore.State) {
    }

    override fun cancelTimers() {
    }

    override fun attachBanner(
        getState: () -> InterstitialStore.State,
        bannerAdController: AdDisplayController,
        activity: Activity
    ) {
    }
}
