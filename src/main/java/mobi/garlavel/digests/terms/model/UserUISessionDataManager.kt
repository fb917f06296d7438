/*
 * Keeps an in-memory flag that allows one session-based popup per validated session.
 */
package mobi.garlavel.digests.terms.model

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.session.UISessionDataManager

@Singleton
class UserUISessionDataManager @Inject constructor() : UISessionDataManager {

    var canShowSessionBasedPopup = true
        private set

    /**
     * This clears the flag until the next onSessionValidated call sets it back to true.
     */
    fun onSessionBasedPopupShown() {
        canShowSessionBasedPopup = false
    }

    override fun onSessionValidated(isFromAuth: Boolean) {
        canShowSessionBasedPopup = true
    }
}
