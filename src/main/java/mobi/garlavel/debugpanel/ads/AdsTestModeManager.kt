/*
 * Decides which ad networks run in test mode, with every switch kept in Prefs and every read gated
 * on the debug panel being enabled. A network is in test mode only when three things hold: the
 * panel is on, its format's master switch (banners or natives, default on) is on, and its own
 * switch (default off) is on. The extras getters turn that state into title-to-true maps, and the
 * setters write the same keys the readers check.
 */
package mobi.garlavel.debugpanel.ads

import android.util.ArrayMap

import co.`milavia`.bricks.ads.in_house_native.TestModeExtrasProvider

import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.DebugPanelCriterion

class AdsTestModeManager(private val prefs: Prefs, private val debugPanelCriterion: DebugPanelCriterion) : TestModeExtrasProvider {

    companion object {
        /**
         * Every key is this pattern filled with a title. For example, "Inneractive banner" gives
         * "Test mode Inneractive banner", and the banners master switch gives "Test mode banners".
         */
        private const val NETWORK_TEST_MODE_STATE = "Test mode %s"
        private const val BANNERS_MODE_TITLE = "banners"
        private const val NATIVES_MODE_TITLE = "natives"
        private const val GOOGLE_TEST_MODE_ENABLED = "prefs.debug_panel.adsDeubgPanel.google.enabled"
    }

    /**
     * UNITY_BANNER is left out, so its switch never reaches bannersTestModeExtras.
     */
    val bannerTestModeNetworks: List<TestModeBannerAdNetwork> = listOf(
        TestModeBannerAdNetwork.AMAZON_BIDDING_BANNER,
        TestModeBannerAdNetwork.APPODEAL_BIDDING_BANNER,
        TestModeBannerAdNetwork.INNERACTIVE_BANNER,
    )

    /**
     * All seven native networks are listed, so any of them can appear in nativeTestModeExtras.
     */
    val nativeTestModeNetworks: List<TestModeNativeAdNetwork> = listOf(
        TestModeNativeAdNetwork.AMAZON_MREC_BIDDING_NATIVE,
        TestModeNativeAdNetwork.AMAZON_VAST_BIDDING_NATIVE,
        TestModeNativeAdNetwork.APPODEAL_BIDDING_NATIVE,
        TestModeNativeAdNetwork.APPODEAL_MREC_BIDDING_NATIVE,
        TestModeNativeAdNetwork.FACEBOOK_BIDDING_NATIVE,
        TestModeNativeAdNetwork.INNERACTIVE_MREC_STATIC_NATIVE,
        TestModeNativeAdNetwork.INNERACTIVE_MREC_VIDEO_NATIVE,
    )

    /**
     * Builds a new map on each read. Example: with the panel on, the banners master switch unset
     * and only "Amazon bidding banner" stored true, the result is {"Amazon bidding banner"=true};
     * with the panel off it is empty.
     */
    val bannersTestModeExtras: Map<String, Boolean>
        get() {
            val hashMap = ArrayMap<String, Boolean>()
            if (isBannersTestModeEnabled()) {
                for (adNetwork in bannerTestModeNetworks) {
                    if (isBannerAdNetworkInTestMode(adNetwork)) {
                        hashMap[adNetwork.title] = true
                    }
                }
            }
            return hashMap
        }

    /**
     * Same rules for natives; this is the TestModeExtrasProvider member, whereas the banner map is
     * not part of that interface.
     */
    override val nativeTestModeExtras: Map<String, Boolean> get() {
        val hashMap = ArrayMap<String, Boolean>()
        if (isNativeTestModeEnabled()) {
            for (adNetwork in nativeTestModeNetworks) {
                if (isNativeAdNetworkInTestMode(adNetwork)) {
                    hashMap[adNetwork.title] = true
                }
            }
        }
        return hashMap
    }

    /**
     * A stored true is ignored while banners test mode is off, so turning the master switch off
     * silences every banner network without clearing their switches.
     */
    fun isBannerAdNetworkInTestMode(network: TestModeBannerAdNetwork): Boolean {
        val bannersTestModeEnabled = isBannersTestModeEnabled()
        if (bannersTestModeEnabled) {
            val prefsKey = String.format(NETWORK_TEST_MODE_STATE, network.title)
            if (prefs.getBoolean(prefsKey, false)) {
                return true
            }
        }
        return false
    }

    /**
     * Defaults to true, so with the panel on and nothing stored, banner test mode is on.
     */
    fun isBannersTestModeEnabled(): Boolean {
        if (isTestAdModeAvailable()) {
            val prefsKey = String.format(NETWORK_TEST_MODE_STATE, BANNERS_MODE_TITLE)
            if (prefs.getBoolean(prefsKey, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Not tied to any per-network switch; it is also on by default once the panel is enabled.
     */
    fun isGoogleTestModeEnabled(): Boolean {
        if (isTestAdModeAvailable()) {
            if (prefs.getBoolean(GOOGLE_TEST_MODE_ENABLED, true)) {
                return true
            }
        }
        return false
    }

    fun isNativeAdNetworkInTestMode(network: TestModeNativeAdNetwork): Boolean {
        val nativeTestModeEnabled = isNativeTestModeEnabled()
        if (nativeTestModeEnabled) {
            val prefsKey = String.format(NETWORK_TEST_MODE_STATE, network.title)
            if (prefs.getBoolean(prefsKey, false)) {
                return true
            }
        }
        return false
    }

    fun isNativeTestModeEnabled(): Boolean {
        if (isTestAdModeAvailable()) {
            val prefsKey = String.format(NETWORK_TEST_MODE_STATE, NATIVES_MODE_TITLE)
            if (prefs.getBoolean(prefsKey, true)) {
                return true
            }
        }
        return false
    }

    /**
     * Setters skip this check, so switches can be stored while the panel is off and take effect
     * once it is on.
     */
    fun isTestAdModeAvailable(): Boolean {
        return debugPanelCriterion.isDebugPanelEnabled()
    }

    fun setBannerAdNetworkTestModeState(network: TestModeBannerAdNetwork, state: Boolean) {
        val prefsKey = String.format(NETWORK_TEST_MODE_STATE, network.title)
        prefs.putBooleanImmediately(prefsKey, state)
    }

    fun setBannersTestModeState(state: Boolean) {
        val prefsKey = String.format(NETWORK_TEST_MODE_STATE, BANNERS_MODE_TITLE)
        prefs.putBoolean(prefsKey, state)
    }

    fun setGoogleTestModeEnabled(isEnabled: Boolean) {
        prefs.putBoolean(GOOGLE_TEST_MODE_ENABLED, isEnabled)
    }

    fun setNativeAdNetworkTestModeState(network: TestModeNativeAdNetwork, state: Boolean) {
        val prefsKey = String.format(NETWORK_TEST_MODE_STATE, network.title)
        prefs.putBooleanImmediately(prefsKey, state)
    }

    fun setNativeTestModeState(state: Boolean) {
        val prefsKey = String.format(NETWORK_TEST_MODE_STATE, NATIVES_MODE_TITLE)
        prefs.putBoolean(prefsKey, state)
    }
}
