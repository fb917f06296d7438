/*
 * Loads an in-house HTML banner into a view created by MiteZaFactory and relays the view's events
 * to the base ad's notify callbacks. load resolves an Activity and validates the extras. It then
 * derives keywords, from which subclasses supply the creative id and bidder id, and takes the HTML
 * from the subclass. After that it configures the view, attaches a listener, resumes it and starts
 * loading a waterfall built from the HTML. onPause and onResume forward to the view, and
 * onInvalidate tears it down. Subclasses decide what counts as valid extras, how keywords are
 * extracted and what content is shown.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.in_house_mediation.waterfall.internal.HtmlWaterfallFactory
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.common.interfaces.AdCreativeIdBundle
import com.common.interfaces.AdCreativeIdBundleProvider
import com.miteza.adapter.CommonBannerInHouseBaseAd
import miteza.error.AdErrorCode
import app.miteza.MiteZaFactory
import com.miteza.util.AdSize
import ads6.AdTrackingContextWrapper
import com.miteza.view.DefaultBannerAdListener
import app.ads.banner.BannerAdView
import com.miteza.view.baseAd.AdData

abstract class BannerCommonInHouseBiddingAd : CommonBannerInHouseBaseAd() {

    /**
     * Set only at the end of a load that gets past every check; while null, pause, resume and
     * invalidate skip the view.
     */
    private var miteZaView: BannerAdView? = null
    /**
     * Recomputes the creative id from the stored keywords on every get; null until load passes the
     * validity check.
     */
    private var idsProvider: AdCreativeIdBundleProvider<out AdCreativeIdBundle>? = null
    private var bidderId: String? = null

    override fun getAdCreativeIdBundle(): AdCreativeIdBundle? =
        idsProvider?.get()

    override fun load(context: Context, adData: AdData) {
        val localExtras = adData.localExtras
        // The view needs an Activity; an AdTrackingContextWrapper carries one. Any other context fails as a
        // configuration error.
        val activity = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.activity
            else -> null
        }
        // Either failure reports a configuration error before any provider, id or view is set.
        if (activity == null || !extrasAreValid(localExtras)) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val keywords = getKeywords(localExtras)
        idsProvider = AdCreativeIdBundleProvider { getCreativeId(keywords) }
        bidderId = getBidderId(keywords)

        val html = getHtmlData()
        // An empty HTML string is reported through Assert.fail as well as to the caller; by then
        // the creative id provider and bidder id are already set.
        if (html.isEmpty()) {
            Assert.fail("html script supposed to be not empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR)
            return
        }
        val miteZaView = MiteZaFactory.create(activity)
        miteZaView.visibility = View.VISIBLE
        miteZaView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        miteZaView.setBannerAdListener(object : DefaultBannerAdListener() {

            // Notifies first, then makes the loaded content visible.
            override fun onBannerLoaded(banner: BannerAdView) {
                notifyBannerLoaded(banner)
                banner.showAdContentView()
            }

            override fun onBannerFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?) {
                // Timeouts are reported as NETWORK_EXPIRED and NO_FILL as NETWORK_NO_FILL; other
                // codes pass through unchanged.
                val code = when (errorCode) {
                    AdErrorCode.NETWORK_TIMEOUT -> AdErrorCode.NETWORK_EXPIRED
                    AdErrorCode.NO_FILL -> AdErrorCode.NETWORK_NO_FILL
                    else -> errorCode
                }
                // A null message is passed on as an empty string.
                notifyBannerFailed(code, errorMessage ?: "")
            }

            override fun onBannerNetworkFailed(banner: BannerAdView, errorCode: AdErrorCode, message: String) {
                notifyBannerFailed(errorCode, message)
            }

            override fun onBannerExpanded(banner: BannerAdView) {
                notifyBannerExpanded()
            }

            override fun onBannerCollapsed(banner: BannerAdView) {
                notifyBannerCollapsed()
            }

            override fun onBannerClicked(banner: BannerAdView) {
                notifyBannerClicked()
            }
        })
        miteZaView.resume()
        // Without a size in adData, 320x50 is used for both the waterfall and the load call.
        val adSize = adData.adSize ?: AdSize.AD_320x50
        miteZaView.loadAd(HtmlWaterfallFactory.create(html, adSize, localExtras), adSize)
        this.miteZaView = miteZaView
    }

    override fun onPause() {
        miteZaView?.pause()
    }

    override fun onResume() {
        miteZaView?.resume()
    }

    protected abstract fun extrasAreValid(localExtras: Map<String, Any>): Boolean

    protected abstract fun getKeywords(localExtras: Map<String, Any>): String

    protected abstract fun getCreativeId(keywords: String): AdCreativeIdBundle?

    protected abstract fun getBidderId(keywords: String): String?

    protected abstract fun getHtmlData(): String

    override fun onInvalidate() {
        super.onInvalidate()
        // Pauses, detaches from its parent and destroys the view, then clears the reference so
        // later pause and resume calls do nothing.
        miteZaView?.run {
            pause()
            ViewUtils.removeFromParent(this)
            destroy()
        }
        miteZaView = null
    }
}
