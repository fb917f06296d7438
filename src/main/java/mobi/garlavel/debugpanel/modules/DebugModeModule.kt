/*
 * Debug panel module with one switch for the prebid debug-mode preference, which starts off when
 * nothing is stored. Taps flip the switch on screen only; save writes the switch state to
 * preferences before the base save.
 */
package mobi.garlavel.debugpanel.modules

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import mobi.garlavel.R
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.debugpanel.view.GarlaVelDebugModule
import mobi.garlavel.view.settings.SettingsItemLayout

class DebugModeModule(private val prefs: Prefs) : GarlaVelDebugModule() {

    private var prebidSwitcher: SettingsItemLayout? = null

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup): View {
        val view = inflater.inflate(R.layout.dp_ad_debug_mode_module, parent, false)
        prebidSwitcher = view.findViewById<SettingsItemLayout>(R.id.adDebugModePrebidSwitcher).apply {
            setSwitcherState(prefs.getBoolean(Prefs.ADS_DEBUG_PANEL_DEBUG_MODE_PREBID_ENABLED, false))
            setOnClickListener { toggleSwitch() }
        }
        return view
    }

    override fun onClosed() {
        prebidSwitcher?.setOnClickListener(null)
        prebidSwitcher = null
        super.onClosed()
    }

    /**
     * After onClosed the switcher is null, so a save at that point writes nothing and the stored
     * value stays.
     */
    override fun save() {
        prebidSwitcher?.let {
            prefs.putBooleanImmediately(Prefs.ADS_DEBUG_PANEL_DEBUG_MODE_PREBID_ENABLED, it.switchState)
        }
        super.save()
    }
}
