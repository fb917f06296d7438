/*
 * Decides which ad networks run in test mode from Prefs switches, all gated on the debug flag. A
 * network counts only when the debug flag is on, its category switch ("Test mode banners" or "Test
 * mode natives", default true) is on, and its own "Test mode <title>" switch (default false) is
 * on. getFlags and getBannerTestModes turn the qualifying titles into maps.
 */
package app.debug.ads

import android.util.ArrayMap
import app.debug.BaseDebugFlags
import app.nativead.BidFlagsProvider
import mobi.garlavel.app.prefs.Prefs

class TestModeManager(
    private val prefs: Prefs,
    private val debugPanelCriterion: BaseDebugFlags,
) : BidFlagsProvider {
    private val bannerNetworks = listOf(
        BannerNetwork.AMAZON_BIDDING_BANNER,
        BannerNetwork.APPODEAL_BIDDING_BANNER,
        BannerNetwork.INNERACTIVE_BANNER
    )

    private val nativeNetworks = listOf(
        NativeNetwork.AMAZON_MREC_BIDDING_NATIVE,
        NativeNetwork.AMAZON_VAST_BIDDING_NATIVE,
        NativeNetwork.APPODEAL_BIDDING_NATIVE,
        NativeNetwork.APPODEAL_MREC_BIDDING_NATIVE,
        NativeNetwork.FACEBOOK_BIDDING_NATIVE,
        NativeNetwork.INNERACTIVE_MREC_STATIC_NATIVE,
        NativeNetwork.INNERACTIVE_MREC_VIDEO_NATIVE
    )

    /**
     * Example: with the debug flag on, the natives switch unset and "Test mode Facebook bidding
     * native" true, the result is {"Facebook bidding native": true}; disabled networks are absent
     * rather than false.
     */
    override fun getFlags(): Map<String, Boolean> {
        val flags = ArrayMap<String, Boolean>()
        if (isNativesTestMode()) {
            nativeNetworks
                .filter { isNativeTestEnabled(it) }
                .forEach { network -> flags[network.title] = true }
        }
        return flags
    }

    /**
     * Same construction as getFlags but for banners; returns an empty map when the debug flag or
     * the banner switch is off.
     */
    fun getBannerTestModes(): Map<String, Boolean> {
        val flags = ArrayMap<String, Boolean>()
        if (isBannersTestMode()) {
            bannerNetworks
                .filter { isBannerTestEnabled(it) }
                .forEach { network -> flags[network.title] = true }
        }
        return flags
    }

    /**
     * Rechecks the category gate, so the answer holds when called alone, not only from
     * getBannerTestModes.
     */
    fun isBannerTestEnabled(network: BannerNetwork): Boolean {
        return isBannersTestMode() && prefs.getBoolean(
            String.format("Test mode %s", network.title),
            false
        )
    }

    fun isBannersTestMode(): Boolean {
        return isDebugPanelEnabled() &&
                prefs.getBoolean(String.format("Test mode %s", "banners"), true)
    }

    fun isNativeTestEnabled(network: NativeNetwork): Boolean {
        return isNativesTestMode() && prefs.getBoolean(
            String.format("Test mode %s", network.title),
            false
        )
    }

    fun isNativesTestMode(): Boolean {
        return isDebugPanelEnabled() &&
                prefs.getBoolean(String.format("Test mode %s", "natives"), true)
    }

    fun isDebugPanelEnabled(): Boolean {
        return debugPanelCriterion.isEnabled
    }

    /**
     * These three setters write separate panel switches, each under its own key.
     */
    fun setGoogleEnabled(isEnabled: Boolean) {
        prefs.putBoolean("prefs.debug_panel.adsDeubgPanel.google.enabled", isEnabled)
    }

    fun setGraviteEnabled(isEnabled: Boolean) {
        prefs.putBoolean("prefs.debug_panel.adsDeubgPanel.gravite.enabled", isEnabled)
    }

    fun setNimbusEnabled(isEnabled: Boolean) {
        prefs.putBoolean("prefs.debug_panel.adsDeubgPanel.nimbus.enabled", isEnabled)
    }

    companion object
}
