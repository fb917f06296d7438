/*
 * Turns each banner listener callback into one dispatch call on the injected
 * StatefulViewComponent, wrapping the banner and its ad details in an AdAnalyticData. Ad type,
 * tier name and creative id bundle come first from the callback's CustomBannerAd and its adData,
 * and fall back to AdSettings2 lookups on the banner when the ad or the field is null. Click,
 * expand and show events fall back to the primary lookups, while load, request, timeout and view
 * or network failure events use the secondary ones. The class keeps no state beyond the manager
 * reference.
 */
package ads.core2

import app.ads.banner.BannerAdView
import app.ads.banner.ExtendedBannerListener
import com.miteza.adapter.CustomBannerAd
import miteza.error.AdErrorCode
import miteza.error.ErrorCause

class BannerEventForwarder(private val manager: StatefulViewComponent) : ExtendedBannerListener {

    override fun onBannerClicked(banner: BannerAdView, baseAd: CustomBannerAd?) {
        // Each field falls back on its own: if baseAd is present but its adData is null,
        // resolveAdId yields null and the primary type name is used, while the creative bundle can
        // still come from baseAd.
        manager.dispatchOnUpdate(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getPrimaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getPrimaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getPrimaryAdCreativeIdBundle(banner),
            )
        )
    }

    override fun onBannerExpanded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        // No creative id bundle is passed here, and the fallback type is taken with toString()
        // rather than name.
        manager.dispatchOnBind(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getPrimaryAdType(banner).toString(),
                tierName = baseAd?.resolveAdPlacement()
                    ?: AdSettings2.getPrimaryTierName(banner),
            )
        )
    }

    /**
     * Collapse events dispatch nothing.
     */
    override fun onBannerCollapsed(banner: BannerAdView, baseAd: CustomBannerAd?) = Unit

    override fun onBannerLoaded(banner: BannerAdView, baseAd: CustomBannerAd?) {
        manager.dispatchOnSave(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getSecondaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getSecondaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getSecondaryAdCreativeIdBundle(banner),
            )
        )
    }

    override fun onBannerNetworkFailed(banner: BannerAdView, errorCode: AdErrorCode, message: String, baseAd: CustomBannerAd?) {
        // The failure code and message travel in an ErrorCause alongside the ad details, which
        // fall back to the secondary lookups.
        manager.dispatchOnNavigate(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getSecondaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getSecondaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getSecondaryAdCreativeIdBundle(banner),
                error = ErrorCause(errorCode, message)
            )
        )
    }

    /**
     * Yields null when adData is null, and the callers' elvis operator then switches to the
     * AdSettings2 fallback.
     */
    private fun CustomBannerAd.resolveAdId(): String? =
        this.adData?.adType

    private fun CustomBannerAd.resolveAdPlacement(): String? =
        this.adData?.tierName

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        // No CustomBannerAd is supplied for a network request, so type and tier always come from
        // the secondary lookups and no creative bundle is sent.
        manager.dispatchOnLayout(
            AdAnalyticData(
                view = banner,
                adType = AdSettings2.getSecondaryAdType(banner).name,
                tierName = AdSettings2.getSecondaryTierName(banner),
            )
        )
    }

    override fun onBannerNetworkTimed(banner: BannerAdView, baseAd: CustomBannerAd?) {
        manager.dispatchOnRefresh(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getSecondaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getSecondaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getSecondaryAdCreativeIdBundle(banner),
            )
        )
    }

    override fun onBannerShown(banner: BannerAdView, baseAd: CustomBannerAd?) {
        manager.dispatchOnScroll(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getPrimaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getPrimaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getPrimaryAdCreativeIdBundle(banner),
            )
        )
    }

    override fun onBannerCleared(banner: BannerAdView) {
        // Only the view is given, so every other AdAnalyticData field takes its constructor
        // default.
        manager.dispatchOnCreate(
            AdAnalyticData(banner)
        )
    }

    override fun onBannerViewFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?, baseAd: CustomBannerAd?) {
        // A null errorMessage is replaced by an empty string before the ErrorCause is built.
        manager.dispatchOnError(
            AdAnalyticData(
                view = banner,
                adType = baseAd?.resolveAdId() ?: AdSettings2.getSecondaryAdType(banner).name,
                tierName = baseAd?.resolveAdPlacement() ?: AdSettings2.getSecondaryTierName(banner),
                adCreativeIdBundle = baseAd?.adCreativeIdBundle ?: AdSettings2.getSecondaryAdCreativeIdBundle(banner),
                error = ErrorCause(errorCode, errorMessage ?: "")
            )
        )
    }

    override fun onBannerLoadFailed(banner: BannerAdView, errorCode: AdErrorCode, errorMessage: String?, baseAd: CustomBannerAd?) {
        // Only the view and error are passed, so ad type, tier and creative bundle take their
        // constructor defaults, and a null errorMessage becomes an empty string.
        manager.dispatchOnDispose(
            AdAnalyticData(
                view = banner,
                error = ErrorCause(errorCode, errorMessage ?: "")
            ))
    }
}
