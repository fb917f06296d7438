/*
 * Keeps the gallery root view's top and bottom padding in step with the fullscreen state. attach
 * registers a listener on the controller and applies the current state at once; detach unregisters
 * it and drops the view. In fullscreen the top padding leaves room only for the unread progress
 * bar, while windowed mode also reserves the action bar at the top and the bottom panel below.
 */
package mobi.garlavel.gallery.fullscreen

import android.app.Activity
import android.view.View
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.unreadprogress.ui.progress.IUnreadProgressBarViewController

@GalleryScope
class GalleryItemFullscreenHandler @Inject constructor(
    activity: Activity,
    private val fullscreenController: IFullscreenController,
    private val unreadProgressBarViewController: IUnreadProgressBarViewController
) {

    private val bottomPanelHeight: Int =
        activity.resources.getDimensionPixelSize(R.dimen.gallery_bottom_panel_height)
    private val actionBarHeight: Int = activity.resources.getDimensionPixelSize(R.dimen.actionBarHeight)
    private var rootView: View? = null

    private val fullscreenListener = object : FullscreenListener {

        override fun onFullScreenStateChanged(isFullscreen: Boolean) {
            // rootView is non-null only between attach and detach, and detach removes this
            // listener before clearing it.
            updatePadding(rootView!!, isFullscreen)
        }
    }

    private fun updatePadding(rootView: View, isFullscreen: Boolean) {
        val top: Int
        val bottom: Int

        if (isFullscreen) {
            top = unreadProgressBarViewController.unreadsViewHolderHeight
            bottom = 0
        } else {
            top = actionBarHeight + unreadProgressBarViewController.unreadsViewHolderHeight
            bottom = bottomPanelHeight
        }

        // Left and right padding are kept as they are.
        rootView.setPadding(rootView.paddingLeft, top, rootView.paddingRight, bottom)
    }

    fun attach(rootView: View) {
        this.rootView = rootView
        fullscreenController.addFullscreenListener(fullscreenListener)
        fullscreenListener.onFullScreenStateChanged(fullscreenController.isFullscreen())
    }

    fun detach() {
        fullscreenController.removeFullscreenListener(fullscreenListener)
        rootView = null
    }
}
