/*
 * Gallery-scoped handler that turns taps, double taps, triple taps and long presses on feed items
 * into actions. Each entry point returns at once while the UX state is frozen. Item ids are mapped
 * to adapter positions through the adapter delegate. Content ids are looked up in the gallery
 * content data and passed through findActionableContent, so abused or delayed content never gets a
 * smile, an unsmile or the content share sheet.
 */
package mobi.garlavel.gallery_new.items.touch

import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery.ux.GalleryUXStateController
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.gallery_new.bottom.actions.ContentBottomPanelActions
import mobi.garlavel.gallery_new.criterions.GalleryUnsmileCriterion
import mobi.garlavel.gallery_new.items.recycleview.GalleryRecyclerViewHapticManager
import mobi.garlavel.gallery_new.slidingpanels.TopSlidePanelPresenter
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.social.share.view.content.ContentSharePopupViewController
import mobi.garlavel.social.share.view.nativead.NativeAdSharePopupViewController
import mobi.garlavel.util.GarlaVelUtils

@GalleryScope
class ItemTouchManager @Inject constructor(
    private val uxStateController: GalleryUXStateController,
    private val topSlidePanelPresenter: TopSlidePanelPresenter,
    private val overlayController: NewOverlayController,
    private val adapterItemDelegate: AdapterItemDelegate,
    private val unsmileCriterion: GalleryUnsmileCriterion,
    private val bottomPanelActions: ContentBottomPanelActions,
    private val contentData: GalleryContentData,
    private val nativeAdSharePopupViewController: NativeAdSharePopupViewController,
    private val contentSharePopupViewController: ContentSharePopupViewController,
    private val hapticManager: GalleryRecyclerViewHapticManager
) {

    fun onTap(itemId: Long) {
        if (uxStateController.isFrozen) return
        // An expanded top panel takes the tap: it collapses, and nothing else happens.
        if (topSlidePanelPresenter.isExpanded()) {
            topSlidePanelPresenter.collapsePanel()
            return
        }
        val position = adapterItemDelegate.getPositionByItemId(itemId)
        // Without a view holder at the resolved position, the tap ends here.
        val holder = adapterItemDelegate.getViewItemByPosition(position) ?: return
        // Only a zoomed item while the overlay has an item selected reacts: the holder fits back
        // to the UI, and the overlay marks the item unselected.
        if (overlayController.isItemSelected && holder.isZoomed) {
            holder.requestFitUI(true)
            overlayController.setItemSelected(adapterItemDelegate.getAdapterItem(position), false)
        }
    }

    fun onDoubleTap(contentId: String) {
        if (uxStateController.isFrozen) return
        val content = findActionableContent(contentId) ?: return
        bottomPanelActions.makeSmile(content)
    }

    fun onTripleTap(contentId: String) {
        // Unsmile also needs the criterion to allow it; otherwise triple taps are ignored.
        if (uxStateController.isFrozen || !unsmileCriterion.isUnsmileAvailable) return
        val content = findActionableContent(contentId) ?: return
        bottomPanelActions.makeUnsmile(content)
    }

    fun onLongPress(itemId: Long) {
        if (uxStateController.isFrozen) return
        // If no adapter item is found for the id, the long press ends here.
        val item = adapterItemDelegate.getAdapterItem(adapterItemDelegate.getPositionByItemId(itemId)) ?: return
        // Ads open the native ad sheet with haptic feedback and skip the content lookup.
        if (item.type == "TYPE_AD") {
            nativeAdSharePopupViewController.showAdNativeSheet()
            hapticManager.performForceLongPressHapticFeedback()
            return
        }
        // Items that are neither ads nor content items are ignored.
        val contentId = (item as? GalleryAdapterContentItem)?.contentId ?: return
        val content = findActionableContent(contentId) ?: return
        contentSharePopupViewController.showAppDataSheet(content)
        // Haptic feedback follows only when a sheet was actually shown.
        hapticManager.performForceLongPressHapticFeedback()
    }

    private fun findActionableContent(contentId: String): GarlaVel? {
        val content = contentData.getContent(contentId) ?: return null
        // For example, content that exists but is marked abused returns null, so the caller drops
        // the gesture.
        if (content.isAbused || GarlaVelUtils.isContentDelayed(content)) return null
        return content
    }
}
