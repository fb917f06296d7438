/*
 * Stands in for a real on-start cache loader by doing nothing, reporting no ad and logging only
 * delayed load requests.
 */
package mobi.garlavel.interstitial.onstart.mvi.loader.cache

import android.app.Activity
import co.`milavia`.bricks.app.logs.logAdOnStart
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.main.ad.BannerAdController

/**
 * No-op [AdOnStartCacheLoader] that loads and shows nothing and only logs delayed load requests.
 * */
class FakeAdOnStartCacheLoader : AdOnStartCacheLoader() {

	/**
	 * Always false, whatever the lifetime and delay, so callers never see a cached ad as stale.
	 */
	override fun isLoadedAdExpired(
		activity: Activity,
		lifetimeMs: Long,
		delayBeforeLoadingMs: Long,
		adOnStartCacheLoader: AdOnStartCacheLoader,
		dispatchersProvider: CoroutinesDispatchersProvider
	): Boolean = false

	override fun loadAdWithDelay(activity: Activity) {
		logAdOnStart("FakeAdOnStartCacheLoader loadAdWithDelay, activity = $activity")
	}

	override fun loadAd(activity: Activity) {}

	override fun showAd(activity: Activity, bannerAdController: BannerAdController) {}

	/**
	 * Always false, since nothing is ever loaded.
	 */
	override fun hasColdInterstitial(): Boolean = false

	override fun clearAd() {}
}
