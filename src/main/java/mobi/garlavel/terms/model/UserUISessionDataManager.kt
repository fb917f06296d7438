/*
 * Gates a session-based popup: every session validation allows it again, and
 * onSessionBasedPopupShown blocks it until the next validation.
 */
package mobi.garlavel.terms.model

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager

@Singleton
class UserUISessionDataManager @Inject constructor() : UISessionDataManager {

    /**
     * Starts true, so the popup is allowed before any validation arrives.
     */
    var canShowSessionBasedPopup = true
        private set

    override fun onSessionValidated(isFromAuth: Boolean) {
        canShowSessionBasedPopup = true
    }

    fun onSessionBasedPopupShown() {
        canShowSessionBasedPopup = false
    }
}
