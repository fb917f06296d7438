/*
 * Lists interstitial bidding variants, each holding the feature key its setting is stored under.
 */
package mobi.garlavel.app.features.params.ads.bidding.interstitial

enum class InterstitialBiddingFeature(val feature: String) {

    /**
     * Amazon and Prebid each have separate static and VAST entries, and Appodeal has one.
     */
    AMAZON_STATIC_INTERSTITIAL_BIDDING("bidding_interstitial_amazon_android"),
    AMAZON_VAST_INTERSTITIAL_BIDDING("bidding_interstitial_vast_amazon_android"),
    PREBID_STATIC_INTERSTITIAL_BIDDING("bidding_interstitial_prebid_android"),
    PREBID_VAST_INTERSTITIAL_BIDDING("bidding_interstitial_vast_prebid_android"),
    APPODEAL_INTERSTITIAL_BIDDING("bidding_interstitial_appodeal_android")
}
