package co.`milavia`.bricks.ads

import com.common.interfaces.AdCreativeIdBundle
import ads.mediation.AdNetwork

/**
 * It is main callback of ad events
 * Every method is implemented as open fun
 * If you want to get only part of ad events then override only ones
 */
interface BannerAdListener {
    /**
     * Callback on very start up of loading advertising
     * Wrapper
     */
    fun onBannerRequested(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on keywords providing to ad request
     */
    fun onBannerKeywordsRequested(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on finishing keywords providing to ad request
     */
    fun onBannerKeywordsRequestFinished(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on request of concrete ad from concrete ad network
     * Inner request
     */
    fun onBannerNetworkRequested(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on loaded concrete ad from concrete ad network
     * Inner success
     */
    fun onBannerLoaded(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on failure of request of concrete ad from concrete ad network
     * Inner failure
     */
    fun onBannerNetworkFailed(adAnalyticData: AdAnalyticData){}

    /**
     * Called when the ad has failed to loaded.
     * Wrapper failure
     */
    fun onBannerFailed(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on time-out on loading
     */
    fun onBannerNetworkTimed(adAnalyticData: AdAnalyticData){}

    /**
     * Callback on having shown of concrete ad from concrete ad network
     * Inner impression
     */
    fun onBannerShown(adAnalyticData: AdAnalyticData){}

    /**
     * Called when the ad container calls ad remove method.
     */
    fun onBannerCleared(adAnalyticData: AdAnalyticData){}

    /**
     * Called when the user clicks on the ad.
     */
    fun onBannerClicked(adAnalyticData: AdAnalyticData){}

    /**
     * The method called if user made some actions (click or tap) and return to the app during this session.
     */
    fun onBannerExpanded(adAnalyticData: AdAnalyticData){}

    /**
     * Paid event callback
     */
    fun onBannerGetPaid(adAnalyticData: AdAnalyticData){}

    /**
     * The method occurs when safeguard form geo edge feature has blocked geo edge calculation
     */
    fun onBannerRentaTiaBlocked(
        adType: AdNetwork,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?,
        error: String?
    ){}

    /**
     * Called when fraud sensor (geo edge) has sent report
     */
    fun onBannerRentaTiaReported(
        adType: AdNetwork,
        tierName: String,
        adCreativeIdBundle: AdCreativeIdBundle?,
        error: String?
    ){}
}
