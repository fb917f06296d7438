/*
 * A do-nothing loader: loadAdWithDelay only logs the activity, the other hooks are empty, and
 * expiry is always false, so nothing is cleared and loadedAtMs is never reset here. Failure
 * retries are inherited, so they still schedule a prepareAd call, which does nothing.
 */
package interstitial.onstart.cache

import android.app.Activity
import ad.container.AdDisplayController
import app.coroutines.DispatcherProvider
import logging3.logAdOnStart

class FakeAdOnStartCacheLoader : AdOnStartCacheLoader() {

    override fun loadAdWithDelay(activity: Activity) {
        logAdOnStart("FakeAdOnStartCacheLoader loadAdWithDelay, activity = $activity")
    }

    override fun prepareAd(activity: Activity) {
        //no impl
    }

    override fun attachBannerController(activity: Activity, bannerAdController: AdDisplayController) {
        //no impl
    }

    override fun isLoadedAdExpired(
        activity: Activity,
        lifetimeMs: Long,
        delayBeforeLoadingMs: Long,
        adOnStartCacheLoader: AdOnStartCacheLoader,
        dispatchersProvider: DispatcherProvider
    ): Boolean {
        return false
    }

    override fun clearLoadedAd() {
        //No impl
    }
}
