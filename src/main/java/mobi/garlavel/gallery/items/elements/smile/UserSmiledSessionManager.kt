/*
 * Singleton in-memory UserSmiledManager. After onUserSmiled, isUserAlreadySmiled returns true for
 * the rest of the process, because nothing resets or stores the flag.
 */
package mobi.garlavel.gallery.items.elements.smile

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserSmiledSessionManager @Inject constructor(): UserSmiledManager {

    private var userAlreadySmiled = false

    override fun onUserSmiled() {
        userAlreadySmiled = true
    }

    override fun isUserAlreadySmiled():Boolean {
        return userAlreadySmiled
    }
}
