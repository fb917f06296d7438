/*
 * Controls the studio C gallery item and starts or stops its video from two signals: the gallery
 * freeze state and pager scrolling. attach registers a listener for each signal after the base
 * setup. detach unregisters them in reverse order before the base teardown. Both listeners call
 * only the binder's resume and pause, whose ready checks decide whether the player is touched.
 */
package mobi.garlavel.gallery.items.elements.studio.b

import android.view.View
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.arch.view.holder.viewHolderFactory
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.PagerScrollListener
import mobi.garlavel.gallery.fullscreen.GalleryItemFullscreenHandler
import mobi.garlavel.gallery.items.elements.studio.BaseStudioViewController
import mobi.garlavel.gallery.scroll.PagerScrollNotifier
import mobi.garlavel.gallery.scroll.ScrollState
import mobi.garlavel.gallery.ux.GalleryUXStateController

class ElementStudioCViewController @Inject constructor(
        galleryViewItemEventListener: GalleryViewItemEventListener,
        galleryFragment: GalleryFragment,
        activity: FragmentActivity,
        viewBinder: ElementStudioCViewBinder,
        innerEventsTracker: InnerEventsTracker,
        galleryItemFullscreenHandler: GalleryItemFullscreenHandler,
        private val galleryUXStateController: GalleryUXStateController,
        private val mGalleryPagerScrollNotifier: PagerScrollNotifier
) : BaseStudioViewController<ElementStudioCViewHolder>(
        galleryViewItemEventListener,
        galleryFragment,
        activity,
        galleryItemFullscreenHandler,
        "studio_c",
        innerEventsTracker,
        viewHolderFactory { ElementStudioCViewHolder(it) },
        viewBinder
) {

    // Shares the injected binder, so scroll events drive the same player that the base controller
    // binds.
    private val pagerItemScrollListener = PagerItemScrollListener(viewBinder)
    override fun getLayoutId(): Int = R.layout.view_element_studio_c

    private val galleryStateListener = object : GalleryUXStateController.OnGalleryStateChangedListener {
        override fun onGalleryStateChanged() {
            // The current state is read on every change: while frozen, any change pauses, and once
            // unfrozen, any change resumes.
            if (galleryUXStateController.isFrozen) {
                viewBinder.pause()
            } else {
                viewBinder.resume()
            }
        }
    }

    override fun attach(view: View) {
        super.attach(view)
        galleryUXStateController.addOnGalleryStateChangedListener(galleryStateListener)
        mGalleryPagerScrollNotifier.registerListener(pagerItemScrollListener)
    }

    override fun detach() {
        // Listeners are removed in the reverse of the order attach added them.
        mGalleryPagerScrollNotifier.unregisterListener(pagerItemScrollListener)
        galleryUXStateController.removeOnGalleryStateChangedListener(galleryStateListener)
        super.detach()
    }

    private inner class PagerItemScrollListener(private val viewBinder: ElementStudioCViewBinder) : PagerScrollListener {

        override fun onScrollStateChanged(scrollState: ScrollState, position: Int, positionOffset: Int) {
            // Events for an item that has not appeared are dropped, so the pager settling
            // elsewhere does not resume this video.
            if (!isAppeared()) return
            when (scrollState) {
                // INACTIVE resumes and ACTIVE pauses, and every other state leaves playback as it
                // is.
                ScrollState.INACTIVE -> viewBinder.resume()
                ScrollState.ACTIVE -> viewBinder.pause()
                else -> {
                }
            }
        }
    }
}
