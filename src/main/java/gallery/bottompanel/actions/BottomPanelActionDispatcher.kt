/*
 * Routes bottom-panel actions on a gallery item to the ad handler or the content handler, based on
 * the runtime type of the container's adapter item. AdItem is checked first, so it takes
 * precedence over ContentItem. Content items also need a non-null content payload, which is what
 * gets forwarded. A missing item or payload, or any other item type, makes the Boolean actions
 * return false and the void actions do nothing.
 */
package gallery.bottompanel.actions

import flags.AdItem
import flags.ContentItem
import gallery3.GalleryItemContainer

class BottomPanelActionDispatcher(
    private val contentBottomPanelActions: ContentBottomPanelActions,
    private val nativeAdItemBottomPanelActions: NativeAdItemBottomPanelActions,
) {

    /**
     * Returns false when nothing was dispatched; otherwise it returns the handler's own result,
     * which is false when login is required first.
     */
    fun smile(data: GalleryItemContainer): Boolean {
        val item = data.adapterItem ?: return false
        return if (item is AdItem) {
            nativeAdItemBottomPanelActions.smile(item)
        } else if (item is ContentItem) {
            // The content handler works on the payload rather than the adapter item, so a
            // ContentItem without content is treated like an unknown item.
            val funny = data.content ?: return false
            contentBottomPanelActions.smile(funny)
        } else {
            false
        }
    }

    fun unsmile(data: GalleryItemContainer): Boolean {
        val item = data.adapterItem ?: return false
        return if (item is AdItem) {
            nativeAdItemBottomPanelActions.unsmile(item)
        } else if (item is ContentItem) {
            val funny = data.content ?: return false
            contentBottomPanelActions.unsmile(funny)
        } else {
            false
        }
    }

    fun openComments(data: GalleryItemContainer) {
        val item = data.adapterItem ?: return
        if (item is AdItem) {
            nativeAdItemBottomPanelActions.openComments(item)
        } else if (item is ContentItem) {
            val funny = data.content ?: return
            contentBottomPanelActions.openCommentsPanel(funny)
        }
    }

    fun showSharePopup(data: GalleryItemContainer) {
        val item = data.adapterItem ?: return
        if (item is AdItem) {
            nativeAdItemBottomPanelActions.showSharePopup(item)
        } else if (item is ContentItem) {
            val funny = data.content ?: return
            contentBottomPanelActions.showSharePopup(funny)
        }
    }
}
