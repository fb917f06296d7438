/*
 * Connects one gallery item's view to touch handling. On attach, it reads the content and item IDs
 * from the arguments, looks up the item's feed source, and registers gesture, layout and zoom
 * listeners on the view's ContentBehavior. Taps and long presses go to ItemTouchManager keyed by
 * item ID, while double and triple taps use the content ID. Layout changes update the overlay's
 * visible rect for the current adapter item and are relayed to the ContentChangeListener, and
 * scaling toggles the overlay's selected state. A zoom that ends larger than it started is
 * reported to analytics, and detach unregisters the listeners.
 */
package mobi.garlavel.gallery_new.items.touch

import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.extras.view.AugmentedGestureListener

import javax.inject.Inject

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.content.GalleryContentData
import mobi.garlavel.gallery_new.NewOverlayController
import mobi.garlavel.view.content.ContentBehavior
import mobi.garlavel.view.content.ContentTouchHelper
import mobi.garlavel.view.content.ZoomStateListener

class HorizontalFeedItemTouchPresenter @Inject constructor(
    private val overlayController: NewOverlayController,
    private val adapterItemDelegate: AdapterItemDelegate,
    private val analyticsManager: GalleryAnalyticsEventsManager,
    private val itemTouchManager: ItemTouchManager,
    private val contentData: GalleryContentData
) : ItemTouchPresenter {

    private val zoomStateHandler: ZoomStateHandler = ZoomStateHandler()
    private val layoutCallback: ContentTouchHelper.ContentLayoutCallback = ContentLayoutObserver()
    private val gestureListener: AugmentedGestureListener = GestureHandler()
    private var contentBehavior: ContentBehavior? = null
    /**
     * Scale captured when a zoom starts and compared when it ends; reset to 0 on detach.
     */
    private var lastScale = 0f
    private var contentId: String? = null
    private var itemId: Long? = null
    private var contentChangeListener: ContentChangeListener? = null
    /**
     * Pinch capability the behavior reported at attach; setZoomEnabled only toggles pinching when
     * this is true, so it never enables pinch on content that didn't allow it.
     */
    private var pinchEnabled = false
    private var feedSource: String? = null

    /**
     * Looks up ContentBehavior on given view.
     * Returns `null` if [view] has no ContentBehavior.
     */
    private fun findContentBehavior(view: View): ContentBehavior? =
        (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? ContentBehavior

    /**
     * Skipped when no content ID was supplied; the type is null if content data no longer holds
     * that content.
     */
    private fun trackZoomInEvent() {
        val contentId = contentId ?: return
        val type = contentData.getContent(contentId)?.type
        analyticsManager.trackZoomInContentEvent(
            contentId,
            feedSource,
            type
        )
    }

    override fun attach(view: View, args: Bundle) {
        contentId = args.getString("arg.content.id")
        // Bundle.getLong returns 0 for a missing key, so itemId is non-null after any attach.
        itemId = args.getLong("arg.id")
        val position = adapterItemDelegate.getPositionByContentId(contentId)
        // feedSource stays null when the content ID has no adapter position.
        feedSource = if (position != RecyclerView.NO_POSITION) {
            adapterItemDelegate.getContentByPosition(position)?.feedSource
        } else {
            null
        }
        // Listeners are registered only when the view's CoordinatorLayout params carry a
        // ContentBehavior.
        this.contentBehavior = findContentBehavior(view)?.also {
            it.setAugmentedGestureListener(gestureListener)
            it.addContentLayoutCallback(layoutCallback)
            it.setZoomStateListener(zoomStateHandler)
            pinchEnabled = it.canBePinched()
        } ?: return
    }

    /**
     * Undoes every registration made in attach and resets zoom state; the IDs and feed source
     * remain until the next attach.
     */
    override fun detach() {
        contentBehavior?.let {
            it.setAugmentedGestureListener(null)
            it.removeContentLayoutCallback(layoutCallback)
            it.setZoomStateListener(null)
        }
        pinchEnabled = false
        lastScale = 0f
    }

    override fun setContentChangeListener(listener: ContentChangeListener?) {
        this.contentChangeListener = listener
    }

    /**
     * Has no effect before attach or when the behavior was not pinchable at attach.
     */
    override fun setZoomEnabled(enabled: Boolean) {
        this.contentBehavior?.let {
            if (pinchEnabled) {
                it.setCanBePinched(enabled)
            }
        }
    }

    private inner class ZoomStateHandler : ZoomStateListener {
        override fun onZoomStart() {
            contentBehavior?.let {
                lastScale = it.getCurrentScale()
            }
        }

        /**
         * Example: starting at 1.0 and ending at 2.5 tracks a zoom-in, while ending at 1.0 or
         * lower does not; the change listener is notified on every zoom end either way.
         */
        override fun onZoomEnd() {

            contentBehavior?.let {
                if (lastScale < it.getCurrentScale()) {
                    trackZoomInEvent()
                }
            }

            contentChangeListener?.onContentZoomed()
        }

    }

    /**
     * Each gesture is dropped while the ID it needs is still null.
     */
    private inner class GestureHandler : AugmentedGestureListener {

        override fun onTap() {
            itemId?.let(itemTouchManager::onTap)
        }

        override fun onDoubleTap() {
            contentId?.let(itemTouchManager::onDoubleTap)

        }

        override fun onTripleTap() {
            contentId?.let(itemTouchManager::onTripleTap)
        }

        override fun onLongPressTap() {
            itemId?.let(itemTouchManager::onLongPress)
        }
    }

    private inner class ContentLayoutObserver : ContentTouchHelper.ContentLayoutCallback {
        /**
         * Only the item currently shown moves the overlay's visible rect, but when there is no
         * current adapter item the method returns early and the listener isn't notified either.
         */
        override fun onContentLayoutChanged(layoutRect: Rect, scale: Float) {
            val currentItem = adapterItemDelegate.getCurrentAdapterItem() ?: return
            if (itemId == currentItem.id) {
                overlayController.setVisibleRect(layoutRect)
            }

            contentChangeListener?.onContentLayoutChanged()
        }

        override fun onContentScaled(scaleFactor: Float) {
            //nop
        }

        /**
         * The start of scaling marks the current item as selected in the overlay, and fitting back
         * to size (onContentScaleFit) clears it.
         */
        override fun onContentScaleStarted(oldScale: Float, newScale: Float) {
            overlayController.setItemSelected(adapterItemDelegate.getCurrentAdapterItem(), true)
        }

        override fun onContentScaleFit() {
            overlayController.setItemSelected(adapterItemDelegate.getCurrentAdapterItem(), false)
        }
    }
}
