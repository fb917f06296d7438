/*
 * Decides at app start or resume whether to show an interstitial and how to do it. It can launch
 * InterstitialSeparatedActivity tagged as a warm open, or hand the banner controller to the cache
 * loader. FullscreenAdPolicy is asked once per call, and the answer is then combined with the
 * config and the freshness of the cached ad. release stamps the config's last-show time and the
 * policy's pause time.
 */
package interstitial

import ad.container.AdDisplayController
import ads.fullscreen.FullscreenAdPolicy
import selverel.BannerAdDisplay
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.coroutines.DispatcherProvider
import interstitial.onstart.cache.AdOnStartCacheLoader
import logging3.AdsLogger
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity

class InterstitialOnStartLauncher(
    private val config: InterstitialOnStartConfig,
    private val cooldownManager: FullscreenAdPolicy,
    private val cacheLoader: AdOnStartCacheLoader,
    private val dispatchersProvider: DispatcherProvider
) : BannerAdDisplay {


    private fun startWarmActivity(activity: Activity) {
        val intent = Intent(activity, InterstitialSeparatedActivity::class.java)
        intent.putExtra(
            "mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE",
            "warm"
        )
        // The Bundle passed here is the empty activity options, not extras; the warm tag travels
        // in the intent.
        ContextCompat.startActivity(
            activity,
            intent,
            Bundle()
        )
    }

    override fun showBannerAd(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: AdDisplayController,
        isColdAdFromCache: Boolean
    ) {
        // The policy is asked once, before any config check, and its answer is reused in every
        // branch below.
        val shouldShow =
            cooldownManager.shouldShowAd(activity, isColdAdFromCache)

        if (config.isAdAllowedOnStart) {
            // The cached ad's lifetime in milliseconds and the minimum delay decide whether it has
            // expired.
            if (cacheLoader.isLoadedAdExpired(
                    activity,
                    config.cooldownFromMinutes,
                    config.minDelayMillis,
                    cacheLoader,
                    dispatchersProvider
                )
            ) {
                // An expired cache leads to the separate activity only when the only-cached mode
                // is off. Trace: if the cache is expired, isStartAdAllowed is true and shouldShow
                // is true, this block is skipped and control falls through to
                // attachBannerController.
                if (!config.isStartAdAllowed && shouldShow
                ) {
                    // The cached cold-start ad is consumed here, so the flag must not be reused
                    if (isColdAdFromCache) {
                        activity.intent
                            .removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                    }
                    startWarmActivity(activity)
                    return
                }
            }
            if (shouldShow) {
                // The cold-start flag is cleared before the cached ad is used, as in the
                // expired-cache branch.
                if (isColdAdFromCache) {
                    activity.intent
                        .removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                }
                cacheLoader.attachBannerController(
                    activity,
                    bannerAdController
                )
            }
        } else {
            // With on-start caching disabled, the policy alone decides whether the separate
            // activity opens.
            if (shouldShow) {
                startWarmActivity(activity)
            } else {
                AdsLogger.logAdOnStart("interstitial don't need to show yet")
            }
        }
    }

    override fun release() {
        AdsLogger.logAdOnStart(
            "saveTimeToSeparatedActivityCooldown time = " + System.currentTimeMillis()
        )
        // The last-show time is set to the moment release runs, not the moment an ad appeared.
        config.saveLastShowTime()
        cooldownManager.recordPauseTime()
    }
}
