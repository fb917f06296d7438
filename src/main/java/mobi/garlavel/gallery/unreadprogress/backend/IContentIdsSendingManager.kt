/*
 * Lifecycle and swipe callbacks a gallery screen drives for sending content ids.
 */
package mobi.garlavel.gallery.unreadprogress.backend

import android.os.Bundle

interface IContentIdsSendingManager {
    fun create(savedState: Bundle?)

    fun attach()

    fun detach()

    fun onSwiped(oldPosition: Int, newPosition: Int)
}
