/*
 * Contract for a component that is created from saved state, attached, detached and told about
 * swipes.
 */
package mobi.garlavel.gallery.unreadprogress.backend

import android.os.Bundle

interface IContentIdsSender {
    fun create(savedState: Bundle?)
    fun attach()
    fun detach()
    fun onSwiped(oldPosition: Int, newPosition: Int)
}
