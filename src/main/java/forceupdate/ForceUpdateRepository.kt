/*
 * Stores one preference flag saying whether the force-update popup may still be shown. It reads
 * true until setPopupDismissed writes false, and removing the key restores that default.
 */
package forceupdate

import mobi.garlavel.app.prefs.Prefs

class ForceUpdateRepository(private val prefs: Prefs) {

    fun shouldShowPopup(): Boolean = prefs.getBoolean(SHOULD_SHOW_POPUP_KEY, true)

    fun setPopupDismissed() = prefs.putBoolean(SHOULD_SHOW_POPUP_KEY, false)

    companion object {
        const val SHOULD_SHOW_POPUP_KEY = "SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY"
    }
}
