/*
 * Item controller for file content, built on ContentItemController with File as its result type.
 * It passes every collaborator through to the base and supplies only the layout, the views and the
 * trackback flag. attachView looks up the content container before the base attach runs. onResume
 * hides the progress bar and container view before the base resume and drops the container
 * reference after it, so contentView can be non-null only between an attachView and the next
 * onResume.
 */
package app.gallery.controller

import android.view.View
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
import java.io.File
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.core.resources.ResourcesProvider
import thumbs.ThumbDecoratorSelector

class FileGalleryHolder(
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
    headerActionsPresenter: RepostHeaderPresenter,
    garlaVelItemBottomPanelPresenter: OverlayPresenter,
    forceUpdateCriterion: ForceUpdateCriterion,
    itemTouchPresenter: GalleryItemPresenter,
    contentViewedTimeManager: GalleryPresenter,
    featuredContentTimeController: ContentListener,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    galleryContentController: GalleryAnalyticsTracker,
    verticalFeedCriterion: VerticalFeedCriterion,
    horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    tagsInFeedPresenter: GalleryTagsPresenter
) : ContentItemController<File>(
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

    // Constant true, so shouldLoadTrackback always reports true for file items, whatever the view
    // state.
    private val isFileMode = true

    private var contentContainer: View? = null
    private var imageView: View? = null

    override val containerView: View?
        get() = imageView

    override val contentView: View?
        get() = contentContainer

    // The layout resource is chosen by the injected ItemsLayoutProvider rather than fixed here.
    override val layoutId: Int
        get() = itemsLayoutProvider.fileLayoutId()

    override val shouldLoadTrackback: Boolean
        get() = isFileMode

    // Visibility is reset before super.onResume() while the views are still referenced.
    // contentContainer is nulled only afterwards, so contentView still returns it for the whole of
    // the base resume.
    override fun onResume() {
        progressBar?.visibility = View.GONE
        containerView?.visibility = View.GONE
        super.onResume()
        contentContainer = null
    }

    // The container must be found first so that contentView already returns it when the base
    // attach code runs.
    override fun attachView(view: View) {
        contentContainer = view.findViewById(R.id.contentContainer)
        super.attachView(view)
    }
}
