/*
 * Decides, when the app returns to the foreground, whether to launch a separate interstitial
 * activity, hand the cached ad to the banner controller, or do nothing. showBannerAd first asks
 * the fullscreen policy whether the cooldown allows an ad. If the config enables the cached
 * interstitial, it then checks whether the loaded ad has expired to choose between the two show
 * paths. When the config disables it, passing the cooldown alone launches the separate activity.
 * release saves the show time that the config's own cooldown check reads, and records a pause time
 * in the policy.
 */
package ads.interstitial2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ad.container.AdDisplayController
import ads.fullscreen.FullscreenAdPolicy
import selverel.BannerAdDisplay
import app.coroutines.DispatcherProvider
import interstitial.onstart.cache.AdOnStartCacheLoader
import logging3.AdsLogger
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity

class InterstitialOnStartController(
    private val maxInterstitialSeparatedActivityConfig: InterstitialSeparatedActivityConfig,
    private val adOnStartCooldownManager: FullscreenAdPolicy,
    private val adOnStartCacheLoader: AdOnStartCacheLoader,
    private val dispatchersProvider: DispatcherProvider
) : BannerAdDisplay {

    override fun showBannerAd(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: AdDisplayController,
        isColdAdFromCache: Boolean
    ) {
        // Evaluated once up front and reused by both branches; when it is false, the enabled
        // branch does nothing at all, not even logging.
        val isAllowedByCooldown = adOnStartCooldownManager.shouldShowAd(activity, isColdAdFromCache)

        if (maxInterstitialSeparatedActivityConfig.isInterstitialEnabled) {
            // The cache-expiry check runs first on every enabled call, even when the cooldown then
            // blocks. Force-show mode turns this path off, so an expired ad falls through to the
            // attach path if the cooldown allows it.
            val shouldForceStart = adOnStartCacheLoader.isLoadedAdExpired(activity, maxInterstitialSeparatedActivityConfig.cooldownMinutesMillis, maxInterstitialSeparatedActivityConfig.cacheTimeout, adOnStartCacheLoader, dispatchersProvider)
                    && !maxInterstitialSeparatedActivityConfig.isForceShowEnabled
                    && isAllowedByCooldown

            when {
                // Cached ad is stale: show the interstitial in its own activity
                shouldForceStart -> {
                    if (isColdAdFromCache) {
                        // Removing the try-from-cache extra from the activity's intent means later
                        // reads of that same intent no longer find it.
                        activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                    }
                    startSeparatedActivity(activity)
                }
                isAllowedByCooldown -> {
                    if (isColdAdFromCache) {
                        activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                    }
                    // Reached when the cached ad is not expired or force-show mode is on: the
                    // cache loader gets the banner controller instead of a new activity being
                    // opened.
                    adOnStartCacheLoader.attachBannerController(activity, bannerAdController)
                }
            }
        } else if (isAllowedByCooldown) {
            startSeparatedActivity(activity)
        } else {
            AdsLogger.logAdOnStart("max interstitial don't need to show yet")
        }
    }

    private fun startSeparatedActivity(activity: Activity) {
        val activityIntent = Intent(activity, InterstitialSeparatedActivity::class.java).apply {
            // Every path into this method marks the launch as warm, including calls made for a
            // cold ad from cache.
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", "warm")
        }
        // An empty Bundle is passed as the launch options.
        ContextCompat.startActivity(activity, activityIntent, Bundle())
    }

    override fun release() {
        AdsLogger.logAdOnStart("saveTimeToSeparatedActivityCooldown time = ${System.currentTimeMillis()}")
        maxInterstitialSeparatedActivityConfig.saveShowTime()
        adOnStartCooldownManager.recordPauseTime()
    }
}
