/*
 * Turns banner view callbacks into AdAnalyticData events on the owning BannerAdManagerBase. Each
 * callback wraps the banner in AdAnalyticData, adds the height of the adSize fixed at construction
 * as a string, and forwards it to the matching manager method. Events about a single network
 * attempt (load, network request, network failure, timeout) read the secondary ad type, tier and
 * creative id. Events about the displayed ad (shown, click, expand) read the primary ones.
 * Request, overall failure and clear events carry no network details, and collapse is ignored.
 */
package co.`milavia`.bricks.ads

import miteza.error.AdErrorCode
import miteza.error.ErrorCause
import com.miteza.util.AdSize
import com.miteza.view.ExtendedBannerAdListener
import app.ads.banner.BannerAdView

/**
 * External callback receiver from banner ad view
 */
internal class InHouseManagerBannerAdBridge(
    private val manager: BannerAdManagerBase,
    private val adSize: AdSize
) : ExtendedBannerAdListener {

    /**
     * A load reports the network that was just tried, so it uses the secondary getters and
     * includes the creative id.
     */
    override fun onBannerLoaded(banner: BannerAdView) {
        this.manager.onBannerLoaded(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getSecondaryAdType(banner).name,
                tierName = AdUtilsKt.getSecondaryTierName(banner),
                adCreativeIdBundle = AdUtilsKt.getSecondaryCreativeId(banner),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * This is the overall failure rather than a single network's failure, so no ad type or tier is
     * attached.
     */
    override fun onBannerFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        errorMessage: String?
    ) {
        // A null errorMessage becomes an empty string, so ErrorCause always receives a non-null
        // message.
        manager.dispatchBannerFailed(
            AdAnalyticData(
                banner,
                error = ErrorCause(errorCode, errorMessage ?: ""),
                height = adSize.height.toString()
            )
        )
    }

    override fun onBannerNetworkRequested(banner: BannerAdView) {
        manager.dispatchBannerNetworkRequested(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getSecondaryAdType(banner).name,
                tierName = AdUtilsKt.getSecondaryTierName(banner),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * The same message is stored both as errorMessage and inside ErrorCause, together with the
     * error code.
     */
    override fun onBannerNetworkFailed(
        banner: BannerAdView,
        errorCode: AdErrorCode,
        message: String
    ) {
        manager.onBannerNetworkFailed(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getSecondaryAdType(banner).name,
                tierName = AdUtilsKt.getSecondaryTierName(banner),
                adCreativeIdBundle = AdUtilsKt.getSecondaryCreativeId(banner),
                errorMessage = message,
                error = ErrorCause(errorCode, message),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * An impression belongs to the ad on screen, so it uses the primary getters.
     */
    override fun onBannerShown(banner: BannerAdView) {
        manager.onBannerShown(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getPrimaryAdType(banner).name,
                tierName = AdUtilsKt.getPrimaryTierName(banner),
                adCreativeIdBundle = AdUtilsKt.getPrimaryCreativeId(banner),
                height = adSize.height.toString()
            )
        )
    }

    override fun onBannerClicked(banner: BannerAdView) {
        manager.onBannerClicked(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getPrimaryAdType(banner).name,
                tierName = AdUtilsKt.getPrimaryTierName(banner),
                adCreativeIdBundle = AdUtilsKt.getPrimaryCreativeId(banner),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * A collapse sends nothing to the manager.
     */
    override fun onBannerCollapsed(banner: BannerAdView) {
        // Nothing to do
    }

    /**
     * Unlike the other callbacks, the ad type here comes from toString() instead of name, and no
     * creative id is added.
     */
    override fun onBannerExpanded(banner: BannerAdView) {
        manager.dispatchBannerExpanded(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getPrimaryAdType(banner).toString(),
                tierName = AdUtilsKt.getPrimaryTierName(banner),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * Only the banner is passed on, with no height or network fields.
     */
    override fun onBannerCleared(banner: BannerAdView) {
        manager.dispatchBannerCleared(AdAnalyticData(banner))
    }

    override fun onBannerNetworkTimed(banner: BannerAdView) {
        manager.dispatchBannerNetworkTimed(
            AdAnalyticData(
                banner,
                adType = AdUtilsKt.getSecondaryAdType(banner).name,
                tierName = AdUtilsKt.getSecondaryTierName(banner),
                adCreativeIdBundle = AdUtilsKt.getSecondaryCreativeId(banner),
                height = adSize.height.toString()
            )
        )
    }

    /**
     * This is the start of the overall request, before any network is chosen, so only the banner
     * is passed on.
     */
    override fun onBannerRequested(banner: BannerAdView) {
        manager.dispatchBannerRequested(AdAnalyticData(banner))
    }
}
