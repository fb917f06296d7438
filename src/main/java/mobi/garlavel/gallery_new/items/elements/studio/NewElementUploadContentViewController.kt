/*
 * Runs a gallery feed item with a dashed frame; a tap on the frame records two analytics events
 * and opens the studio screen. attach wraps the view in a private holder, subscribes to the
 * frame's clicks into a shared CompositeDisposable and decorates the view. detach clears that
 * subscription and unbinds the holder before calling the base class. The layout depends on the
 * vertical feed flag, and a viewed event is tracked whenever the item is reported visible.
 */
package mobi.garlavel.gallery_new.items.elements.studio

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.Navigator
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.gallery.items.elements.ElementItemDecorator
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.items.controllers.NewGalleryItemViewController
import mobi.garlavel.studio.StudioAnalyticsManager

/**
 * [NewGalleryItemViewController] that displays Content Upload Entry Point element.
 */
class NewElementUploadContentViewController @Inject constructor(
    activity: FragmentActivity,
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    private val eventsTracker: InnerEventsTracker,
    private val studioAnalyticsManager: StudioAnalyticsManager,
    private val itemDecorator: ElementItemDecorator,
    private val verticalFeedCriterion: VerticalFeedCriterion,
) : NewGalleryItemViewController(galleryViewItemEventListener, galleryFragment, activity) {

    private lateinit var viewHolder: DashedFrameViewHolder

    /**
     * Lives as long as the controller. detach calls clear rather than dispose, so the same
     * container can still accept new subscriptions on a later attach.
     */
    private val disposables = CompositeDisposable()

    override fun attach(view: View) {
        super.attach(view)
        viewHolder = DashedFrameViewHolder(view)

        // Both analytics calls run before the navigation intent is built, so a tap is already
        // recorded if starting the activity then fails.
        viewHolder.uploadClicks().subscribe {
            eventsTracker.trackIEUploadContentTapped()
            studioAnalyticsManager.trackStudioOpenAddMemeTapped("ie")
            val intent: Intent = Navigator.navigateToStudioV2(activity)
            activity.startActivity(intent)
        }.addToDisposable(disposables)

        itemDecorator.decorate(view)
    }

    private class DashedFrameViewHolder(view: View) : NewBaseControllerViewHolder(view) {
        /**
         * Returns a new RxBinding observable on every call. Subscribing sets a click listener on
         * the frame, and disposing the subscription removes that listener.
         */
        fun uploadClicks(): Observable<Unit> = view.findViewById<View>(R.id.vDashedFrame).clicks()
    }

    override fun detach() {
        disposables.clear()
        viewHolder.unbind()
        super.detach()
    }

    override fun getLayoutId(): Int {
        return if (verticalFeedCriterion.isVerticalFeedEnabled) {
            R.layout.view_element_upload_content_vertical
        } else {
            R.layout.view_element_upload_content
        }
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (visible) {
            eventsTracker.trackIEUploadContentViewed()
        }
    }
}
