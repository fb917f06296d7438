/*
 * Binds a gallery item view to a gesture touch listener. Its callbacks forward tap, share, smile,
 * menu and zoom events to the action dispatcher, analytics and the toggle store. attach reads the
 * content id and item id from the arguments, looks up the content subtitle as the content type,
 * and installs the listener. release removes the listener and clears the ids, after which the
 * id-based callbacks return without acting.
 */
package app.itemstate

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.config2.ProjectModules
import app.feed.tracking.ContentAnalyticsTracker
import app.window.ActivityRootViewProvider
import flags.GalleryDataSource
import gallery3.GalleryController
import ui.view.ViewLifecycle
import ui.zoom.GestureTouchListener
import zoom.ZoomConfigImpl

class GalleryItemPresenter(
    private val itemTouchManager: GalleryActionDispatcher,
    private val galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    private val zoomEventsDispatcher: ItemToggleStore,
    private val adapterItemDelegate: GalleryDataSource,
    private val galleryContentData: GalleryController,
    private val activity: AppCompatActivity
) : ViewLifecycle {
    private var contentId: String? = null
    private var itemId: Long? = null
    private var contentType: String? = null
    private var boundView: View? = null

    /**
     * Needs boundView set first, or the non-null assertion throws; attach therefore assigns
     * boundView before installing the listener.
     */
    private fun createTouchListener(): GestureTouchListener {
        return GestureTouchListener(
            ActivityRootViewProvider(activity),
            boundView!!,
            ZoomConfigImpl.ZoomConfigBuilder()
                .setZoomEnabled(true)
                .build(),
            ::tapItem,
            ::shareItem,
            ::openBottomPanel,
            ::openContentMenu,
            ::trackContentOpened,
            ::notifyZoomChanged,
            ProjectModules.platformModule.isZoomEnabled
        )
    }

    private fun notifyZoomChanged() {
        // Removes the item id that trackContentOpened adds to the store; a null id skips the call.
        zoomEventsDispatcher.removeItem(itemId ?: return)
    }

    private fun trackContentOpened() {
        val contentId = contentId ?: return
        val funny = galleryContentData.getFunny(contentId)
        // The analytics event is sent even when the funny record is missing, with a null type; the
        // store update after it still needs itemId.
        galleryAnalyticsEventsManager.trackContentAction(contentId, contentType, funny?.type)
        zoomEventsDispatcher.addItem(itemId ?: return)
    }

    private fun tapItem() {
        itemTouchManager.tapItem(itemId ?: return)
    }

    private fun openContentMenu() {
        itemTouchManager.openContentMenu(contentId ?: return)
    }

    fun openBottomPanel() {
        itemTouchManager.openBottomPanel(contentId ?: return)
    }

    fun shareItem() {
        itemTouchManager.openContentShare(itemId ?: return)
    }

    override fun release() {
        boundView?.setOnTouchListener(null)
        itemId = null
        contentId = null
        boundView = null
    }

    override fun attach(view: View, args: Bundle) {
        contentId = args.getString("arg.content.id")
        // Bundle.getLong returns 0 when the key is absent, so itemId is never null after attach.
        itemId = args.getLong("arg.id")
        val position = adapterItemDelegate.findPositionByContentId(contentId)
        // Position -1 means the content id is not in the adapter, which leaves contentType null.
        contentType = if (position != -1) adapterItemDelegate.getContentItem(position)?.subtitle else null
        boundView = view
        view.setOnTouchListener(createTouchListener())
    }
}
