/*
 * Binds touch gestures on one feed item view to ItemTouchManager and zoom tracking. attach reads
 * the content id and item id from the arguments and looks up the feed source through the adapter.
 * It then subscribes to an RxTouchHelper stream built with the current zoom setting. Taps and
 * presses forward the stored ids, zoom start and end go to ZoomEventsDispatcher, and zoom start
 * also goes to analytics. Changing the zoom flag rebuilds the subscription on the attached view,
 * and detach clears it.
 */
package mobi.garlavel.gallery_new.items.touch

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.`milavia`.bricks.touch.config.CustomTouchConfig
import co.`milavia`.bricks.touch.rx.RxTouchHelper
import co.`milavia`.bricks.touch.rx.onDoubleTap
import co.`milavia`.bricks.touch.rx.onEndZooming
import co.`milavia`.bricks.touch.rx.onLongPress
import co.`milavia`.bricks.touch.rx.onStartZooming
import co.`milavia`.bricks.touch.rx.onTap
import co.`milavia`.bricks.touch.rx.onTripleTap
import co.`milavia`.bricks.utils.addToDisposable

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.content.GalleryContentData

class VerticalFeedItemTouchPresenter @Inject constructor(
    private val rxTouchHelper: RxTouchHelper,
    private val itemTouchManager: ItemTouchManager,
    private val analyticsEventsManager: GalleryAnalyticsEventsManager,
    private val zoomEventsDispatcher: ZoomEventsDispatcher,
    private val adapterItemDelegate: AdapterItemDelegate,
    private val contentData: GalleryContentData
) : ItemTouchPresenter {

    /**
     * Holds the gesture subscription; it is cleared before each resubscribe and on detach.
     */
    private val disposables = CompositeDisposable()
    private var targetView: View? = null
    private var contentId: String? = null
    private var itemId: Long? = null
    private var feedSource: String? = null
    private var contentChangeListener: ContentChangeListener? = null
    /**
     * Read only when the touch config is built, so a change takes effect when observeTouches runs
     * again.
     */
    private var zoomEnabled = true

    private fun observeTouches(view: View) {
        // Dropping the previous subscription first leaves a single live gesture stream for the
        // view.
        disposables.clear()
        val config = CustomTouchConfig.Builder().enableZoom(zoomEnabled).build()
        rxTouchHelper.observe(view, config)
            .onTap { itemId?.let(itemTouchManager::onTap) }
            .onDoubleTap { contentId?.let(itemTouchManager::onDoubleTap) }
            .onTripleTap { contentId?.let(itemTouchManager::onTripleTap) }
            .onLongPress { itemId?.let(itemTouchManager::onLongPress) }
            .onStartZooming { onZoomStarted() }
            .onEndZooming { onZoomEnded() }
            .subscribe()
            .addToDisposable(disposables)
    }

    private fun onZoomStarted() {
        // Zoom state is dispatched even without a content id; only the analytics event below needs
        // one.
        itemId?.let(zoomEventsDispatcher::onZoomStarted)
        val contentId = contentId ?: return
        analyticsEventsManager.trackZoomInContentEvent(contentId, feedSource, contentData.getContent(contentId)?.type)
    }

    private fun onZoomEnded() {
        itemId?.let(zoomEventsDispatcher::onZoomEnded)
        // The content change listener hears about a zoom only when it ends.
        contentChangeListener?.onContentZoomed()
    }

    override fun attach(view: View, args: Bundle) {
        contentId = args.getString("arg.content.id")
        // Bundle.getLong returns 0 for a missing key, so itemId is never null after attach.
        itemId = args.getLong("arg.id")
        val position = adapterItemDelegate.getPositionByContentId(contentId)
        // A content id that is not in the adapter leaves the feed source null for analytics.
        feedSource = if (position != RecyclerView.NO_POSITION) {
            adapterItemDelegate.getContentByPosition(position)?.feedSource
        } else {
            null
        }
        targetView = view
        observeTouches(view)
    }

    override fun detach() {
        disposables.clear()
        targetView = null
    }

    override fun setContentChangeListener(listener: ContentChangeListener?) {
        this.contentChangeListener = listener
    }

    override fun setZoomEnabled(enabled: Boolean) {
        // The same value causes no resubscribe. Before attach, the flag is only stored and is used
        // by the next attach.
        if (zoomEnabled == enabled) return
        zoomEnabled = enabled
        targetView?.let { observeTouches(it) }
    }
}
