/*
 * A GalleryBottomPanel whose height comes straight from the wrapped Panel's getPanelHeight on each
 * computePanelHeight call.
 */
package app.ui.progress

import app.gallery.unreadview.Panel
import mobi.garlavel.gallery_new.GalleryBottomPanel

class UnreadProgressBarCounter(
    private val unreadProgressBarViewController: Panel
) : GalleryBottomPanel() {

    override fun computePanelHeight(): Int {
        return unreadProgressBarViewController.getPanelHeight()
    }
}
