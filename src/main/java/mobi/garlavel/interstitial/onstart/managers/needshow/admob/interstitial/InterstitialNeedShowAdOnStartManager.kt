/*
 * Decides how the on-start interstitial is delivered on a warm start: through
 * InterstitialSeparatedActivity or directly from the cached ad. The cooldown manager answers
 * whether an ad is due at all, and the config chooses between the cache path and the
 * separated-activity path. After a show, saveTimeToSeparatedActivityCooldown records the moment in
 * both the config and the cooldown manager, so each of their cooldown checks restarts from then.
 */
package mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial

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

/**
 * Shows the on-start interstitial either from the cache or in [InterstitialSeparatedActivity].
 */
class InterstitialNeedShowAdOnStartManager @Inject constructor(
    private val interstitialSeparatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
    private val adOnStartCooldownManager: AdOnStartCooldownManager,
    private val adOnStartCacheLoader: AdOnStartCacheLoader,
    private val dispatchersProvider: CoroutinesDispatchersProvider
) : NeedShowAdOnStartManager {

    /**
     * No state is reset for the interstitial flow.
     */
    override fun resetExpiredAfterAppLeftInterstitial() {
        // Nothing to do
    }

    /**
     * Writes two clocks: wall-clock time persisted through the config, and elapsed-realtime pause
     * time in the cooldown manager, which also recomputes its cooldown flag at once.
     */
    override fun saveTimeToSeparatedActivityCooldown() {
        logAdOnStart("saveTimeToSeparatedActivityCooldown time = ${System.currentTimeMillis()}")
        interstitialSeparatedActivityConfig.saveLastShowTime()
        adOnStartCooldownManager.setWarmPauseTime()
    }

    override fun showAdOnStart(
        supportFragmentManager: FragmentManager,
        activity: Activity,
        bannerAdController: BannerAdController,
        isColdAdFromCache: Boolean
    ) {
        // Called once per showAdOnStart: with AdOnStartCooldownManagerImpl a passing check clears
        // the started flag, so a second call here would return false.
        val needShowAdOnStart = adOnStartCooldownManager.isNeedShowAdOnStart(activity, isColdAdFromCache)
        if (interstitialSeparatedActivityConfig.isCacheEnabled) {
            // The expiry check is the first operand, so it always runs on this path. The separated
            // activity is used only when the cached ad expired, only-cached mode is off and an ad
            // is due. Otherwise the else branch shows from the cache when an ad is due, so in
            // only-cached mode an expired cached ad still goes to showAd.
            if (
                adOnStartCacheLoader.isLoadedAdExpired(
                    activity,
                    interstitialSeparatedActivityConfig.lifetimeMs,
                    interstitialSeparatedActivityConfig.delayBeforeLoadingInCacheMs,
                    adOnStartCacheLoader,
                    dispatchersProvider
                ) &&
                !interstitialSeparatedActivityConfig.isOnlyCashedEnabled &&
                needShowAdOnStart
            ) {
                if (isColdAdFromCache) {
                    // Clears the try-from-cache flag on the activity's intent so later reads of
                    // this intent no longer see it.
                    activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                }
                startSeparatedActivity(activity)
            } else {
                if (needShowAdOnStart) {
                    if (isColdAdFromCache) {
                        activity.intent.removeExtra("mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE")
                    }
                    adOnStartCacheLoader.showAd(activity, bannerAdController)
                }
            }
        } else {
            // Without the cache, every due ad goes through the separated activity.
            if (needShowAdOnStart) {
                startSeparatedActivity(activity)
            } else {
                logAdOnStart("interstitial don't need to show yet")
            }
        }
    }

    private fun startSeparatedActivity(activity: Activity) {
        val intent = Intent(activity, InterstitialSeparatedActivity::class.java)
        // Marks the launch as warm; the options bundle is empty.
        intent.putExtra("mobi.garlavel.interstitial.separatedActivity.APP_OPENED_TYPE", "warm")
        ContextCompat.startActivity(activity,
            intent,
            Bundle())
    }
}
