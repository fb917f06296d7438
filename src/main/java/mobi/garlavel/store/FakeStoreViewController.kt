/*
 * Serves as a StoreViewController that ignores binding, unbinding and the gallery state
 * controller, so it changes nothing on the toolbar.
 */
package mobi.garlavel.store

import android.view.View
import mobi.garlavel.gallery.ux.GalleryUXStateController

class FakeStoreViewController : StoreViewController {

    override fun bind(toolbar: View) {
        /*no-op*/
    }

    override fun setGalleryUXStateController(galleryUXStateController: GalleryUXStateController) {
        /*no-op*/
    }

    override fun unbind() {
        /*no-op*/
    }
}
