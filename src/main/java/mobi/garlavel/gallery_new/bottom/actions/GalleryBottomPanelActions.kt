/*
 * Routes each bottom-panel action on a gallery container to the ad or the content handler, chosen
 * by the type of its adapter item. A missing adapter item, a content item with no content, or any
 * other item type makes smile and unsmile return false and makes comments and share do nothing.
 */
package mobi.garlavel.gallery_new.bottom.actions

import javax.inject.Inject
import mobi.garlavel.gallery.adapter.data.GalleryAdapterAdItem
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryItemContainer

class GalleryBottomPanelActions @Inject constructor(
    private val contentBottomPanelActions: ContentBottomPanelActions,
    private val nativeAdItemBottomPanelActions: NativeAdItemBottomPanelActions
) : BottomPanelActions<GalleryItemContainer> {

    override fun makeSmile(data: GalleryItemContainer): Boolean {
        // The content handler gets data.content, not the adapter item, so a content item whose
        // container lacks content counts as a failure.
        val galleryAdapterItem = data.adapterItem ?: return false
        return when (galleryAdapterItem) {
            is GalleryAdapterAdItem -> nativeAdItemBottomPanelActions.makeSmile(galleryAdapterItem)
            is GalleryAdapterContentItem -> data.content?.let { contentBottomPanelActions.makeSmile(it) } ?: false
            else -> false
        }
    }

    /**
     * Same dispatch as makeSmile, calling each handler's unsmile method.
     */
    override fun makeUnsmile(data: GalleryItemContainer): Boolean {
        val galleryAdapterItem = data.adapterItem ?: return false
        return when (galleryAdapterItem) {
            is GalleryAdapterAdItem -> nativeAdItemBottomPanelActions.makeUnsmile(galleryAdapterItem)
            is GalleryAdapterContentItem -> data.content?.let { contentBottomPanelActions.makeUnsmile(it) } ?: false
            else -> false
        }
    }

    /**
     * Same routing without a result; unknown item types fall through the when silently.
     */
    override fun openComments(data: GalleryItemContainer) {
        val galleryAdapterItem = data.adapterItem ?: return
        when (galleryAdapterItem) {
            is GalleryAdapterAdItem -> nativeAdItemBottomPanelActions.openComments(galleryAdapterItem)
            is GalleryAdapterContentItem -> data.content?.let { contentBottomPanelActions.openComments(it) }
        }
    }

    override fun openShare(data: GalleryItemContainer) {
        val galleryAdapterItem = data.adapterItem ?: return
        when (galleryAdapterItem) {
            is GalleryAdapterAdItem -> nativeAdItemBottomPanelActions.openShare(galleryAdapterItem)
            is GalleryAdapterContentItem -> data.content?.let { contentBottomPanelActions.openShare(it) }
        }
    }
}
