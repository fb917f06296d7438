/*
 * Contract for reacting to a gallery item being bound at a position, given the adapter, delegate,
 * player settings and holder attachment.
 */
package app.gallery.poll

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import app.gallery.api.PlayerSettings
import app.gallery.items.GalleryView
import app.gallery2.HolderAttachment

interface PollItemBinder {
    fun bindItem(
        adapter: GalleryView,
        adapterItemDelegate: AdapterItemDelegate,
        position: Int,
        pagerController: PlayerSettings,
        galleryItemStateController: HolderAttachment
    )
}
