/*
 * Stores a single boolean that starts as true and is cleared when the popup is closed, so the
 * popup is offered only until it is first dismissed.
 */
package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

class ForceUpdatePopupPrefsRepository @Inject constructor(private val prefs: Prefs) {
    val isShouldShowPopup: Boolean
        get() = prefs.getBoolean(SHOW_FORCE_UPDATE_POPUP_KEY, true)
    
    fun onPopupClosed() {
        prefs.putBoolean(SHOW_FORCE_UPDATE_POPUP_KEY, false)
    }
    
    companion object {
        private const val SHOW_FORCE_UPDATE_POPUP_KEY = "SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY"
    }
}
