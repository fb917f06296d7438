package app.ads.banner

import miteza.error.ErrorCause
import android.app.Activity
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.banner.BannerAdController
import app.banner.BannerAdControllerFactory
import ads.model.AdQueue
import com.miteza.adapter.CustomBannerAd
import com.mopub.common.util.Visibility as ScreenVisibility
import com.miteza.base_ad.AdViewHost
import ads.nativead.NativeAdInfo
import ads.core.WebViewConfigurator

/**
 * A view that hosts banner ads
 */
class BannerAdView(activity: Activity, attrs: AttributeSet? = null) : FrameLayout(activity, attrs), AdViewHost {

    private var controller: BannerAdController? = null

    override val adViewController: BannerAdController?
        get() = controller

    /**
     * A flag to track whether this view is attached to a window.
     */
    private var attached = false

    /**
     * A flag that indicates if the ad view is already destroyed.
     */
    private var destroyed = false

    /**
     * If this is set to true, visibility changes of this view are passed to [setAdVisibility].
     */
    private var pauseOnVisibilityChange: Boolean = false

    /**
     * A dispatcher that is used to dispatch an event to the
     * [com.miteza.base_ad.BannerEventListener] and [ExtendedBannerListener] instances, if set.
     */
    private val listenerDispatcher = BannerListenerDispatcher()

    /** The last known visibility of the view or its window. */
    private var lastVisibility = visibility

    private fun pauseController() {
        adViewController?.resumeAdapter()
    }

    private fun resumeController() {
        adViewController?.resumePendingAdapter()
    }

    private fun resumePrimaryAd() {
        adViewController?.loadedAdapter?.resume()
    }

    private fun resumeSecondaryAd() {
        adViewController?.loadingAdapter?.resume()
    }


    /**
     * Pause the controller when not visible, or resume the loaded ad when visible and attached.
     */
    private fun setAdVisibility(visibility: Int) {
        // Without a controller, visibility changes are ignored.
        adViewController ?: return

        // A visible but detached view resumes nothing. The ad is resumed later by attach.
        if (ScreenVisibility.isScreenVisible(visibility)) {
            if (attached) {
                resumePrimaryAd()
            }
        } else {
            pauseController()
        }
    }

    /**
     * Creative id info of the loaded ad.
     *
     * @return The creative id info, or null if there is none.
     */
    val adCreativeIdBundle: NativeAdInfo?
        get() {
            val loadedAdapter = adViewController?.loadedAdapter
            return loadedAdapter?.getCreativeIdBundle()
        }

    /**
     * Creative id info of the pending ad.
     *
     * @return The creative id info, or null if there is none.
     */
    val secondaryAdCreativeIdBundle: NativeAdInfo?
        get() {
            val nextAdapter = adViewController?.loadingAdapter
            return nextAdapter?.getCreativeIdBundle()
        }

    /**
     * Forwards the network timing event to the listeners.
     */
    override fun onAdLoaded2() = listenerDispatcher.onBannerNetworkTimed(this, null)

    /**
     * Forwards the expansion to the listeners.
     */
    override fun onAdExpanded(baseAd: CustomBannerAd?) =
        listenerDispatcher.onBannerExpanded(this, baseAd)

    /**
     * Forwards a network failure to the listeners.
     *
     * @param miteZaErrorCode The error code and message of the failure.
     */
    override fun onAdFailed(miteZaErrorCode: ErrorCause) =
        listenerDispatcher.onBannerNetworkFailed(
            this, miteZaErrorCode.errorCode, miteZaErrorCode.errorMessage, null
        )

    /**
     * Forwards the network request event to the listeners.
     */
    override fun onAdClosed() = listenerDispatcher.onBannerNetworkRequested(this)

    /**
     * Asks the [adViewController] to clear its container.
     */
    fun pauseAdView() {
        adViewController?.clearContainer()
    }

    /**
     * Destroys the current [adViewController] and releases the listeners. Later calls have no effect.
     */
    fun destroy() {
        if (destroyed) return
        destroyed = true

        // Child views are removed before the controller is destroyed.
        if (childCount > 0) removeAllViews()

        adViewController?.destroy()
        // Once this is null, attach, showAd, pauseAdView and the visibility handling do nothing,
        // because they all go through adViewController.
        controller = null

        // Events that arrive after destroy reach no listener.
        listenerDispatcher.clearListeners()
    }

    /**
     * Notifies the listeners that the banner was cleared
     */
    fun notifyCleared() = listenerDispatcher.onBannerCleared(this)

    /**
     * Notifies the listeners that the banner was shown.
     */
    fun notifyShown(baseAd: CustomBannerAd?) {
        listenerDispatcher.onBannerShown(this, baseAd)
    }

    fun detach() {
        // The guard keeps repeated detaches from pausing twice. The flag flips even when there is
        // no controller.
        if (attached) {
            attached = false
            adViewController?.let {
                WebViewConfigurator.setSoftwareLayer(this)
                pauseController()
            }
        }
    }

    fun attach() {
        // The guard keeps repeated attaches from showing and resuming twice. The WebViews are
        // resumed before the banner is shown and the adapters are resumed.
        if (!attached) {
            attached = true

            adViewController?.let {
                WebViewConfigurator.resumeWebViewIn(this)

                it.showBannerView()

                resumePrimaryAd()
                // Both the loaded and the pending adapter are resumed, not only the one on screen.
                resumeSecondaryAd()
            }
        }
    }

    /**
     * Show the ad from a loaded adapter
     */
    fun showAd(baseAd: CustomBannerAd?) {
        adViewController?.presentAd(baseAd)
    }

    /**
     * Forwards the click to the listeners.
     */
    override fun onAdClicked(baseAd: CustomBannerAd?) =
        listenerDispatcher.onBannerClicked(this, baseAd)

    override fun onAdCollapsed(baseAd: CustomBannerAd?) =
        listenerDispatcher.onBannerCollapsed(this, baseAd)

    override fun onAdLoadFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) =
        listenerDispatcher.onBannerLoadFailed(
            this,
            errorInfo.errorCode,
            errorInfo.errorMessage,
            baseAd
        )

    /**
     * Forwards the load to the listeners. If we are not attached to a window, the banner is
     * hidden and the pending adapter is resumed.
     */
    override fun onAdLoaded(bannerView: View?, baseAd: CustomBannerAd?) {
        // Listeners hear about the load before the banner is hidden, even when the view is
        // detached.
        listenerDispatcher.onBannerLoaded(this, baseAd)
        // A load that arrives while detached is hidden instead of being shown.
        if (!attached) {
            adViewController?.apply {
                hideBanner()
                resumeController()
            }
        }
    }

    override fun onAdViewFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) =
        listenerDispatcher.onBannerViewFailed(
            this,
            errorInfo.errorCode,
            errorInfo.errorMessage,
            baseAd
        )

    /**
     * When the view is removed from a window, we detach it.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detach()
    }

    /**
     * If the visibility of the current view is changed, we pass this to the [adViewController]
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        // This reacts only to this view's own visibility, not to that of its ancestors, and only
        // when pauseOnVisibilityChange is set.
        if (changedView == this
            && pauseOnVisibilityChange
            && ScreenVisibility.hasScreenVisibilityChanged(lastVisibility, visibility)
        ) {
            // lastVisibility is shared with onWindowVisibilityChanged, so a change already seen
            // through one path is not applied again through the other.
            lastVisibility = visibility
            setAdVisibility(visibility)
        }
    }

    /**
     * If the visibility of the window that the current view is added to changes, we pass this to
     * the [adViewController]
     *
     * @param visibility The new visibility of the view. One of [View.VISIBLE], [View.INVISIBLE]
     * or [View.GONE].
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        // Unlike onVisibilityChanged, this does not check pauseOnVisibilityChange. Window
        // visibility changes always reach setAdVisibility.
        if (ScreenVisibility.hasScreenVisibilityChanged(lastVisibility, visibility)) {
            lastVisibility = visibility
            setAdVisibility(visibility)
        }
    }

    fun setAdViewController(adViewController: BannerAdController) {
        controller = adViewController
    }

    fun loadWaterfall(waterfall: AdQueue) {
        adViewController?.startWaterfall(waterfall)
    }

    /**
     * Set an implementation of the [com.miteza.base_ad.BannerEventListener] which will
     * get called on banner events
     *
     */
    fun setBannerAdListener(listener: com.miteza.base_ad.BannerEventListener?) =
        listenerDispatcher.addListener(listener)


    /**
     * If set to true, visibility changes of this view pause the controller or resume
     * the loaded ad.
     *
     */
    fun setPauseOnVisibilityChange(pauseOnVisibilityChange: Boolean) {
        this.pauseOnVisibilityChange = pauseOnVisibilityChange
    }


    /**
     * This block must stay after the property declarations. Initializers run in source order, so
     * an earlier placement would let `controller = null` overwrite the controller set here.
     */
    init {
        isHorizontalScrollBarEnabled = false
        isVerticalScrollBarEnabled = false
        // Every instance gets its controller here, so it is non-null until destroy.
        setAdViewController(BannerAdControllerFactory.create(activity, this))
    }
}
