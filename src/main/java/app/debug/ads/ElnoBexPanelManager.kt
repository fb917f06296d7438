/*
 * Reads the ads-panel disable flag from Prefs, defaulting to true when unset.
 */
package app.debug.ads

import mobi.garlavel.app.prefs.Prefs

class ElnoBexPanelManager(private val prefs: Prefs) {
    fun isAdsPanelDisabled(): Boolean {
        return prefs.getBoolean("prefs.debug_panel.debug_panel_ads_panel_disable", true)
    }
}
