/*
 * Shows one GIF item in the gallery pager by loading a downloaded file into an ImageView with
 * Glide and starting or stopping its animation as the item changes state. attachView binds the
 * views, and the base controller later hands the file to onContentLoaded. loadGif then stores the
 * decoded GifDrawable and marks the item shown. Visibility, fullscreen, pause and stop callbacks
 * all go through startGif and stopGif, which act on that stored drawable. onResume clears the
 * Glide request and drawable before the base call, then drops the view references, so attachView
 * must run again before the next load.
 */
package app.gallery.controller

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.assertion.Assert
import app.download.ConnectionQualityMonitor
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.events.GalleryLoaderBridge
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.image2.BaseRequestListener
import app.itemstate.GalleryItemPresenter
import app.ui.layout.TextLayoutUtils
import blur.BlurControllerProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ViewTarget
import com.americasbestpics.R
import com.americasbestpics.R.id as ViewIds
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
import paywall.state.ErrorState
import paywall.state.ShownState
import mobi.garlavel.core.resources.ResourcesProvider
import thumbs.ThumbDecoratorSelector
import xd.lazyNone

class GifGalleryItem(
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
    private val resourcesProvider: ResourcesProvider,
    tagsInFeedPresenter: GalleryTagsPresenter
) : ContentItemController<File>(
    galleryViewItemEventListener, galleryFragment, activity, galleryAnalyticsEventsManager, thumbViewController,
    contentDownloadConnectionObservable, galleryAdapterItemsDelegate, blurItemControllerFactory,
    thumbDecoratorFactory, pagerScrollNotifier, headerActionsPresenter, garlaVelItemBottomPanelPresenter, itemTouchPresenter,
    contentViewedTimeManager, featuredContentTimeController,
    forceUpdateCriterion, galleryContentController, verticalFeedCriterion, horizontalFeedNewDesignCriterion,
    hardcodeFeedController, resourcesProvider, tagsInFeedPresenter
) {
    // Set only by a successful Glide load; while it is null, startGif and stopGif do nothing.
    private var gifDrawable: GifDrawable? = null

    // Read from resources on first use only, then cached; it feeds the title offset in
    // setContentSize.
    private val bottomPanelHeight by lazyNone {
        resourcesProvider.getDimensionSize(R.dimen.new_gallery_bottom_panel_height)
    }
    private var gifView: ImageView? = null
    private var contentContainerView: View? = null
    private var gifTarget: ViewTarget<ImageView, GifDrawable>? = null

    // True once Glide has put a drawable into gifView; false before load, after onResume clears
    // it, or when no view is attached.
    override fun shouldLoadTrackback() = gifView?.drawable != null

    override fun getLayoutId() = itemsLayoutProvider.oldGifLayout

    override fun stop() {
        super.stop()
        if (isVisible) {
            startGif()
        }
    }

    // The title is passed only for text content; for any other item, or when funny is null, the
    // offset is computed with a null title.
    override fun setContentSize(contentWidth: Int, contentHeight: Int) {
        super.setContentSize(contentWidth, contentHeight)
        TextLayoutUtils.applyTitleOffset(
            getContentView(), view,
            getHeaderHeight(), getBottomPanelHeight(),
            (funny?.takeIf { it.isTextContent }?.title)
        )
    }

    override fun onResume() {
        // The stored target is cleared first so a pending request cannot write into a view that is
        // being reset; gifView!! throws if attachView has not bound the view.
        Glide.with(gifView!!).clear(gifTarget)
        gifTarget = null
        gifDrawable = null

        gifView?.setImageDrawable(null)
        progressBar?.visibility = View.GONE
        getContainerView()?.visibility = View.GONE

        super.onResume()

        // View references are dropped only after the base call, so anything it does through
        // getContentView or getContainerView still sees the views.
        gifView = null
        contentContainerView = null
    }

    override fun attachView(view: View) {
        gifView = view.findViewById(ViewIds.gif)
        contentContainerView = view.findViewById(ViewIds.contentContainer)

        // References are resolved before the base call, so the getContentView and getContainerView
        // overrides already return views from this point on.
        super.attachView(view)
    }

    override fun pause() {
        super.pause()
        stopGif()
    }

    override fun setFullscreen(frozen: Boolean) {
        super.setFullscreen(frozen)
        // A frozen item never animates; on unfreeze, the GIF restarts only if the item is visible,
        // so hidden pages stay still.
        if (frozen) {
            stopGif()
        } else if (isVisible) {
            startGif()
        }
    }

    override fun onContentLoaded(result: File?) {
        // A null file sets ErrorState at once, while a file sets ShownState later, from the Glide
        // listener; the base handler runs in both cases.
        if (result != null) {
            loadGif(result)
        } else {
            state = ErrorState(null, "gif file not found")
        }
        super.onContentLoaded(result)
    }

    override fun getContentView(): View? = contentContainerView
    override fun getContainerView(): View? = gifView
    // This is the main switch for playback while paging: becoming visible starts the GIF and
    // leaving the screen stops it.
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            startGif()
        } else {
            stopGif()
        }
    }

    private fun getBottomPanelHeight(): Int {
        return bottomPanelHeight
    }

    //region ============================================== Helpers =============================================================
    private fun stopGif() {
        gifDrawable?.stop()
    }

    private fun startGif() {
        // Playback is refused for recycled or not-resumed items, so a visibility event on a paused
        // page does not restart the animation.
        if (!isRecycled && isResumed()) {
            gifDrawable?.start()
        }
    }

    private fun loadGif(result: File) {
        // The target is kept so onResume can cancel this request; the request is tied to gifView,
        // which must already be attached.
        gifTarget = Glide
            .with(gifView!!)
            .asGif()
            .load(result)
            .listener(object : BaseRequestListener<GifDrawable>() {
                override fun onFailure(e: GlideException?) {
                    // The failure goes to this controller's onError with the exception message, or
                    // null when no exception is given, before the assertion is raised.
                    this@GifGalleryItem.onError(null, e?.localizedMessage)
                    Assert.fail(e)
                }

                override fun onResource(resource: GifDrawable) {
                    // The drawable is kept for later start/stop calls, and the item is marked
                    // shown only once decoding has succeeded.
                    gifDrawable = resource
                    state = ShownState
                }
            }
        ).into(gifView!!)
    }
//endregion
}
