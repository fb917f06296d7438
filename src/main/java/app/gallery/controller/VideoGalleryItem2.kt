/*
 * Shows a video item in the gallery as a still screenshot, with a duration label, a title and a
 * pulsing play button, and opens a YouTube player screen when the button is tapped. attachView
 * binds the views, wires the tap handler and starts the pulse animation. onCreate fills in the
 * text from funny. onContentLoaded either draws the screenshot, trimmed toward 16:9 and marked
 * shown, or falls back to hideVideo, which is also what onError does. The playStarted flag blocks
 * repeated launches until the item leaves the screen or onResume resets it, and onResume also
 * cancels the animator and drops the view references.
 */
package app.gallery.controller

import android.animation.AnimatorInflater
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.bitmap.GalleryImage
import app.download.ConnectionQualityMonitor
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.events.GallerySnackHelper
import app.gallery.events.GalleryLoaderBridge
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.itemstate.GalleryItemPresenter
import app.tiles.TiledBitmapDrawable
import app.ui.ViewAnimations
import blur.BlurControllerProvider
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
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import mobi.garlavel.gallery.youtube.YoutubePlayerActivity
import mobi.garlavel.gallery_new.NewGalleryFragment
import paywall.state.ShownState
import mobi.garlavel.core.resources.ResourcesProvider
import thumbs.ThumbDecoratorSelector

class VideoGalleryItem2(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    private val gallerySnackViewer: GallerySnackHelper,
    blurItemControllerFactory: BlurControllerProvider,
    thumbDecoratorFactory: ThumbDecoratorSelector,
    pagerScrollNotifier: GalleryPagerScrollNotifier,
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
) : ContentItemController<GalleryImage>(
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
    private var videoInfoContainer: View? = null
    private var videoScreenshot: ImageView? = null
    private var videoPlayView: View? = null
    private var videoPlayAnim: ImageView? = null
    private var durationLabel: TextView? = null
    private var descriptionView: TextView? = null

    private var contentContainer: ViewGroup? = null

    // Created in startPlayAnimation and kept here so onResume can cancel it.
    private var playAnimator: ObjectAnimator? = null
    // Set just before the player activity is launched; cleared when the item becomes invisible or
    // in onResume, which lets a later tap launch it again.
    private var playStarted = false

    override fun getLayoutId() = itemsLayoutProvider.exoVideoPlayerLayout

    // Throws if no view is attached, because videoScreenshot is unwrapped with !!.
    override fun shouldLoadTrackback() = videoScreenshot!!.drawable != null

    // Replaces the base error handling entirely, without calling super: the item falls back to the
    // empty screenshot state with only the play button showing.
    override fun onError(errorCode: String?, errorText: String?) {
        hideVideo()
    }

    // The animator is cancelled and the launch guard reset before the base call; view references
    // are nulled only afterwards.
    override fun onResume() {
        ViewAnimations.cancelValueAnimator(playAnimator)
        playStarted = false
        playAnimator = null

        super.onResume()

        videoInfoContainer = null
        videoScreenshot = null
        videoPlayView = null
        videoPlayAnim = null
        durationLabel = null

        contentContainer = null
    }

    override fun attachView(view: View) {
        videoInfoContainer = view.findViewById(ViewIds.video_info_container)
        videoScreenshot = view.findViewById(ViewIds.video_screenshot)
        videoPlayView = view.findViewById(ViewIds.video_play_view)
        videoPlayAnim = view.findViewById(ViewIds.video_play_anim)
        durationLabel = view.findViewById(ViewIds.video_duration_label)
        descriptionView = view.findViewById(ViewIds.video_description)
        contentContainer = view.findViewById(ViewIds.contentContainer)

        // The tap handler is wired before the base call, and the pulse animation starts only after
        // it, once videoPlayAnim has been bound.
        videoPlayView?.setOnClickListener { openYoutubePlayer() }

        super.attachView(view)

        startPlayAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (funny != null) {
            descriptionView!!.text = funny?.title

            // The GMT zone keeps the device offset out of a value that is a length, not a time of
            // day; for example, 125 seconds becomes 00:02:05, and lengths of 24 hours or more wrap
            // around, since HH counts 0 to 23.
            val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
            // A missing video shows "?"; descriptionView and durationLabel must already be bound,
            // or the !! calls throw.
            val duration = funny?.video?.run { format.format(Date(duration * 1000L)) } ?: "?"
            durationLabel!!.text = duration
        }
    }

    override fun setFormVisible(isVisible: Boolean) {
        super.setFormVisible(isVisible)
        videoPlayView!!.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The info block is made INVISIBLE rather than GONE, so it keeps its layout space and the
        // screenshot does not shift when the form toggles.
        videoInfoContainer!!.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    public override fun onContentLoaded(result: GalleryImage?) {
        if (result != null) {
            showScreenshot(result)
        } else {
            // A null image is handled the same way as an error: no screenshot, only the play
            // button.
            hideVideo()
        }

        super.onContentLoaded(result)
    }

    override fun getContentView(): View? = contentContainer

    override fun getContainerView(): View? = videoScreenshot

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Leaving the screen re-arms the tap guard, so coming back to the item allows another
        // launch.
        if (!visible && playStarted) {
            playStarted = false
        }
    }

    //region ============================================== Helpers =============================================================
    private fun resizeScreenshot(width: Int, height: Int) {
        // Nothing is resized when there is no content container, or when it sits inside a
        // ConstraintLayout, where the layout itself decides the screenshot size.
        val container = getContentView() ?: return
        val params = container.layoutParams

        if (params is ConstraintLayout.LayoutParams) return

        // Otherwise, the screenshot view takes the drawable's intrinsic pixel size.
        val screenshotParams = videoScreenshot!!.layoutParams
        screenshotParams.width = width
        screenshotParams.height = height
        videoScreenshot!!.layoutParams = screenshotParams
    }

    private fun showScreenshot(slicedBitmap: GalleryImage) {
        val drawable = TiledBitmapDrawable(slicedBitmap)
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val ratio = w.toFloat() / h
        // Images with a ratio of 1.6 or more are shown as they are; for narrower ones, the padding
        // is always positive, because h is then greater than w / 1.77. For example, w = 1280 and h
        // = 960 give a ratio of 1.33 and a padding of (960 - 723.2) / 2, which rounds down to 118
        // px at the top and at the bottom.
        if (ratio < 1.6f) {
            // Center crop to 16:9 ratio
            val newHeight = ((h - w / 1.77f) / 2).toInt()
            drawable.padding = Rect(0, newHeight, 0, newHeight)
        }
        videoScreenshot!!.setImageDrawable(drawable)
        resizeScreenshot(drawable.intrinsicWidth, drawable.intrinsicHeight)
        // The item is marked shown only once the screenshot has been set, which is the only place
        // this class sets ShownState.
        state = ShownState
    }

    private fun hideVideo() {
        // The screenshot is emptied and made INVISIBLE, which keeps its space, while the play
        // button is forced visible so the user can still try to play.
        videoScreenshot!!.run {
            setImageDrawable(null)
            visibility = View.INVISIBLE
        }
        videoPlayView!!.visibility = View.VISIBLE

        progressBar?.visibility = View.GONE
        videoInfoContainer!!.visibility = View.INVISIBLE
    }

    private fun startPlayAnimation() {
        // The progress bar is switched to determinate mode here, alongside the pulse start.
        progressBar?.isIndeterminate = false
        playAnimator = AnimatorInflater.loadAnimator(
            context3,
            R.animator.property_play_button
        ) as ObjectAnimator
        playAnimator?.target = videoPlayAnim
        // Repeating forever in REVERSE mode makes the play button pulse back and forth until
        // onResume cancels the animator.
        playAnimator?.repeatCount = ValueAnimator.INFINITE
        playAnimator?.repeatMode = ValueAnimator.REVERSE
        playAnimator?.start()
    }

    private fun openYoutubePlayer() {
        // A second tap before the guard is reset does nothing, so repeated taps cannot open
        // several player screens.
        if (playStarted) {
            return
        }
        val tmpVideo = funny?.video
        if (tmpVideo != null && !TextUtils.isEmpty(tmpVideo.url)) {
            playStarted = true

            val uri = Uri.parse(tmpVideo.url)
            // The id comes from the v query parameter, so a URL whose query is v=abc gives abc; if
            // there is no v parameter, the extra is null.
            val videoId = uri.getQueryParameter("v")
            val context = activity
            val intent = Intent(context, YoutubePlayerActivity::class.java)
            intent.putExtra("ARG_VIDEO_ID", videoId)
            context.startActivity(intent)
        } else {
            // With no video or an empty URL, the user gets a snackbar and playStarted stays false.
            gallerySnackViewer.showSnack(R.string.studio_zallario_gif_by_url_empty_url_alert)
        }
    }
//endregion
}
