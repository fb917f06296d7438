/*
 * Keeps the two Inneractive MREC native switches mutually exclusive: checking either one unchecks
 * the other, while unchecking does nothing. Banner switches get no listeners, and other native
 * switches are left alone.
 */
package mobi.garlavel.debugpanel.ads

import mobi.garlavel.view.settings.SettingsItemLayout

class TestModeChangeController : ITestModeChangeController {

    override fun initBanners(switchersMap: Map<TestModeBannerAdNetwork, SettingsItemLayout>) {
    }

    /**
     * Both Inneractive entries must be present in the map. A missing partner makes getValue throw
     * NoSuchElementException, but only when the listener fires, not during setup.
     */
    override fun initNative(switchersMap: Map<TestModeNativeAdNetwork, SettingsItemLayout>) {
        for ((key, value) in switchersMap) {
            when (key) {
                TestModeNativeAdNetwork.INNERACTIVE_MREC_STATIC_NATIVE -> {
                    value.setOnCheckedChangeListener { _, isChecked ->
                        uncheckSwitcherIfChecked(isChecked, switchersMap.getValue(TestModeNativeAdNetwork.INNERACTIVE_MREC_VIDEO_NATIVE))
                    }
                }
                TestModeNativeAdNetwork.INNERACTIVE_MREC_VIDEO_NATIVE -> {
                    value.setOnCheckedChangeListener { _, isChecked ->
                        uncheckSwitcherIfChecked(isChecked, switchersMap.getValue(TestModeNativeAdNetwork.INNERACTIVE_MREC_STATIC_NATIVE))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Only a true state acts. If setSwitcherState(false) fires the partner's listener, that call
     * gets false and stops here, so the pair cannot loop.
     */
    private fun uncheckSwitcherIfChecked(isChecked: Boolean, switcherToUncheck: SettingsItemLayout) {
        if (isChecked) {
            switcherToUncheck.setSwitcherState(false)
        }
    }
}
