/*
 * Item controller for poster-style image content. A result delivered to onResult either sets an
 * error state or has a PosterImagePresenter bind the image into the ImageView. The presenter is
 * obtained lazily from PosterPresenterProvider for the first shown image, attached to the content
 * container and kept in sync with visibility changes. onResume unbinds and releases the presenter,
 * hides the views, runs the base resume and then drops every view reference, so attachView must
 * run again before another image can be shown.
 */
package app.gallery.controller

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.download.ConnectionQualityMonitor
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.events.GalleryLoaderBridge
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.itemstate.GalleryItemPresenter
import app.ui.ViewUtils
import blur.BlurControllerProvider
import com.americasbestpics.R
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.RepostHeaderPresenter
import gallery.layout.ItemsLayoutProvider
import gallery.presenter.ContentListener
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.gallery.items.controllers.poster.PosterImagePresenter
import mobi.garlavel.gallery_new.NewGalleryFragment
import paywall.state.ErrorState
import paywall.state.ShownState
import poster.PosterPresenterProvider
import mobi.garlavel.core.resources.ResourcesProvider
import thumbs.ThumbDecoratorSelector

class ImageGalleryHolder(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    blurItemControllerFactory: BlurControllerProvider,
    thumbDecoratorFactory: ThumbDecoratorSelector,
    pagerScrollNotifier: GalleryPagerScrollNotifier,
    private val galleryImagePlacerProvider: PosterPresenterProvider,
    headerActionsPresenter: RepostHeaderPresenter,
    garlaVelItemBottomPanelPresenter: OverlayPresenter,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    itemTouchPresenter: GalleryItemPresenter,
    contentViewedTimeManager: GalleryPresenter,
    featuredContentTimeController: ContentListener,
    forceUpdateCriterion: ForceUpdateCriterion,
    galleryContentController: GalleryAnalyticsTracker,
    verticalFeedCriterion: VerticalFeedCriterion,
    horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    tagsInFeedPresenter: GalleryTagsPresenter
) : ContentItemController<Any>(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    galleryAdapterItemsDelegate,
    blurItemControllerFactory,
    thumbDecoratorFactory,
    pagerScrollNotifier,
    headerActionsPresenter,
    garlaVelItemBottomPanelPresenter,
    itemTouchPresenter,
    contentViewedTimeManager,
    featuredContentTimeController,
    forceUpdateCriterion,
    galleryContentController,
    verticalFeedCriterion,
    horizontalFeedNewDesignCriterion,
    hardcodeFeedController,
    resourcesProvider,
    tagsInFeedPresenter
) {

    // The view references below are set in attachView and cleared in onResume. The presenter lives
    // from the first showImage until the next onResume.
    private var imageView: ImageView? = null
    private var contentContainer: View? = null
    private var posterLayout: View? = null
    private var imagePresenter: PosterImagePresenter? = null

    override var containerView: ImageView?
        get() = imageView
        set(value) {
            imageView = value
        }

    override val contentView: View?
        get() = contentContainer

    override val layoutId: Int
        get() = itemsLayoutProvider.posterLayout

    // True only when the ImageView exists and currently holds a drawable.
    override val shouldLoadTrackback: Boolean
        get() = containerView?.let { view ->
            view.drawable != null
        } ?: false

    // A null result becomes an ErrorState; any non-null object, of whatever type, goes to
    // showImage.
    override fun onResult(galleryImage: Any?) {
        if (galleryImage == null) {
            setState(ErrorState(null, "image object not found"))
        } else {
            showImage(galleryImage)
        }
    }

    // Unbinding must come before release so the presenter still exists when it detaches from the
    // view. Nulling it afterwards forces showImage to request a new presenter next time.
    override fun onResume() {
        containerView?.let { imageView ->
            imagePresenter?.unbindImage(imageView)
        }
        imagePresenter?.release()
        imagePresenter = null
        progressBar?.visibility = View.GONE
        containerView?.visibility = View.GONE
        // The base resume runs while the view references are still set; they are cleared only
        // after it.
        super.onResume()
        containerView = null
        contentContainer = null
        posterLayout = null
    }

    override fun attachView(view: View) {
        imageView = view.findViewById<ImageView>(com.appsflyer.R.id.image)
        contentContainer = view.findViewById(R.id.contentContainer)
        posterLayout = view.findViewById(R.id.coordinator_poster_layout)
        // Throws if the inflated layout has no coordinator_poster_layout. The margins are forced
        // to zero on every attach.
        ViewUtils.setMargins(posterLayout!!, 0, 0, 0, 0)
        // This acts only when a presenter already exists. Right after onResume the presenter is
        // null, so attachment happens in showImage instead.
        imagePresenter?.attach(contentContainer!!, Bundle.EMPTY)
        super.attachView(view)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Forwarded after the base handles the change, so the presenter mirrors the holder's
        // visibility.
        imagePresenter?.onVisibilityChanged(visible)
    }

    private fun showImage(galleryImage: Any) {
        // Example: the first result creates and attaches a presenter and seeds it with isVisible;
        // a second result reuses that same presenter and only rebinds. The presenter is picked for
        // the first image object, so later objects go to it regardless of their type.
        var presenter = imagePresenter
        if (presenter == null) {
            presenter = galleryImagePlacerProvider.presenterFor(galleryImage)
            imagePresenter = presenter

            presenter!!.attach(contentContainer!!, Bundle.EMPTY)
            presenter.onVisibilityChanged(isVisible)
        }

        // Requires attachView to have set the ImageView and the content container; otherwise the
        // !! operators here and above throw.
        presenter!!.bindImage(containerView!!, galleryImage)

        setState(ShownState)
    }

    companion object
}
