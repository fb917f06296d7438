/*
 * Ignores every page change, so no partner link is ever scheduled or opened.
 */
package mobi.garlavel.gallery_new.ap.manager

import mobi.garlavel.gallery_new.adapter.NewGalleryAdapterItemsDelegate

// no-op version
class FakeAPShowManager : APShowManager {
    override fun onCentralPageChanged(adapterItemDelegate: NewGalleryAdapterItemsDelegate, position: Int) = Unit
}
