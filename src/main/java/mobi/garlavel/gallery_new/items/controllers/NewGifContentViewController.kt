/*
 * Shows a GIF gallery item. The base loader class delivers a File to onLoadSuccess, which has
 * Glide decode it into a GifDrawable inside gifView. When the drawable is ready it is stored and
 * the content state becomes ShownState; a missing file or decode failure produces an error state
 * instead. Playback runs only while the item is appeared, its page is selected and it is not
 * frozen, so onAppearedChanged, onPageSelected, onPageDeselected and setFrozen all start or stop
 * the same stored drawable. attach binds the views before the base attach, and detach clears the
 * Glide request and the drawables before the base detach and unbinds after it.
 */
package mobi.garlavel.gallery_new.items.controllers

import android.view.View
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import co.`milavia`.bricks.Assert

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ViewTarget

import java.io.File

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.badge.BadgeViewController
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.gallery.adapter.data.AdapterItemDelegate
import mobi.garlavel.gallery.analytics.GalleryAnalyticsEventsManager
import mobi.garlavel.gallery.cache.ContentDownloadConnectionObservable
import mobi.garlavel.gallery.items.controllers.ErrorState
import mobi.garlavel.gallery.items.controllers.LongContentCutPresenter
import mobi.garlavel.gallery.items.controllers.ShownState
import mobi.garlavel.gallery.items.recycleview.GalleryContentController
import mobi.garlavel.gallery.vertical.VerticalFeedCriterion
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.gallery_new.NewGalleryViewItemEventListener
import mobi.garlavel.gallery_new.analytics.ContentViewedTimeManager
import mobi.garlavel.gallery_new.bottom.GarlaVelItemBottomPanelPresenter
import mobi.garlavel.gallery_new.telvoLorEvent.timecontroller.FeaturedContentTimeController
import mobi.garlavel.gallery_new.header.NewAuthorHeaderTypeCriterion
import mobi.garlavel.gallery_new.items.blur.NewBlurItemControllerFactory
import mobi.garlavel.gallery_new.items.controllers.header.NewHeaderActionsPresenter
import mobi.garlavel.gallery_new.items.controllers.thumb.NewThumbViewController
import mobi.garlavel.gallery_new.items.controllers.thumb.decorator.NewThumbDecoratorFactory
import mobi.garlavel.gallery_new.items.controllers.utils.VideoContentViewUtils
import mobi.garlavel.gallery_new.items.recycleview.layout.ItemsLayoutProvider
import mobi.garlavel.gallery_new.items.touch.ItemTouchPresenter
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier
import mobi.garlavel.gallery_new.subscriptions.NewSubscribeButtonViewController
import mobi.garlavel.profile.wizard.AvatarUrlProvider
import mobi.garlavel.security.HardcodeFeedController
import mobi.garlavel.util.glide.SimpleRequestListener
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.UnbinderUtils

/**
 * A controller for displaying gifs in the gallery.
 */
class NewGifContentViewController @Inject constructor(
    galleryViewItemEventListener: NewGalleryViewItemEventListener,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    authorHeaderTypeCriterion: NewAuthorHeaderTypeCriterion,
    galleryAnalyticsEventsManager: GalleryAnalyticsEventsManager,
    thumbViewController: NewThumbViewController,
    contentDownloadConnectionObservable: ContentDownloadConnectionObservable,
    subscribeButtonViewController: NewSubscribeButtonViewController,
    galleryAdapterItemsDelegate: AdapterItemDelegate,
    blurItemControllerFactory: NewBlurItemControllerFactory,
    thumbDecoratorFactory: NewThumbDecoratorFactory,
    pagerScrollNotifier: NewPagerScrollNotifier,
    headerActionsPresenter: NewHeaderActionsPresenter,
    garlaVelItemBottomPanelPresenter: GarlaVelItemBottomPanelPresenter,
    forceUpdateCriterion: ForceUpdateCriterion,
    itemTouchPresenter: ItemTouchPresenter,
    contentViewedTimeManager: ContentViewedTimeManager,
    featuredContentTimeController: FeaturedContentTimeController,
    private val itemsLayoutProvider: ItemsLayoutProvider,
    galleryContentController: GalleryContentController,
    verticalFeedCriterion: VerticalFeedCriterion,
    longContentCutPresenter: LongContentCutPresenter,
    badgeViewController: BadgeViewController,
    avatarUrlProvider: AvatarUrlProvider,
    hardcodeFeedController: HardcodeFeedController
) : NewGarlaVelLoaderViewController<File>(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    authorHeaderTypeCriterion,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    subscribeButtonViewController,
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
    longContentCutPresenter,
    badgeViewController,
    avatarUrlProvider,
    hardcodeFeedController
) {
    private companion object {
        /**
         * Error text used when a load succeeds but delivers no file.
         */
        const val GIF_NOT_FOUND_EXCEPTION = "gif file not found"
    }

    //region Views
    @BindView(R.id.contentContainer)
    lateinit var contentContainer: View
    //endregion

    @BindView(R.id.gif)
    lateinit var gifView: ImageView

    // Set in attach and released in detach.
    private var unbinder: Unbinder? = null

    //region State fields
    private var gifDrawable: GifDrawable? = null
    // Kept so detach can clear this exact Glide request. gifDrawable stays null until Glide
    // delivers a resource, so earlier start or stop calls do nothing.
    private var gifTarget: ViewTarget<ImageView, GifDrawable>? = null
    //endregion

    //region Params fields
    private val bottomPanelHeight: Int by fastLazy {
        // Resolved on first use, which happens in setContentSize.
        activity.resources.getDimensionPixelSize(R.dimen.new_gallery_bottom_panel_height)
    }
    //endregion

    //region Content loading
    override fun onLoadSuccess(file: File?) {
        // A null file becomes an ErrorState with the fixed message. super.onLoadSuccess is still
        // called in both cases.
        if (file != null) {
            loadGif(file)
        } else {
            setContentState(ErrorState(null, GIF_NOT_FOUND_EXCEPTION))
        }
        super.onLoadSuccess(file)
    }
    //endregion

    //region Gif helpers
    private fun stopGif() {
            // Does nothing before a drawable has loaded.
            gifDrawable?.stop()
    }

    private fun startGif() {
        // Callers check isAppeared themselves, so playback needs all three conditions: appeared,
        // page selected and not frozen.
        if( !isFrozen && isPageSelected) {
            gifDrawable?.start()
        }
    }

    private fun loadGif(file: File) {
        // asGif decodes the file as an animated GifDrawable. The listener routes the outcome into
        // the content state.
        gifTarget = Glide.with(gifView)
            .asGif()
            .load(file)
            .addListener(object : SimpleRequestListener<GifDrawable>() {
                override fun handleLoadFailure(e: GlideException?) {
                    onLoadFailed(null, e?.localizedMessage)
                    // After reporting the failure through onLoadFailed, the exception is also
                    // passed to Assert.fail.
                    Assert.fail(e)
                }

                override fun onResourceReady(resource: GifDrawable) {
                    // Stored so that later startGif and stopGif calls control this drawable.
                    gifDrawable = resource

                    setContentState(ShownState)
                }
            })
            .into(gifView)
    }
    //endregion

    //region Abstract methods implementation
    override fun getContentView2(): View = gifView
    //endregion

    //region Overrides
    override fun attach(view: View) {
        // Binding before super means gifView and contentContainer are set before base attach code
        // reaches overrides such as getContentView. Reading an uninitialized lateinit field would
        // throw.
        unbinder = ButterKnife.bind(this, view)
        super.attach(view)
    }

    override fun setContentSize(contentWidth: Int, contentHeight: Int) {
        super.setContentSize(contentWidth, contentHeight)
        // After base sizing, the content's maximum height is constrained using the header and
        // bottom panel heights.
        VideoContentViewUtils.setConstraintMaxHeight(contentView,view,headerHeight,bottomPanelHeight)
    }

    // Cleanup happens while gifView is still bound. Unbinding comes last so that super.detach can
    // still use the bound views.
    override fun detach() {
        // Note: remember to clear all resources
        Glide.with(gifView).clear(gifTarget)
        gifTarget = null
        gifDrawable = null
        gifView.setImageDrawable(null)
        // Resets progress and content visibility to GONE before the base detach.
        progressView.visibility = View.GONE
        getContentView2().visibility = View.GONE

        super.detach()

        UnbinderUtils.unbind(unbinder)
        unbinder = null

    }

    //endregion

    //region Layout resource provider
    override fun getLayoutId(): Int = itemsLayoutProvider.getOldGifLayout()
    //endregion

    override fun isContentLoaded(): Boolean = gifView.drawable != null

    // Base code gets the whole container here, while getContentView2 gives only the GIF ImageView.
    override fun getContentView(): View {
        return contentContainer
    }

    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        // Becoming visible only requests a start, which startGif still gates on frozen and
        // selected; hiding always stops.
        if( visible ) startGif() else stopGif()
    }

    override fun onPageDeselected() {
        super.onPageDeselected()
        stopGif()
    }

    override fun onPageSelected() {
        super.onPageSelected()
        // Selection alone is not enough; the item must also be appeared.
        if (isAppeared) {
            startGif()
        }
    }

    override fun setFrozen(isFrozen: Boolean) {
        super.setFrozen(isFrozen)
        // Freezing always stops playback. Unfreezing restarts only when appeared, and startGif
        // also requires the page to be selected.
        when {
            isFrozen -> stopGif()
            isAppeared -> startGif()
        }
    }

}
