/*
 * Does nothing in place of a real on-start loader: its own overrides are empty, so no ad is
 * requested, loaded or shown. It still inherits the working progress ticker and startTimeout from
 * the base class. If startTimeout is called, it still publishes progress and dispatches the
 * internal timeout failure, because only the handleTimeout hook is empty.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader.interfaces

import android.app.Activity
import dagger.Lazy
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.FullscreenAdAnalytics
import mobi.garlavel.interstitial.onstart.criterions.InterstitialProgressBarCriterion
import mobi.garlavel.interstitial.onstart.mvi.domain.store.InterstitialStore
import mobi.garlavel.main.ad.BannerAdController

class FakeAdOnStartLoader(
	dispatchersProvider: Lazy<CoroutinesDispatchersProvider>,
	interstitialProgressBarCriterion: Lazy<InterstitialProgressBarCriterion>,
	fullscreenAdAnalytics: Lazy<FullscreenAdAnalytics>
) : AdOnStartLoader(dispatchersProvider, interstitialProgressBarCriterion, fullscreenAdAnalytics) {

	override fun startTimeOutBeforeInitIfNeeded() {}

	override fun handleTimeout() {}

	override fun loadAd(getState: () -> InterstitialStore.State, bannerAdController: BannerAdController, activity: Activity) {}

	override fun tryShowingAdAfterOpenApp(state: () -> InterstitialStore.State) {}
}
