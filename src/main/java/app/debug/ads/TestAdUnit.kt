/*
 * Test ad units referenced by the banner and native network enums; each carries a private
 * lowercase identifier matching its constant name.
 */
package app.debug.ads

enum class TestAdUnit(private val title: String) {
    INNERACTIVE_TEST_BANNER("inneractive_test_banner"),
    INNERACTIVE_STATIC_TEST_MREC("inneractive_static_test_mrec"),
    INNERACTIVE_VIDEO_TEST_MREC("inneractive_video_test_mrec"),
    FACEBOOK_BIDDING_NATIVE("facebook_bidding_native"),
    AMAZON_BIDDING_BANNER("amazon_bidding_banner"),
    AMAZON_BIDDING_MREC("amazon_bidding_mrec"),
    AMAZON_BIDDING_VAST("amazon_bidding_vast"),
    ;
}
