/*
 * Remembers the zoom and frozen flags and pushes them onto whichever gallery item holder is
 * current, so flags set earlier carry over to the next holder that is attached.
 */
package mobi.garlavel.gallery

import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.gallery.items.base.GalleryItemHolder

/**
 * Keeps the zoom and frozen state and applies it to the current gallery item holder.
 */
@FragmentScope
class GalleryItemStateController @Inject constructor() {
    var zoomed: Boolean = false
        set(value) {
            // Only an actual change is forwarded; with no holder attached the new value is still
            // stored and reaches the next holder.
            if (field != value) {
                Assert.assertNotNull("current holder can't be null", holder)
                holder?.setZoom(value)
                field = value
            }
        }

    var frozen: Boolean = false
        set(value) {
            if (field != value) {
                Assert.assertNotNull("current holder can't be null", holder)
                holder?.setFrozen(value)
                field = value
            }
        }

    private var holder: GalleryItemHolder? = null
        set(value) {
            // Each new holder gets both stored flags before it is kept; detaching passes null and
            // leaves the old holder as it was.
            value?.setZoom(zoomed)
            value?.setFrozen(frozen)
            field = value
        }

    fun detach() {
        holder = null
    }

    fun onHolderChanged(holder: GalleryItemHolder) {
        this.holder = holder
    }
}
