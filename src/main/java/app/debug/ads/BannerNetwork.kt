/*
 * Banner networks for test mode; each title forms its preference key, and Appodeal lists no test
 * units.
 */
package app.debug.ads

enum class BannerNetwork(val title: String, private val adUnits: Set<TestAdUnit>) {
    INNERACTIVE_BANNER("Inneractive banner", setOf(TestAdUnit.INNERACTIVE_TEST_BANNER)),
    AMAZON_BIDDING_BANNER("Amazon bidding banner", setOf(TestAdUnit.AMAZON_BIDDING_BANNER)),
    APPODEAL_BIDDING_BANNER("Appodeal bidding banner", emptySet()),
    ;
}
