/*
 * Contract for reacting when the gallery's centrally shown page changes.
 */
package mobi.garlavel.gallery_new.ap.manager

import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate

interface APShowManager {

    fun onCentralPageChanged(adapterItemDelegate: NewGalleryAdapterItemsDelegate, position: Int)
}
