/*
 * Loads an HTML banner for subclasses that supply the HTML, the extras check, the keyword parsing
 * and the ids taken from the keywords. load resolves an Activity, validates the extras, stores a
 * creative-id provider and a bidder id, then builds a full-size BannerAdView whose callbacks feed
 * the base class notify methods, and starts a waterfall built from the HTML, size and extras. The
 * view is kept in miteZaView so pause and resume can detach and reattach it and onInvalidate can
 * tear it down.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.miteza.util.AdSize
import ads.nativead.LazyAdInfo
import ads.nativead.NativeAdInfo
import ads6.AdTrackingContextWrapper
import app.ads.banner.BannerAdView
import app.ads.banner.NoOpBannerListener
import app.assertion.Assert
import app.miteza.MiteZaFactory
import app.ui.ViewUtils
import com.common.models.AdData
import com.miteza.adapter.CustomBannerAd
import miteza.error.AdErrorCode
import waterfall.HtmlAdWaterfallFactory

abstract class AbstractInHouseBannerAd : CustomBannerAd() {
    private var bidderId: String? = null
    private var miteZaView: BannerAdView? = null
    /**
     * Assigned in load only after the context and extras pass their checks, so it stays
     * uninitialized when load fails early.
     */
    private lateinit var idsProvider: LazyAdInfo<out NativeAdInfo>

    /**
     * Returns null until load has reached the keyword step; afterwards it asks the provider built
     * around getCreativeId.
     */
    override fun getAdCreativeIdBundle(): NativeAdInfo? =
        if (::idsProvider.isInitialized) idsProvider.get() else null

    /**
     * Must return non-empty HTML; an empty string fails the load as a configuration error.
     */
    protected abstract fun getHtmlData(): String
    protected abstract fun extrasAreValid(localExtras: Map<String?, Any?>): Boolean
    protected abstract fun getKeywords(localExtras: Map<String?, Any?>): String
    protected abstract fun getCreativeId(keywords: String): NativeAdInfo?
    protected abstract fun getBidderId(keywords: String): String?

    override fun load(
        context: Context,
        adData: AdData,
    ) {
        val localExtras = adData.localExtras
        // Accepts a plain Activity or unwraps one from AdTrackingContextWrapper; any other context
        // type yields null and ends the load.
        val activity = when (context) {
            is Activity -> context
            is AdTrackingContextWrapper -> context.getActivity()
            else -> null
        }
        // Both failure paths report ADAPTER_CONFIGURATION_ERROR and return before any view is
        // created.
        if (activity == null || !extrasAreValid(localExtras)) {
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }
        // Keywords are parsed once and shared by the creative-id provider and the bidder id.
        val keywordString = getKeywords(localExtras)
        idsProvider = LazyAdInfo { getCreativeId(keywordString) }
        bidderId = getBidderId(keywordString)
        val htmlData = getHtmlData()
        if (htmlData.isEmpty()) {
            Assert.fail("html script supposed to be not empty")
            notifyBannerFailed(AdErrorCode.ADAPTER_CONFIGURATION_ERROR, baseAd = this)
            return
        }

        val bannerView: BannerAdView = MiteZaFactory.create(activity)
        bannerView.visibility = View.VISIBLE
        // Fills the parent and centers inside a FrameLayout.
        bannerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT,
            Gravity.CENTER,
        )
        bannerView.setBannerAdListener(object : NoOpBannerListener {

            override fun onBannerLoaded(
                banner: BannerAdView,
                baseAd: CustomBannerAd?,
            ) {
                // Reports the load first, then shows the ad with the baseAd the view passed back.
                notifyBannerLoaded(banner)
                banner.showAd(baseAd)
            }

            override fun onBannerLoadFailed(
                banner: BannerAdView,
                errorCode: AdErrorCode,
                errorMessage: String?,
                baseAd: CustomBannerAd?,
            ) {
                // Remaps two codes, NO_FILL to NETWORK_NO_FILL and NETWORK_TIMEOUT to
                // NETWORK_EXPIRED, and passes others unchanged; a null message becomes empty, and
                // the failure is attributed to this adapter rather than the callback's baseAd.
                notifyBannerFailed(
                    when (errorCode) {
                        AdErrorCode.NO_FILL -> AdErrorCode.NETWORK_NO_FILL
                        AdErrorCode.NETWORK_TIMEOUT -> AdErrorCode.NETWORK_EXPIRED
                        else -> errorCode
                    },
                    errorMessage.orEmpty(),
                    this@AbstractInHouseBannerAd,
                )
            }

            override fun onBannerViewFailed(
                banner: BannerAdView,
                errorCode: AdErrorCode,
                errorMessage: String?,
                baseAd: CustomBannerAd?,
            ) {
                // Unlike load failures, this and the network-failure callback pass the callback's
                // baseAd through.
                notifyBannerViewFailed(errorMessage.orEmpty(), baseAd)
            }

            override fun onBannerNetworkFailed(
                banner: BannerAdView,
                errorCode: AdErrorCode,
                message: String,
                baseAd: CustomBannerAd?,
            ) {
                notifyBannerFailed(errorCode, message, baseAd)
            }

            override fun onBannerExpanded(
                banner: BannerAdView,
                baseAd: CustomBannerAd?,
            ) {
                notifyBannerExpanded(baseAd)
            }

            override fun onBannerCollapsed(
                banner: BannerAdView,
                baseAd: CustomBannerAd?,
            ) {
                notifyBannerCollapsed(baseAd)
            }

            override fun onBannerClicked(
                banner: BannerAdView,
                baseAd: CustomBannerAd?,
            ) {
                notifyBannerClicked(baseAd)
            }
        })
        // Falls back to 320x50 when the ad data carries no size.
        val adSize = adData.adSize ?: AdSize.AD_320x50
        bannerView.attach()
        bannerView.loadWaterfall(HtmlAdWaterfallFactory.createWaterfall(htmlData, adSize, localExtras))
        // Stored only after loading starts, so pause, resume and invalidate do nothing for a load
        // that failed early.
        miteZaView = bannerView
    }

    override fun onInvalidate() {
        super.onInvalidate()
        // Detaches, removes from its parent, then destroys the view; nulling the field afterwards
        // turns later pause, resume or invalidate calls into no-ops.
        miteZaView?.let {
            it.detach()
            ViewUtils.removeFromParent(it)
            it.destroy()
        }
        miteZaView = null
    }

    /**
     * Does nothing before load or after invalidation, because miteZaView is null then.
     */
    override fun onPause() {
        miteZaView?.detach()
    }

    override fun onResume() {
        // Mirrors onPause and likewise does nothing while miteZaView is null.
        miteZaView?.attach()
    }
}
