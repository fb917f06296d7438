/*
 * Forwards one banner load result to MAX, guarded by the loader's invalidated-or-finished check,
 * so late or repeated callbacks do nothing. On success it marks the load finished, caches the
 * banner's type, tier, creative ids and winning waterfall entry in AdMetadataCache under the
 * placement id, then hands the view to MAX. On failure it marks the load finished and passes the
 * cause to the loader's failure callback.
 */
package co.`milavia`.bricks.ads.miteza.fcbidding.banner

import android.view.View
import com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.miteza.adapter.BannerLoadListener
import com.miteza.adapter.CustomBannerAd
import com.miteza.waterfall.WaterfallEntry
import miteza.error.ErrorCause
import ads5.AdMetadata
import ads5.AdMetadataCache

internal class FCBiddingBannerLoadListener(
    private val maxListener: MaxAdViewAdapterListener,
    hbAd: WaterfallEntry,
    private val parameters: MaxAdapterResponseParameters,
    private val isInvalidatedOrFinished: () -> Boolean,
    private val bannerFinishedCallback: () -> Unit,
    private val bannerFailedCallback: (ErrorCause) -> Unit,
) : BannerLoadListener {

    private val hbAdData = hbAd.adData

    override fun onAdLoadFailed(errorInfo: ErrorCause, baseAd: CustomBannerAd?) {
        if (isInvalidatedOrFinished()) return
        bannerFinishedCallback()
        bannerFailedCallback(errorInfo)
    }

    override fun onAdLoaded(bannerView: View?, baseAd: CustomBannerAd?) {
        if (isInvalidatedOrFinished()) return
        bannerFinishedCallback()
        // Finishing comes first, so a timeout firing afterwards sees the load as done and does not
        // report a failure as well.
        AdMetadataCache.putMetadata(
            parameters.thirdPartyAdPlacementId!!,
            AdMetadata(
                baseAd?.adData?.bannerAdType?.name,
                baseAd?.tierName,
                baseAd?.adCreativeIdBundle,
                hbAdData
            )
        )
        maxListener.onAdViewAdLoaded(bannerView)
    }

}
