/*
 * Drives a gallery element whose dashed frame, when tapped, sends the user to the studio to upload
 * content. attach builds the holder and subscribes to frame clicks, each logging two analytics
 * events and starting the studio. It also decorates the view, registers the same frame with the
 * side-tap controller and shows the swipe hint only without tap navigation. detach undoes these
 * steps in turn: it removes the interceptor, clears subscriptions, then unbinds. A separate hook
 * logs a view event when the element appears.
 */
package mobi.garlavel.gallery.items.elements.studio

import android.view.View

import androidx.fragment.app.FragmentActivity

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.addToDisposable
import co.`milavia`.bricks.views.compat.TextViewCompat

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.GalleryViewItemEventListener
import mobi.garlavel.gallery.items.controllers.GalleryItemViewController
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.sideTapController.SideTapController
import mobi.garlavel.gallery.sideTapController.TapInsteadSwipeCriterion
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.ab.StudioCriterion

class ElementUploadContentViewController @Inject constructor(
        activity: FragmentActivity,
        galleryViewItemEventListener: GalleryViewItemEventListener,
        galleryFragment: GalleryFragment,
        private val innerEventsTracker: InnerEventsTracker,
        private val studioAnalyticsManager: StudioAnalyticsManager,
        studioCriterion: StudioCriterion,
        private val elementItemDecorator: ElementItemDecorator,
        private val sideTapController: SideTapController,
        private val tapInsteadSwipeCriterion: TapInsteadSwipeCriterion
) : GalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    /**
     * Click subscriptions from attach; clear in detach disposes them while leaving the container
     * reusable.
     */
    private val disposables = CompositeDisposable()
    /**
     * Assigned in attach; detach relies on it, so it must follow an attach.
     */
    private lateinit var viewHolder: UploadContentViewHolder

    override fun attach(view: View) {
        super.attach(view)

        viewHolder = UploadContentViewHolder(view)

        // The dashed frame is the click target; each click sends the upload tap and a studio-open
        // event with source "ie", then launches the studio.
        viewHolder.goToUploadClicks()
                .subscribe {
                    innerEventsTracker.trackIEUploadContentTapped()
                    studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
                    activity.startActivity(Navigator.navigateToStudioV2(activity))
                }
                .addToDisposable(disposables)

        elementItemDecorator.decorate(view)

        // The frame that takes clicks is also handed to the side-tap controller; the !! throws if
        // the container or frame is missing.
        sideTapController.addClickInterceptor(viewHolder.containerView?.findViewById<View>(R.id.vDashedFrame)!!)

        // Here swipeNext is looked up on the view directly as a TextViewCompat; it is hidden when
        // the tap-instead-of-swipe criterion is true.
        ViewUtils.setViewsVisibility(!tapInsteadSwipeCriterion.isTapInsteadSwipeEnabled, view.findViewById<TextViewCompat>(R.id.swipeNext))
    }

    override fun detach() {
        // Finds the frame by the same lookup as attach, so the interceptor added there is the one
        // removed, and does so while the holder is still bound.
        sideTapController.removeClickInterceptor(viewHolder.containerView?.findViewById<View>(R.id.vDashedFrame)!!)
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun onAppearedChanged(appeared: Boolean) {
        super.onAppearedChanged(appeared)

        // Logs only when the element becomes visible, not when it is hidden.
        if (appeared) {
            innerEventsTracker.trackIEUploadContentViewed()
        }
    }

    override fun getLayoutId() = R.layout.view_element_upload_content

    private class UploadContentViewHolder(view: View) : NewBaseControllerViewHolder(view) {

        /**
         * Same frame as the side-tap interceptor; emits Unit per click.
         */
        fun goToUploadClicks(): Observable<Unit> = containerView?.findViewById<View>(R.id.vDashedFrame)!!.clicks()
    }
}
