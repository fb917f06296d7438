/*
 * Declares callbacks for the life of a MoPub banner view, covering requests, per-network attempts,
 * load, show, click, expansion and clearing.
 */
package co.`milavia`.bricks.ads

import com.mopub.garlavel.MoPubErrorInfo
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.AdCreativeIdBundle
import ads.mediation.AdNetwork

/**
 * Every method has an empty default body, so an implementer overrides only the events it needs.
 */
interface FunCorpBannerAdListener {

    fun onBannerRequested(moPubView: MoPubView) {}
    /**
     * The creative id bundle may be null, so implementations must check it before reading ids.
     */
    fun onBannerLoaded(moPubView: MoPubView, adType: AdNetwork, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?) {}
    fun onBannerShown(moPubView: MoPubView, adType: AdNetwork, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?) {}
    /**
     * errorInfo is nullable, so a failure can arrive without details.
     */
    fun onBannerFailed(moPubView: MoPubView, errorInfo: MoPubErrorInfo?) {}
    fun onBannerCleared(moPubView: MoPubView) {}
    fun onBannerExpanded(moPubView: MoPubView, adType: AdNetwork, tierName: String) {}
    fun onBannerClicked(moPubView: MoPubView, adType: AdNetwork, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?) {}
    fun onBannerKeywordsRequested(moPubView: MoPubView) {}
    fun onBannerNetworkRequested(moPubView: MoPubView, adType: AdNetwork, tierName: String) {}
    /**
     * Reported for a single network attempt, and the error code can be null.
     */
    fun onBannerNetworkFailed(moPubView: MoPubView, adType: AdNetwork, tierName: String, error: MoPubErrorCode?) {}
    fun onBannerNetworkTimed(moPubView: MoPubView, adType: AdNetwork, tierName: String) {}
    /**
     * This callback and the next both pass a nullable error string along with the nullable
     * creative bundle.
     */
    fun onBannerRentaTiaReported(moPubView: MoPubView, adType: AdNetwork, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?, error: String?) {}
    fun onBannerRentaTiaBlocked(moPubView: MoPubView, adType: AdNetwork, tierName: String, adCreativeIdBundle: AdCreativeIdBundle?, error: String?) {}
}
