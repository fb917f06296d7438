/*
 * Debug panel module with switches for the banner and native debug-view preferences; unlike the
 * prebid switch, both start enabled when nothing is stored. Taps change only the on-screen state,
 * and save writes each switch to its key before the base save.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout

class DebugViewModule(private val prefs: Prefs) : GarlaVelDebugModule() {

    private var bannerSwitcher: SettingsItemLayout? = null
    private var nativeSwitcher: SettingsItemLayout? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_ad_debug_view_module, parent, false)
        bannerSwitcher = view.bindSwitcher(R.id.adDebugViewBannerSwitcher, Prefs.ADS_DEBUG_PANEL_DEBUG_VIEW_BANNER_ENABLED)
        nativeSwitcher = view.bindSwitcher(R.id.adDebugViewNativeSwitcher, Prefs.ADS_DEBUG_PANEL_DEBUG_VIEW_NATIVE_ENABLED)
        return view
    }

    override fun onClosed() {
        bannerSwitcher?.setOnClickListener(null)
        nativeSwitcher?.setOnClickListener(null)
        bannerSwitcher = null
        nativeSwitcher = null
        super.onClosed()
    }

    /**
     * Each switch is written on its own, so a null switcher skips only its own key.
     */
    override fun save() {
        bannerSwitcher?.let { prefs.putBooleanImmediately(Prefs.ADS_DEBUG_PANEL_DEBUG_VIEW_BANNER_ENABLED, it.switchState) }
        nativeSwitcher?.let { prefs.putBooleanImmediately(Prefs.ADS_DEBUG_PANEL_DEBUG_VIEW_NATIVE_ENABLED, it.switchState) }
        super.save()
    }

    /**
     * Finds the switch, shows the stored value with true as the default, and makes a tap toggle
     * it.
     */
    private fun View.bindSwitcher(id: Int, key: String): SettingsItemLayout =
        findViewById<SettingsItemLayout>(id).apply {
            setSwitcherState(prefs.getBoolean(key, true))
            setOnClickListener { toggleSwitch() }
        }
}
