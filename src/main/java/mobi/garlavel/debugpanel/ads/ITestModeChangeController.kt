/*
 * Contract for wiring test mode switch rows keyed by ad network, separately for native and banner
 * formats.
 */
package mobi.garlavel.debugpanel.ads

import mobi.garlavel.view.settings.SettingsItemLayout

interface ITestModeChangeController {

    fun initNative(switchersMap: Map<TestModeNativeAdNetwork, SettingsItemLayout>)

    fun initBanners(switchersMap: Map<TestModeBannerAdNetwork, SettingsItemLayout>)
}
