package mobi.garlavel.gallery.items.recycleview

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope

/**
 * Holds current position in pager (read page pager #centralPosition)
 */
@GalleryScope
class CurrentPositionPagerProvider @Inject constructor() {

    /**
     * Holds NO_POSITION (-1) until something assigns a central page.
     */
    var centralPosition: Int = NO_POSITION

    companion object {
        const val NO_POSITION = -1
    }
}
