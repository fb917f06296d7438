/*
 * Builds the argument Bundle for a gallery item's view: it looks up the item's content through
 * GalleryContentData and stores that content's id under a fixed key.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args

import android.os.Bundle
import co.`milavia`.bricks.utils.bundle.createBundle
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.content.GalleryContentData
import javax.inject.Inject

@GalleryScope
class GarlaVelViewArgsFactory @Inject constructor(private val contentData: GalleryContentData) {

    fun createArgs(item: GalleryAdapterItem): Bundle {
        // Callers must pass a GalleryAdapterContentItem, because any other item type makes this
        // cast throw ClassCastException.
        val adapterItem = item as GalleryAdapterContentItem
        val content = contentData.getContent(adapterItem.contentId)
        return createBundle {
            set("arg.content.id", content?.id)
        }
    }
}
