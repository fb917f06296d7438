/*
 * Tracks whether the user has smiled: onUserSmiled records it, isUserAlreadySmiled reports it.
 */
package mobi.garlavel.gallery.items.elements.smile

interface UserSmiledManager {

    fun isUserAlreadySmiled(): Boolean

    fun onUserSmiled()
}
