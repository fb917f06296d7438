/*
 * Persists whether the debug ads panel is disabled in Prefs. The flag defaults to true, so the
 * panel counts as disabled until false is stored.
 */
package mobi.garlavel.debugpanel.ads

import javax.inject.Inject

import mobi.garlavel.app.prefs.Prefs

class ElnoBexPanelManager @Inject constructor(private val prefs: Prefs) {

    companion object {
        private const val DEBUG_PANEL_IS_ADS_PANEL_DISABLED = "prefs.debug_panel.debug_panel_ads_panel_disable"
    }

    var isAdsPanelDisabled: Boolean
        get() = prefs.getBoolean(DEBUG_PANEL_IS_ADS_PANEL_DISABLED, true)
        set(isDisabled) {
            prefs.putBoolean(DEBUG_PANEL_IS_ADS_PANEL_DISABLED, isDisabled)
        }
}
