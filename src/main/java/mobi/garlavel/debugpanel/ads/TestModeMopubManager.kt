/*
 * Stores and reads debug switches that put banner and native ad networks into test mode, backed by
 * Prefs and available only while the debug panel criterion reports the panel as enabled. There are
 * two levels: a placement switch per ad format that defaults to on, and a per-network switch that
 * defaults to off. A network counts as in test mode only when the panel, its placement switch and
 * its own switch are all on. The extras functions turn that state into a title-to-true map for the
 * networks listed in this class.
 */
package mobi.garlavel.debugpanel.ads

import android.util.ArrayMap

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion

class TestModeMopubManager(
    private val prefs: Prefs,
    private val debugPanelCriterion: DebugPanelCriterion
) {
    /**
     * Only networks in these lists are reported by the extras functions; a network switched on in
     * Prefs but absent here never appears in the map.
     */
    val bannerTestModeNetworks = listOf(
        TestModeBannerAdNetwork.INNERACTIVE_BANNER,
        TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER,
        TestModeBannerAdNetwork.UNITY_BANNER,
        TestModeBannerAdNetwork.APPODEAL_BIDDING_BANNER
    )

    val nativeTestModeNetworks = listOf(
        TestModeNativeAdNetwork.FACEBOOK_BIDDING_NATIVE,
        TestModeNativeAdNetwork.INNERACTIVE_MREC_STATIC_NATIVE,
        TestModeNativeAdNetwork.INNERACTIVE_MREC_VIDEO_NATIVE,
        TestModeNativeAdNetwork.AMAZON_MREC_BIDDING_NATIVE,
        TestModeNativeAdNetwork.AMAZON_VAST_BIDDING_NATIVE,
        TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE,
        TestModeNativeAdNetwork.APPODEAL_MREC_BIDDING_NATIVE
    )

    fun isTestAdModeAvailable() = debugPanelCriterion.isDebugPanelEnabled()

    /**
     * All switches share one key space, "Test mode <title>", so a banner and a native network with
     * the same title would share one stored value.
     */
    fun isBannerAdNetworkInTestMode(network: TestModeBannerAdNetwork) =
        isBannersTestModeEnabled() && prefs.getBoolean(String.format(TEST_NETWORK, network.title), IS_DISABLED)

    fun setBannerAdNetworkTestModeState(network: TestModeBannerAdNetwork, state: Boolean) {
        prefs.putBooleanImmediately(String.format(TEST_NETWORK, network.title), state)
    }

    /**
     * Yields an empty map when the banner placement is off; otherwise each listed network whose
     * switch is on maps its title to true, e.g. only INNERACTIVE_BANNER on gives {its title:
     * true}.
     */
    fun getBannersTestModeExtras(): Map<String, Boolean> =
        ArrayMap<String, Boolean>().apply {
            if (isBannersTestModeEnabled()) {
                bannerTestModeNetworks.filter { isBannerAdNetworkInTestMode(it) }
                    .forEach { this[it.title] = IS_ENABLED }
            }
        }

    /**
     * With nothing stored this is true whenever the debug panel is enabled, because the default is
     * IS_ENABLED; the key is "Test mode banners".
     */
    fun isBannersTestModeEnabled() =
        isTestAdModeAvailable() && prefs.getBoolean(String.format(TEST_NETWORK, ADS_PLACEMENT_BANNERS), IS_ENABLED)

    /**
     * Unlike the per-network setters, the placement setters write through putBoolean rather than
     * putBooleanImmediately.
     */
    fun setBannersTestModeState(state: Boolean) {
        prefs.putBoolean(String.format(TEST_NETWORK, ADS_PLACEMENT_BANNERS), state)
    }

    fun isNativeAdNetworkInTestMode(network: TestModeNativeAdNetwork) =
        isNativeTestModeEnabled() && prefs.getBoolean(String.format(TEST_NETWORK, network.title), IS_DISABLED)

    fun setNativeAdNetworkTestModeState(network: TestModeNativeAdNetwork, state: Boolean) {
        prefs.putBooleanImmediately(String.format(TEST_NETWORK, network.title), state)
    }

    /**
     * Same shape as the banner extras: empty when the native placement is off, otherwise title to
     * true for each listed native network that is switched on.
     */
    fun getNativeTestModeExtras(): Map<String, Boolean> =
        ArrayMap<String, Boolean>().apply {
            if (isNativeTestModeEnabled()) {
                nativeTestModeNetworks.filter { isNativeAdNetworkInTestMode(it) }
                    .forEach { this[it.title] = IS_ENABLED }
            }
        }

    fun isNativeTestModeEnabled() =
        isTestAdModeAvailable() && prefs.getBoolean(String.format(TEST_NETWORK, ADS_PLACEMENT_NATIVES), IS_ENABLED)

    fun setNativeTestModeState(state: Boolean) {
        prefs.putBoolean(String.format(TEST_NETWORK, ADS_PLACEMENT_NATIVES), state)
    }

    companion object {
        private const val IS_ENABLED = true
        private const val IS_DISABLED = false
        private const val ADS_PLACEMENT_BANNERS = "banners"
        private const val ADS_PLACEMENT_NATIVES = "natives"
        /**
         * Key template for every switch; placement keys format to "Test mode banners" and "Test
         * mode natives", so no network title should equal "banners" or "natives".
         */
        private const val TEST_NETWORK = "Test mode %s"
    }
}
