/*
 * Loads a banner for bidding by creating a nested MoPubView with subclass-supplied ad unit id and
 * keywords, and passes that view's results on as this ad's own. Subclasses decide which extras are
 * required and derive the bidder id and creative id bundle from the keywords. load resolves an
 * Activity, checks the extras, builds and loads the nested view, and maps its listener callbacks
 * onto the notify methods. onPause, onResume and onInvalidate forward to the view, which is held
 * until invalidation.
 */
package com.mopub.mobileads

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import co.`milavia`.bricks.ads.mopub.MopubViewFactory
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.mopub.common.util.TrackedContext
import com.mopub.garlavel.GarlaVelParamsProxy
import com.mopub.mobileads.events.AdCreativeIdBundle
import com.mopub.mobileads.events.AdCreativeIdBundleProvider

abstract class BannerCommonBiddingAd : CommonBannerBaseAd() {

    /**
     * Set during load to build the bundle from that load's keywords when it is requested. It is
     * null before load.
     */
    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle?>? = null
    private var bannerView: MoPubView? = null

    /**
     * Recomputed from the keywords on every successful extras check. Subclasses can read it but
     * not set it.
     */
    protected var bidderId: String? = null
        private set

    /**
     * The loading timeout comes from GarlaVelParamsProxy.creativesRequestTimeoutMillis.
     */
    override fun getLoadingTimeout(): Long = GarlaVelParamsProxy.creativesRequestTimeoutMillis

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? = idsProvider?.get()

    protected abstract fun getAdUnitId(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String

    protected abstract fun getKeywords(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): String

    protected abstract fun getBidderId(keywords: String): String?

    protected abstract fun createCreativeIdBundle(keywords: String): AdCreativeIdBundle?

    protected abstract fun hasRequiredExtras(
        serverExtras: Map<String, String>,
        localExtras: Map<String, Any>
    ): Boolean

    /**
     * Left empty, so the required-extras check is done only by hasRequiredExtras.
     */
    override fun initExtraKeys(requiredServerExtras: List<String>) {
    }

    override fun load(context: Context, adData: AdData) {
        val serverExtras = adData.serverExtras
        val localExtras = adData.localExtras

        // A TrackedContext gives its wrapped activity. Any other non-Activity context ends in
        // ADAPTER_CONFIGURATION_ERROR.
        val activity = when (context) {
            is Activity -> context
            is TrackedContext -> context.activityContext
            else -> null
        }

        if (activity == null) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        if (!hasRequiredExtras(serverExtras, localExtras)) {
            notifyLoadFailed(MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }

        val adUnitId = getAdUnitId(serverExtras, localExtras)
        val keywords = getKeywords(serverExtras, localExtras)

        // The lambda captures this load's keywords, so the bundle reflects the most recent load.
        idsProvider = AdCreativeIdBundleProvider { createCreativeIdBundle(keywords) }
        bidderId = getBidderId(keywords)

        val banner = MopubViewFactory.createNestedMopub(activity).apply {
            setAdUnitId(adUnitId)
            visibility = View.VISIBLE
            // The nested banner fills its parent and is centered.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                Gravity.CENTER
            )
            setBannerAdListener(object : DefaultBannerAdListener() {
                override fun onBannerLoaded(banner: MoPubView) {
                    // Success is reported before the content view is shown.
                    notifyLoadSucceeded(banner)
                    banner.showAdContentView()
                }

                override fun onBannerClicked(banner: MoPubView?) {
                    notifyAdClicked()
                }

                override fun onBannerCollapsed(banner: MoPubView?) {
                    notifyAdCollapsed()
                }

                override fun onBannerExpanded(banner: MoPubView?) {
                    notifyAdExpanded()
                }

                override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode?) {
                    // Nested banner errors are reported as network errors
                    notifyLoadFailed(
                        when (errorCode) {
                            // Nested errors are renamed: NO_FILL becomes NETWORK_NO_FILL and
                            // NETWORK_TIMEOUT becomes NETWORK_EXPIRED. Other codes, including
                            // null, pass through unchanged.
                            MoPubErrorCode.NO_FILL -> MoPubErrorCode.NETWORK_NO_FILL
                            MoPubErrorCode.NETWORK_TIMEOUT -> MoPubErrorCode.NETWORK_EXPIRED
                            else -> errorCode
                        }
                    )
                }
            })
            setKeywords(keywords)
            // The extras are copied into a new mutable map, so changes the nested view makes to
            // its map do not reach adData.localExtras.
            setLocalExtras(mutableMapOf<String, Any>().apply { putAll(localExtras) })
            // The view is resumed before loadAd is called.
            resume()

            // The nested request always uses the 50-high size, whatever container hosts it.
            loadAd(MoPubView.MoPubAdSize.HEIGHT_50)
        }

        bannerView = banner
    }

    override fun onInvalidate() {
        super.onInvalidate()

        // The view is paused, detached from its parent, and then destroyed, and the field is
        // cleared so that later pause and resume calls do nothing.
        bannerView?.pause()
        ViewUtils.removeFromParent(bannerView)
        bannerView?.destroy()
        bannerView = null
    }

    override fun onPause() {
        bannerView?.pause()
    }

    override fun onResume() {
        bannerView?.resume()
    }
}
