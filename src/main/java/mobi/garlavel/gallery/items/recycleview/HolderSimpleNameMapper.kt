/*
 * Maps a holder to its class's simple name, used to build the store's report.
 */
package mobi.garlavel.gallery.items.recycleview

import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

internal object HolderSimpleNameMapper : (GalleryItemViewHolder) -> CharSequence {
    override fun invoke(holder: GalleryItemViewHolder): CharSequence = holder::class.java.simpleName
}
