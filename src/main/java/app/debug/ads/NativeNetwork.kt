/*
 * Native networks offered for test mode. TestModeManager uses each title in the "Test mode
 * <title>" preference key and as the network's key in its flag map, so renaming a title orphans
 * the stored setting. Both Appodeal entries list no test units.
 */
package app.debug.ads

enum class NativeNetwork(val title: String, private val adUnits: Set<TestAdUnit>) {
    FACEBOOK_BIDDING_NATIVE(
        "Facebook bidding native",
        setOf(TestAdUnit.FACEBOOK_BIDDING_NATIVE)
    ),
    INNERACTIVE_MREC_STATIC_NATIVE(
        "Inneractive MREC static native",
        setOf(TestAdUnit.INNERACTIVE_STATIC_TEST_MREC)
    ),
    INNERACTIVE_MREC_VIDEO_NATIVE(
        "Inneractive MREC video native",
        setOf(TestAdUnit.INNERACTIVE_VIDEO_TEST_MREC)
    ),
    AMAZON_MREC_BIDDING_NATIVE(
        "Amazon MREC bidding native", setOf(
            TestAdUnit.AMAZON_BIDDING_MREC
        )
    ),
    AMAZON_VAST_BIDDING_NATIVE(
        "Amazon VAST bidding native", setOf(
            TestAdUnit.AMAZON_BIDDING_VAST
        )
    ),
    APPODEAL_BIDDING_NATIVE(
        "Appodeal bidding native",
        emptySet()
    ),
    APPODEAL_MREC_BIDDING_NATIVE("Appodeal MREC bidding native", emptySet()),
    ;
}
