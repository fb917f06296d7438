/*
 * Wraps MoPub rewarded video for the app. It initialises rewarded video on the first attach and
 * fans MoPub callbacks out to registered IRewardedVideoListener instances. It also reports the
 * ad's show and hide to a watchdog and sends load and view events to inner analytics tagged
 * "reward_save". attach must run before requestAd, because only attach initialises rewarded video.
 * The usual flow is then requestAd, isAdLoaded and showAd, and detach releases the activity.
 */
package mobi.garlavel.gallery

import android.app.Activity
import com.mopub.common.MoPub
import com.mopub.common.MoPubReward
import com.mopub.common.SdkConfiguration
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubRewardedVideoListener
import com.mopub.mobileads.MoPubRewardedVideoManager
import com.mopub.mobileads.MoPubRewardedVideos
import com.mopub.mobileads.RewardedAdsEventListener
import mobi.garlavel.ads.WatchdogInterstitialAndRewardedAdManager
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.InnerEventsTracker
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RewardedAdController @Inject constructor(
        private val sdkConfiguration: SdkConfiguration,
        private val watchdogRewardedAdManager: WatchdogInterstitialAndRewardedAdManager,
        innerAnalytic: InnerAnalytic) {

    private val innerEventsTracker: InnerEventsTracker = innerAnalytic.innerEvents()
    /**
     * Copy-on-write, so a listener can remove itself inside a callback while the list is being
     * iterated.
     */
    private val rewardedListeners: CopyOnWriteArrayList<IRewardedVideoListener> = CopyOnWriteArrayList()
    private lateinit var mopubRewardedVideoListener: MoPubRewardedVideoListener
    /**
     * Becomes true after the first attach; later attaches only swap the activity and do not
     * initialise again.
     */
    private var attached: Boolean = false

    /**
     * Used only for analytics: each event carries the "reward_save" tag and the tier name MoPub
     * reports.
     */
    private val rewardedAdsEventListener = object : RewardedAdsEventListener {
        override fun onAdLoadSuccess(tierName: String?, tookMs: Long) {
            innerEventsTracker.trackAdRequestedOk("reward_save", tierName, tookMs)
        }

        override fun onAdLoadFailed(tierName: String?, tookMs: Long, errorCode: MoPubErrorCode?) {
            innerEventsTracker.trackAdRequestedFail("reward_save", tierName, tookMs)
        }

        override fun onAdFailedWithTimeout(tierName: String?, timeoutMs: Long) {
            innerEventsTracker.trackAdRequestedTimedout("reward_save", tierName, timeoutMs)
        }

        override fun onAdRewarded(tierName: String?) {
            innerEventsTracker.trackAdRewarded("reward_save", tierName)
        }

        override fun onVideoStarted(tierName: String?) {
            // Video start is recorded as a banner view event, with a null third argument.
            innerEventsTracker.trackBannerAdViewed("reward_save", tierName, null)
        }

        override fun onVideoClicked(tierName: String?) {
            innerEventsTracker.trackAdTapped("reward_save", tierName, null, null)
        }
    }

    private fun initMoPubRewardedVideo(activity: Activity) {
        MoPub.initializeRewardedVideo(activity, sdkConfiguration)
        mopubRewardedVideoListener = object : MoPubRewardedVideoListener {
            override fun onRewardedVideoStarted(adUnitId: String) {
                // Follows the watchdog's onAdShowing call in showAd; onAdHidden on close ends the
                // cycle.
                watchdogRewardedAdManager.onAdShowed()
            }

            override fun onRewardedVideoClicked(adUnitId: String) {
            }

            // Playback errors reach listeners as load failures, so listeners cannot tell the two
            // apart.
            override fun onRewardedVideoPlaybackError(adUnitId: String, errorCode: MoPubErrorCode) {
                rewardedListeners.forEach {
                    it.onRewardedVideoLoadFailure(errorCode)
                }
            }

            override fun onRewardedVideoLoadSuccess(adUnitId: String) {
                rewardedListeners.forEach {
                    it.onRewardedVideoLoadSuccess()
                }
            }

            override fun onRewardedVideoLoadFailure(adUnitId: String, errorCode: MoPubErrorCode) {
                rewardedListeners.forEach {
                    it.onRewardedVideoLoadFailure(errorCode)
                }
            }

            override fun onRewardedVideoClosed(adUnitId: String) {
                rewardedListeners.forEach {
                    it.onRewardedVideoClosed()
                }
                // Listeners are notified first; only then is the watchdog told the ad is hidden.
                watchdogRewardedAdManager.onAdHidden()
            }

            // The reward and the ad unit ids are not passed on; listeners learn only that the
            // video completed.
            override fun onRewardedVideoCompleted(adUnitIds: Set<String>, reward: MoPubReward) {
                rewardedListeners.forEach {
                    it.onRewardedVideoCompleted()
                }
            }
        }
        MoPubRewardedVideos.setRewardedVideoListener(mopubRewardedVideoListener)
    }

    fun addListener(listener: IRewardedVideoListener) {
        rewardedListeners.add(listener)
    }

    fun clearListeners() {
        rewardedListeners.clear()
    }

    fun removeListener(listener: IRewardedVideoListener) {
        rewardedListeners.remove(listener)
    }

    fun requestAd() {
        // Always loads the single configured reward ad unit. The result arrives through
        // onRewardedVideoLoadSuccess or onRewardedVideoLoadFailure.
        MoPubRewardedVideos.loadRewardedVideo(sdkConfiguration.rewardAdUnitId)
    }

    fun isAdLoaded(): Boolean {
        return MoPubRewardedVideos.hasRewardedVideo(sdkConfiguration.rewardAdUnitId)
    }

    fun showAd() {
        // The watchdog is told before the show call; onRewardedVideoStarted then reports
        // onAdShowed.
        watchdogRewardedAdManager.onAdShowing()
        MoPubRewardedVideos.showRewardedVideo(sdkConfiguration.rewardAdUnitId)
    }

    fun attach(activity: Activity) {
        // The first call initialises with this activity; later calls only point MoPub at the new
        // activity.
        if (!attached) {
            initMoPubRewardedVideo(activity)
            attached = true
        } else {
            MoPubRewardedVideoManager.updateActivity(activity)
        }
        // The analytics listener is set again on every attach, first or later.
        MoPubRewardedVideoManager.setRewardedAdsEventListener(rewardedAdsEventListener)
    }

    fun detach() {
        // Clears only the activity. Listeners and the attached flag stay, so the next attach takes
        // the update path.
        MoPubRewardedVideoManager.updateActivity(null)
    }
}
