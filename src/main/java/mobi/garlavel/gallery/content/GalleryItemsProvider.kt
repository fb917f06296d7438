/*
 * Holds whichever GalleryItemsData is currently attached, for components that need it later.
 */
package mobi.garlavel.gallery.content

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class GalleryItemsProvider @Inject constructor() {

    var itemsData: GalleryItemsData? = null
        private set

    fun attachData(itemsData: GalleryItemsData) {
        this.itemsData = itemsData
    }

    fun detachData(itemsData: GalleryItemsData?) {
        // Clears only when the same instance is passed. A late detach from an older instance
        // therefore leaves a newer attachment in place.
        if (this.itemsData == itemsData) {
            this.itemsData = null
        }
    }

}
