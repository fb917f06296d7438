/*
 * Extends the toolbar extension contract with a setter that hands the store view a gallery UX
 * state controller.
 */
package mobi.garlavel.store

import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.main.toolbar.ToolbarExtensionController

interface StoreViewController : ToolbarExtensionController {
    fun setGalleryUXStateController(galleryUXStateController: GalleryUXStateController)
}
