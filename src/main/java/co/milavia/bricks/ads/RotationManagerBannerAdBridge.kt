/*
 * Receives MoPub banner callbacks and relays each one to the wrapped banner manager, adding the ad
 * type, tier name and sometimes the creative id read from the view through MoPubViewUtils. Cleared
 * and requested events pass only the view, and collapse is dropped. Load and failure outcomes also
 * report to the bid response controller, keyed by the view's id as a banner, before the manager is
 * told. No state is kept beyond the two injected collaborators, so each callback stands on its
 * own.
 */
package co.`milavia`.bricks.ads

import co.`milavia`.bricks.ads.brarero.cache.BidResponseController
import co.`milavia`.bricks.ads.brarero.cache.BidResponseManager
import co.`milavia`.bricks.ads.mopub.MoPubViewUtils

import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * Each override reads metadata from the view at callback time, so the values passed on are
 * whatever the view carries when that event fires.
 */
class RotationManagerBannerAdBridge(
        private val manager: BannerAdManagerBase,
        private val bidResponseController: BidResponseController
) : ExtendedBannerAdListener {

    override fun onBannerCleared(banner: MoPubView) {
        manager.onBannerCleared(banner)
    }

    /**
     * Clicks pass the primary type, tier and creative id, matching shows and RentaTia events.
     */
    override fun onBannerClicked(banner: MoPubView) {
        manager.onBannerClicked(
                banner,
                MoPubViewUtils.getAdType(banner),
                MoPubViewUtils.getTierName(banner),
                MoPubViewUtils.getCreativeId(banner)
        )
    }

    /**
     * Unlike clicks and shows, expansion passes no creative id.
     */
    override fun onBannerExpanded(banner: MoPubView) {
        manager.onBannerExpanded(
                banner,
                MoPubViewUtils.getAdType(banner),
                MoPubViewUtils.getTierName(banner)
        )
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        // The response controller hears of the failure first, with an AdInfo built from the view
        // id as text; the manager then gets the raw error code with no type or tier.
        bidResponseController.responseLoss(
                BidResponseManager.AdInfo(banner.id.toString(), adType = BidResponseManager.AdType.BANNER)
        )

        manager.onBannerFailed(banner, errorCode)
    }

    /**
     * The optional error text is passed through unchanged, null included, after the primary type,
     * tier and creative id.
     */
    override fun onBannerRentaTiaBlocked(banner: MoPubView, error: String?) {
        manager.onBannerRentaTiaBlocked(
                banner,
                MoPubViewUtils.getAdType(banner),
                MoPubViewUtils.getTierName(banner),
                MoPubViewUtils.getCreativeId(banner),
                error
        )
    }

    override fun onBannerRentaTiaReported(banner: MoPubView, error: String?) {
        manager.onBannerRentaTiaReported(
                banner,
                MoPubViewUtils.getAdType(banner),
                MoPubViewUtils.getTierName(banner),
                MoPubViewUtils.getCreativeId(banner),
                error
        )
    }

    override fun onBannerLoaded(banner: MoPubView) {
        // Uses the same AdInfo shape as the failure path, so both outcomes reach the response
        // controller keyed identically by view id.
        bidResponseController.responseLoss(
                BidResponseManager.AdInfo(banner.id.toString(), adType = BidResponseManager.AdType.BANNER)
        )

        // Load and network-level events pass the secondary ad type, tier and creative id. Clicks,
        // shows, expansions and RentaTia events pass the primary ones.
        manager.onBannerLoaded(
                banner,
                MoPubViewUtils.getSecondaryAdType(banner),
                MoPubViewUtils.getSecondaryTierName(banner),
                MoPubViewUtils.getSecondaryCreativeId(banner)
        )
    }

    /**
     * Network failures carry the secondary type and tier plus the error code, but no creative id.
     */
    override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        manager.onBannerNetworkFailed(
                banner,
                MoPubViewUtils.getSecondaryAdType(banner),
                MoPubViewUtils.getSecondaryTierName(banner),
                errorCode
        )
    }

    override fun onBannerNetworkRequested(banner: MoPubView) {
        manager.onBannerNetworkRequested(
                banner,
                MoPubViewUtils.getSecondaryAdType(banner),
                MoPubViewUtils.getSecondaryTierName(banner)
        )
    }

    override fun onBannerNetworkTimed(banner: MoPubView) {
        manager.onBannerNetworkTimed(
                banner,
                MoPubViewUtils.getSecondaryAdType(banner),
                MoPubViewUtils.getSecondaryTierName(banner)
        )
    }

    /**
     * Only the view is passed here; no metadata is read at request time.
     */
    override fun onBannerRequested(banner: MoPubView) {
        manager.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MoPubView) {
        manager.onBannerShown(
                banner,
                MoPubViewUtils.getAdType(banner),
                MoPubViewUtils.getTierName(banner),
                MoPubViewUtils.getCreativeId(banner)
        )
    }

    /**
     * Collapse is ignored, so neither the manager nor the response controller hears of it.
     */
    override fun onBannerCollapsed(banner: MoPubView) = Unit
}
