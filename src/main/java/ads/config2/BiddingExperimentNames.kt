/*
 * Holds the experiment keys for bidding partners, using the same "x_" flavor prefix scheme as the
 * other ads key list.
 */
package ads.config2

import app.config2.AppFlavor

object BiddingExperimentNames {

    /**
     * Unlike the other keys, this is a var. Each key below captures its value once during object
     * initialization, so a later change to prefix would not alter keys that are already built.
     */
    private var prefix = if (AppFlavor.isGarlavelX) "x_" else ""

    /**
     * Under the GarlavelX flavor, this key reads "x_bidding_banner_amazon_android".
     */
    val biddingBannerAmazon: String = prefix + "bidding_banner_amazon_android"

    val biddingNativeCommentsMrecAmazon: String = prefix + "bidding_native_comments_mrec_amazon_android"

    val biddingNativeMrecAmazon: String = prefix + "bidding_native_mrec_amazon_android"

    val biddingNativeCommentsVastAmazon: String = prefix + "bidding_native_comments_vast_amazon_android"

    val biddingNativeVastAmazon: String = prefix + "bidding_native_vast_amazon_android"

    val biddingBannerAppodeal: String = prefix + "bidding_banner_appodeal_android"

    val biddingNativeCommentsMrecAppodeal: String = prefix + "bidding_native_comments_mrec_appodeal_android"

    val biddingNativeCommentsVastAppodeal: String = prefix + "bidding_native_comments_vast_appodeal_android"

    val biddingNativeMrecAppodeal: String = prefix + "bidding_native_mrec_appodeal_android"

    val biddingNativeVastAppodeal: String = prefix + "bidding_native_vast_appodeal_android"

    /**
     * The facebook_fix keys and prebid_custom_creative have no "_android" suffix.
     */
    val facebookFixClearDelay: String = prefix + "facebook_fix_clear_delay"

    val facebookFixDisableManualClear: String = prefix + "facebook_fix_disable_manual_clear"

    val biddingNativeCommentsFacebook: String = prefix + "bidding_native_comments_facebook_android"

    val biddingNativeFacebook: String = prefix + "bidding_native_facebook_android"

    val fraudSensor: String = prefix + "fraud_sensor_android"

    val biddingBannerPrebid: String = prefix + "bidding_banner_prebid_android"

    val prebidCustomCreative: String = prefix + "prebid_custom_creative"

    /**
     * This name is stored with the prefix like the rest, so any lookup must use the value held in
     * this property.
     */
    val prebidInitializationAccountId: String = prefix + "prebid_initialization_account_id"

    val biddingNativeCommentsPrebid: String = prefix + "bidding_native_comments_prebid_android"

    val biddingNativeCommentsMrecPrebid: String = prefix + "bidding_native_comments_mrec_prebid_android"

    val biddingNativePrebid: String = prefix + "bidding_native_prebid_android"

    val biddingNativeMrecPrebid: String = prefix + "bidding_native_mrec_prebid_android"

    val biddingNativeCommentsVastPrebid: String = prefix + "bidding_native_comments_vast_prebid_android"

    val biddingNativeVastPrebid: String = prefix + "bidding_native_vast_prebid_android"

    val biddingBannerSmaato: String = prefix + "bidding_banner_smaato_android"

    val biddingNativeCommentsMrecSmaato: String = prefix + "bidding_native_comments_mrec_smaato_android"

    /**
     * Property order matters here: prefix is initialized first because it is declared first.
     */
    val biddingNativeMrecSmaato: String = prefix + "bidding_native_mrec_smaato_android"
}
