/*
 * Decides, on app start or return, whether to show an app-open ad and how: either straight from
 * the cache loader, or by launching InterstitialSeparatedActivity marked as a warm open. The
 * cooldown manager's verdict gates every show. When caching is on, an expired cached ad sends the
 * flow to the separate activity unless only-cached mode is set; otherwise the cached ad is shown.
 * After a show, saveTimeToSeparatedActivityCooldown records the time in both the config and the
 * cooldown manager.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.app.logs.logAdOnStart

import javax.inject.Inject

import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import mobi.garlavel.interstitial.onstart.InterstitialSeparatedActivity
import mobi.garlavel.interstitial.onstart.managers.needshow.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.onstart.managers.warmmanager.AdOnStartCooldownManager
import mobi.garlavel.interstitial.onstart.mvi.loader.cache.AdOnStartCacheLoader
import mobi.garlavel.main.ad.BannerAdController

class AppOpenNeedShowAdOnStartManager @Inject constructor(
    private val appOpenConfig: AppOpenSeparatedActivityConfig,
    private val cooldownManager: AdOnStartCooldownManager,
    private val cacheLoader: AdOnStartCacheLoader,
    private val dispatchersProvider: CoroutinesDispatchersProvider
) : NeedShowAdOnStartManager {

    override fun showAdOnStart(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: BannerAdController,
        isColdAdFromCache: Boolean
    ) {
        // Read once up front; every show path below requires it to be true.
        val needShowAdOnStart = cooldownManager.isNeedShowAdOnStart(activity, isColdAdFromCache)

        if (appOpenConfig.isCacheEnabled) {
            // isLoadedAdExpired is evaluated first in this condition, so it runs whenever caching
            // is on, even when no show follows.
            if (cacheLoader.isLoadedAdExpired(
                    activity,
                    appOpenConfig.lifetimeMs,
                    appOpenConfig.delayBeforeLoadingInCacheMs,
                    cacheLoader,
                    dispatchersProvider
                ) && !appOpenConfig.isOnlyCashedEnabled && needShowAdOnStart
            ) {
                // Removes the cold-start cache flag from the launching intent once it has been
                // acted on, so later reads of this intent no longer see it.
                if (isColdAdFromCache) {
                    activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                }
                openWarmSeparatedActivity(activity)
            } else if (needShowAdOnStart) {
                if (isColdAdFromCache) {
                    activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                }
                cacheLoader.showAd(activity, bannerAdController)
            }
        } else {
            // Without caching, every allowed show goes through the separate activity.
            if (needShowAdOnStart) {
                openWarmSeparatedActivity(activity)
            } else {
                logAdOnStart("AppOpen don't need to show yet")
            }
        }
    }

    private fun openWarmSeparatedActivity(activity: Activity) {
        val separatedActivityIntent = Intent(activity, InterstitialSeparatedActivity::class.java).apply {
            putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", "warm")
        }
        // Starts the separate activity from the given activity with an empty options bundle.
        ContextCompat.startActivity(activity, separatedActivityIntent, Bundle())
    }

    override fun resetExpiredAfterAppLeftInterstitial() {
    }

    override fun saveTimeToSeparatedActivityCooldown() {
        logAdOnStart("saveTimeToSeparatedActivityCooldown time = ${System.currentTimeMillis()}")
        appOpenConfig.saveLastShowTime()
        cooldownManager.setWarmPauseTime()
    }
}
