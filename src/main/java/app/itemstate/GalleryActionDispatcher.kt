/*
 * Routes gestures on gallery items to panels, share popups and player controls. Each entry point
 * first checks shared UI state and returns while the UX state controller reports frozen. The tap
 * paths also collapse an open top panel instead of acting, and they act only on content-type
 * items. Item ids resolve to an adapter position, then to a gallery item, content id or player
 * controls. Content ids resolve to a funny record, and its abuse and delay flags decide whether
 * smile, unsmile or share runs.
 */
package app.itemstate

import app.config2.AppFlavor
import app.gallery.api.PlayerControls
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import summary.SummaryPage
import app.gallery.ui.HapticRecyclerHelper
import app.util6.FormatUtils
import content.share.ContentSheetView
import flags.GalleryDataSource
import gallery3.GalleryController
import gallery.bottompanel.actions.ContentBottomPanelActions
import mobi.garlavel.gallery_new.GalleryBottomPanel
import sharing2.ShareSheetContract
import mobi.garlavel.gallery.ux.GalleryUXStateController

class GalleryActionDispatcher(
    private val galleryUXStateController: GalleryUXStateController,
    private val topSlidePanelPresenter: SummaryPage,
    private val overlayController: GalleryBottomPanel,
    private val adapterItemDelegate: GalleryDataSource,
    private val galleryUnsmileCriterion: GalleryUnsmileCriterion,
    private val bottomPanelActions: ContentBottomPanelActions,
    private val contentData: GalleryController,
    private val nativeAdSharePopupViewController: ShareSheetContract,
    private val contentSharePopupViewController: ContentSheetView,
    private val galleryRecyclerViewHapticManager: HapticRecyclerHelper
) {

    /**
     * Shared gate for both tap paths. An open top panel absorbs the tap by collapsing, so the
     * action does not run on that tap. When the bottom overlay is shown, the item is muted and
     * marked inactive before the action runs. The default action does nothing, so
     * performDefaultTap only applies these side effects.
     */
    private fun performAction(
        itemId: Long,
        action: (PlayerControls) -> Unit = ::doNothing
    ) {
        if (galleryUXStateController.isFrozen) {
            return
        }

        if (topSlidePanelPresenter.isPanelOpen) {
            topSlidePanelPresenter.collapsePanel()
            return
        }

        val position = adapterItemDelegate.findPositionById(itemId)
        val galleryItem = adapterItemDelegate.getGalleryItem(position)
        // A position with no gallery item, or any type other than TYPE_CONTENT, is ignored.
        if (galleryItem == null || galleryItem.type != "TYPE_CONTENT") {
            return
        }

        // Without player controls for the position, nothing happens, not even the overlay muting
        // below.
        val item = adapterItemDelegate.getItem(position) ?: return
        if (overlayController.isPanelShown) {
            item.setMuted(true)
            overlayController.setItemActive(galleryItem, false)
        }
        action(item)
    }

    private fun doNothing(item: PlayerControls) {

    }

    /**
     * Only players that also implement TapListener react to a tap; all others are skipped without
     * notice.
     */
    private fun tapContent(item: PlayerControls) {
        if (item is TapListener) {
            item.onTap()
        }
    }

    fun performDefaultTap(itemId: Long) {
        performAction(itemId)
    }

    fun tapItem(itemId: Long) {
        performAction(itemId, this::tapContent)
    }

    fun openBottomPanel(contentId: String) {
        if (galleryUXStateController.isFrozen) {
            return
        }
        val funny = contentData.getFunny(contentId)
            ?: return
        // Abused or delayed content is never smiled. The same two checks guard share and unsmile
        // below.
        if (!funny.isAbused && !FormatUtils.isDelayed(funny)) {
            bottomPanelActions.smile(funny)
        }
    }

    fun openContentShare(itemId: Long) {
        if (galleryUXStateController.isFrozen) {
            return
        }

        val position = adapterItemDelegate.findPositionById(itemId)

        // An unknown position returns before the ad check, so neither popup opens.
        val galleryItem = adapterItemDelegate.getGalleryItem(position)
            ?: return
        // A native ad item opens the ad share popup instead of the content one
        if (galleryItem.type == "TYPE_AD") {
            nativeAdSharePopupViewController.share()
            galleryRecyclerViewHapticManager.performDefaultHaptic()
            return
        }
        val contentId = adapterItemDelegate.getContentId(position)
            ?: return
        val funny = contentData.getFunny(contentId)
            ?: return
        // Sharing also excludes content from blocked users. Haptic feedback fires only when the
        // popup is shown.
        if (!funny.isAbused && !FormatUtils.isDelayed(funny) && !funny.isContentFromBlockedUser) {
            contentSharePopupViewController.showContentActions(funny)
            galleryRecyclerViewHapticManager.performDefaultHaptic()
        }
    }

    fun openContentMenu(contentId: String) {
        if (galleryUXStateController.isFrozen) {
            return
        }
        // Unsmile is turned off for the GARLAVEL and GARLAVEL_X flavors, and whenever the
        // criterion reports it unavailable, before any content lookup.
        if (AppFlavor.current == AppFlavor.GARLAVEL
            || AppFlavor.current == AppFlavor.GARLAVEL_X
            || !galleryUnsmileCriterion.isUnsmileAvailable) {
            return
        }

        val funny = contentData.getFunny(contentId)
            ?: return
        if (!funny.isAbused && !FormatUtils.isDelayed(funny)) {
            bottomPanelActions.unsmile(funny)
        }
    }

}
