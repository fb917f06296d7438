/*
 * Counts validated UI sessions in Prefs so the count persists, reading 0 when the key has never
 * been written.
 */
package mobi.garlavel.digests.terms.model

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.session.UISessionDataManager

@Singleton
class UserUISessionCounter @Inject constructor(
    private val prefs: Prefs
) : UISessionDataManager {

    val sessionNumber: Int
        get() = prefs.getInt("mobi.garlavel.app.Prefs.USER_SESSION_NUMBER", 0)

    /**
     * The count is read and then written back, so the first validation stores 1 and the next
     * stores 2.
     */
    override fun onSessionValidated(isFromAuth: Boolean) {
        prefs.putInt("mobi.garlavel.app.Prefs.USER_SESSION_NUMBER", sessionNumber + 1)
    }
}
