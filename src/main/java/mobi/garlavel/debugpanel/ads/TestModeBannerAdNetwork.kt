/*
 * Banner networks with test mode switches. Each title forms both its Prefs key and its extras map
 * key, and adUnit lists the linked TestAds.
 */
package mobi.garlavel.debugpanel.ads

enum class TestModeBannerAdNetwork(val title: String, val adUnit: Set<TestAds>) {
    INNERACTIVE_BANNER("Inneractive banner", setOf(TestAds.INNERACTIVE_TEST_BANNER)),
    AMAZON_BIDDING_BANNER("Amazon bidding banner", setOf(TestAds.AMAZON_BIDDING_BANNER)),
    APPODEAL_BIDDING_BANNER("Appodeal bidding banner", setOf()),
    UNITY_BANNER("Unity banner", setOf()),
}
