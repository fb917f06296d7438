/*
 * Native networks with test mode switches, each pairing a title with the TestAds units it covers.
 * The title is also used for its Prefs key and extras key. Both Appodeal entries list no units,
 * and TestModeChangeController keeps the two Inneractive MREC entries mutually exclusive.
 */
package mobi.garlavel.debugpanel.ads

enum class TestModeNativeAdNetwork(val title: String, val adUnit: Set<TestAds>) {
    FACEBOOK_BIDDING_NATIVE("Facebook bidding native", setOf(TestAds.FACEBOOK_BIDDING_NATIVE)),
    INNERACTIVE_MREC_STATIC_NATIVE("Inneractive MREC static native", setOf(TestAds.INNERACTIVE_STATIC_TEST_MREC)),
    INNERACTIVE_MREC_VIDEO_NATIVE("Inneractive MREC video native", setOf(TestAds.INNERACTIVE_VIDEO_TEST_MREC)),
    AMAZON_MREC_BIDDING_NATIVE("Amazon MREC bidding native", setOf(TestAds.AMAZON_BIDDING_MREC)),
    AMAZON_VAST_BIDDING_NATIVE("Amazon VAST bidding native", setOf(TestAds.AMAZON_BIDDING_VAST)),
    APPODEAL_BIDDING_NATIVE("Appodeal bidding native", setOf()),
    APPODEAL_MREC_BIDDING_NATIVE("Appodeal MREC bidding native", setOf()),
}
