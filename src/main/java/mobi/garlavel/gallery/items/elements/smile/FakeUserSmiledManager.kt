/*
 * A UserSmiledManager that ignores smiles and always reports the user has not smiled.
 */
package mobi.garlavel.gallery.items.elements.smile

import javax.inject.Inject

class FakeUserSmiledManager @Inject constructor():UserSmiledManager {
    override fun isUserAlreadySmiled(): Boolean {
        return false
    }

    override fun onUserSmiled() {
    }
}
