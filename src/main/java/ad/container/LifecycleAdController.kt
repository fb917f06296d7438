/*
 * Drives a banner component from the host Lifecycle and from BannerAdSettings callbacks, keeping
 * its visibility and paused state in step with both. attachToContainer wires the component, the
 * analytics listener, the state tracker, the settings and the lifecycle observer, and release
 * undoes that in reverse order. When the vertical feed's current item is itself an ad, the banner
 * is made INVISIBLE instead of being shown or hidden. Visibility changes go through setVisibility,
 * which also pauses or resumes the ad.
 */
package ad.container

import android.view.View
import android.view.ViewGroup
import ads.core2.AdAnalyticsListener
import ads.core2.StatefulViewComponent
import ads.ui.AdStateTracker
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.feed.criteria.VerticalFeedCriterion
import mobi.garlavel.ads.LogsBannerLogger
import mobi.garlavel.ads.WatchdogBannerAdManager
import mobi.garlavel.gallery.content.GalleryContentProvider
import mobi.garlavel.main.ad.BannerAdSettings
import viewtracking.ViewTrackingInfo

class LifecycleAdController(
    private val bannerAdManager: StatefulViewComponent,
    private val lifecycle: Lifecycle,
    private val bannerLogger: LogsBannerLogger,
    private val watchdog: WatchdogBannerAdManager,
    private val bannerAdSettings: BannerAdSettings,
    private val bannerAdListener: AdAnalyticsListener,
    private val contentProvider: GalleryContentProvider,
    private val verticalFeedCriterion: VerticalFeedCriterion,
    private val fragmentManager: FragmentManager
) : AdDisplayController {

    /**
     * Fed by the component once it is registered in attachToContainer; getAdViews reads its
     * states.
     */
    private val adStateTracker = AdStateTracker()

    /**
     * Starts VISIBLE and changes only when setVisibility accepts a value.
     */
    private var currentVisibility = View.VISIBLE

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            // Enabled: INVISIBLE over an ad item, else VISIBLE, and the component is started only
            // if it is also active. Disabled: INVISIBLE or GONE, and nothing is started here.
            if (bannerAdSettings.isBannerEnabled) {
                setVisibility(if (isAdItemShown()) View.INVISIBLE else View.VISIBLE)
                if (bannerAdSettings.isBannerActive) {
                    bannerAdManager.start()
                }
            } else {
                setVisibility(if (isAdItemShown()) View.INVISIBLE else View.GONE)
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            // When the banner is not both enabled and active, setPaused(false) is called instead
            // of resume.
            if (bannerAdSettings.isBannerEnabled && bannerAdSettings.isBannerActive) {
                bannerAdManager.resume()
            } else {
                bannerAdManager.setPaused(false)
            }
        }

        override fun onPause(owner: LifecycleOwner) {
            bannerAdManager.pause()
        }
    }

    private val trackerListener = object : BannerAdSettings.Listener {
        override fun onEnabledChanged(enabled: Boolean) {
            // Showing needs the lifecycle at least STARTED; enabling while stopped takes the
            // hidden branch, and the next onStart shows the banner.
            if (enabled && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                setVisibility(if (isAdItemShown()) View.INVISIBLE else View.VISIBLE)
            } else {
                setVisibility(if (isAdItemShown()) View.INVISIBLE else View.GONE)
            }
        }

        override fun onActiveChanged(active: Boolean) {
            // Becoming active starts and resumes only as far as the lifecycle has got; for
            // example, becoming active while STARTED but not RESUMED calls start only.
            if (!active) {
                bannerAdManager.setPaused(false)
            } else {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    bannerAdManager.start()
                }
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    bannerAdManager.setResumed(false)
                }
            }
        }
    }

    private fun isAdItemShown(): Boolean {
        // Outside the vertical feed, or with any link of the current-item chain null, the answer
        // is false.
        if (!verticalFeedCriterion.isSatisfied()) return false
        val item = contentProvider.currentData?.galleryContent?.value?.adapterItem ?: return false
        return item.type == "TYPE_AD"
    }

    override fun attachToContainer(container: ViewGroup) {
        bannerAdManager.attach(container)
        bannerAdManager.addComponentListener(bannerAdListener)
        adStateTracker.register(bannerAdManager)
        bannerAdSettings.setFragmentManager(fragmentManager)
        bannerAdSettings.attachFragmentManager(fragmentManager)
        bannerAdSettings.addListener(trackerListener)
        // Added last: adding an observer to a lifecycle that is already started replays onStart
        // and onResume, which need the settings and the tracker to be wired before they run.
        lifecycle.addObserver(lifecycleObserver)
    }

    override fun release() {
        // Undoes attachToContainer in reverse, starting with the observer so that no lifecycle
        // callback reaches a half-released component.
        lifecycle.removeObserver(lifecycleObserver)
        bannerAdSettings.removeListener(trackerListener)
        bannerAdSettings.releaseFragmentManager(fragmentManager)
        adStateTracker.unregister(bannerAdManager)
        bannerAdManager.removeComponentListener(bannerAdListener)
        bannerAdManager.detach()
    }

    override fun setActive(active: Boolean) {
        bannerAdSettings.setVisibleFlag(active)
    }

    override fun getVisibility(): Int = currentVisibility

    override fun setVisibility(visibility: Int) {
        // VISIBLE is dropped while banners are disabled, leaving currentVisibility and the
        // component as they were; INVISIBLE and GONE always pass.
        if (visibility == View.VISIBLE && !bannerAdSettings.isBannerEnabled) return
        currentVisibility = visibility
        bannerAdManager.setVisibility(visibility)
        // Any hidden state pauses; VISIBLE resumes only when RESUMED, so showing while merely
        // STARTED leaves resuming to onResume.
        if (visibility != View.VISIBLE) {
            pauseAd()
        } else if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            resumeAd()
        }
    }

    override fun pauseAd() {
        bannerAdManager.setPaused(false)
    }

    override fun resumeAd() {
        bannerAdManager.setResumed(false)
    }

    override fun getAdViews(): Map<View, ViewTrackingInfo> =
        adStateTracker.adStates.mapValues { ViewTrackingInfo(it.value.tier.orEmpty(), it.value.adState) }
}
