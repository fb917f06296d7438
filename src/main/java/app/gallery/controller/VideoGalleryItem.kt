/*
 * Drives a feed item that plays video, leaving the player itself to subclasses through abstract
 * start, pause, stop, show and hide hooks. Binding, size discovery, unblurring and load results
 * all funnel into loadCacheEntry. It hands a media cache file with a nonzero final size to
 * onCacheEntryLoaded once, guarded by cacheReady until resetState or onResume clears it.
 * Visibility, fullscreen, pause and stop callbacks decide when the subclass player is started,
 * paused or hidden, while startLoading and stopLoading toggle the started flag and the hidden or
 * shown state. A main-looper handler posts a delayed resume for auto-play items, and onResume
 * clears flags, callbacks and the retry subscription.
 */
package app.gallery.controller

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.assertion.SoftAssert
import app.cache.buildCacheFileName
import app.util5.ColorParser
import app.util6.FunnyTypes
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
import app.itemstate.TapListener
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import mobi.garlavel.core.resources.ResourcesProvider
import app.rx.Schedulers
import app.ui.ViewUtils
import app.ui.layout.TextLayoutUtils
import blur.BlurControllerProvider
import com.americasbestpics.R
import io.reactivex.disposables.Disposable
import events.intent.CallbackHandler
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.RepostHeaderPresenter
import gallery.presenter.ContentListener
import mobi.garlavel.security.HardcodeFeedController
import java.io.File
import java.util.concurrent.TimeUnit
import lazyvalue.LazyFactory
import mainthread.MainThreadScheduler
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.rest.content.GarlaVel
import paywall.state.HiddenState
import paywall.state.ShownState
import rx.ext.disposeSafely
import sections.ExperimentTimeouts
import thumbs.ThumbDecoratorSelector

/**
 * Typed on File?, so onResult receives a nullable File; the value itself is not read here, only
 * the fact that the load finished.
 */
abstract class VideoGalleryItem(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    mediaCacheManager: MediaCacheManager,
    pagerScrollNotifier: GalleryPagerScrollNotifier,
    blurItemControllerFactory: BlurControllerProvider,
    thumbDecoratorFactory: ThumbDecoratorSelector,
    headerActionsPresenter: RepostHeaderPresenter,
    garlaVelItemBottomPanelPresenter: OverlayPresenter,
    itemTouchPresenter: GalleryItemPresenter,
    contentViewedTimeManager: GalleryPresenter,
    featuredContentTimeController: ContentListener,
    forceUpdateCriterion: ForceUpdateCriterion,
    galleryContentController: GalleryAnalyticsTracker,
    verticalFeedCriterion: VerticalFeedCriterion,
    horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    exoPlayerCacheCriterion: ExperimentTimeouts,
    tagsInFeedPresenter: GalleryTagsPresenter
) : ContentItemController<File?>(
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
), TapListener {
    // mediaCacheManager and exoPlayerCacheCriterion are not passed to the superclass, so this
    // class keeps its own references; the two fields ending in 2 hold arguments that are also
    // passed up.
    private val mediaCacheManager: MediaCacheManager
    private val horizontalFeedCriterion2: VerticalFeedExperiments
    private val resourcesProvider2: ResourcesProvider
    private val exoPlayerCacheCriterion: ExperimentTimeouts
    // Bound to the main looper, so posted runnables run on the UI thread; onResume drops
    // everything queued on it by passing a null token.
    protected val handler: Handler
    // Resolved from resources on first read in setContentSize, not at construction.
    private val bottomPanelHeight: Lazy<Int>

    private var contentContainer: FrameLayout? = null
    private var videoIcon: ImageView? = null
    // Set once a cache entry with a nonzero final size has been delivered to onCacheEntryLoaded;
    // it stops loadCacheEntry from delivering again until resetState or onResume.
    private var cacheReady = false
    private var contentBackground: View? = null
    // True between startLoading and stopLoading, resetState or onResume; it gates the delayed
    // resume and restartOrPlayIfNeeded.
    protected var started: Boolean = false
    // Taken from FunnyTypes.isFastStartVideo in loadCacheEntry or set by subclasses; together with
    // visibility it decides whether the delayed resume is scheduled.
    private var autoPlay = false
    // Pending recreateFile work from onRetryClick, disposed before a new one starts and in
    // onResume.
    private var loadSubscription: Disposable? = null
    protected var position: Int = 0
    private var videoContainer: FrameLayout? = null

    // Held as fields so the same instances can later be removed from the handler; a fresh lambda
    // per post could not be cancelled.
    private val resumeRunnable = Runnable { this.resumeIfStarted() }
    protected val pauseRunnable = Runnable { pauseIfActive() }

    init {
        this.mediaCacheManager = mediaCacheManager
        this.horizontalFeedCriterion2 = horizontalFeedNewDesignCriterion
        this.resourcesProvider2 = resourcesProvider
        this.handler = CallbackHandler(Looper.getMainLooper())
        this.bottomPanelHeight = LazyFactory.create<Int> { this.resourcesProvider2.getDimensionPixelSize(R.dimen.new_gallery_bottom_panel_height) }
        this.exoPlayerCacheCriterion = exoPlayerCacheCriterion
    }

    // Uses the item's bg_color when ColorParser yields a nonzero value, otherwise the feed video
    // background resource; does nothing before attachView sets contentBackground or after onResume
    // clears it.
    private fun updateContentBackground() {
        if (contentBackground != null) {
            val funny: GarlaVel? = this.funny
            if (funny != null) {
                val background = ColorParser.parse(funny.bg_color)
                if (background != 0) {
                    contentBackground!!.setBackgroundColor(background)
                } else {
                    contentBackground!!.setBackgroundResource(R.color.feed_video_background)
                }
            } else {
                contentBackground!!.setBackgroundResource(R.color.feed_video_background)
            }
        }
    }

    // The final size may only now be known, so the cache entry check is retried.
    override fun onSizeKnown(size: Long) {
        super.onSizeKnown(size)
        loadCacheEntry()
    }

    override fun onContentBinding() {
        super.onContentBinding()
        loadCacheEntry()
        updateContentBackground()
    }

    // Only unblurring retries the cache check; blurring leaves an already loaded entry alone.
    override fun onBlurChanged(isBlurred: Boolean) {
        super.onBlurChanged(isBlurred)
        if (!isBlurred) {
            loadCacheEntry()
        }
    }

    // Return order matters: autoPlay is refreshed even when no cache entry exists yet, while an
    // entry whose final size is still 0 is left for a later retry from onSizeKnown,
    // onContentBinding, onBlurChanged or onResult. Items for which isVideoContent is true are
    // skipped here.
    protected open fun loadCacheEntry() {
        if (cacheReady) {
            return
        }
        if (isVideoContent()) {
            return
        }
        val data: GarlaVel = this.funny ?: return
        autoPlay = FunnyTypes.isFastStartVideo(data)
        val entry = entry ?: return
        if (entry.getFinalSize() != 0L) {
            cacheReady = true
            onCacheEntryLoaded(entry)
        }
    }

    protected fun isCacheReady(): Boolean {
        return cacheReady
    }

    // Looks up the cache entry by a file name built from contentId and the item's loadUrl; null
    // when no item data is bound.
    private val entry: CacheFile?
        get() {
            val funny: GarlaVel? = this.funny
            if (funny != null) {
                val loadUrl = funny.loadUrl
                val videoFileName: String = buildCacheFileName(this.contentId, loadUrl)
                return mediaCacheManager.getEntry(videoFileName)
            } else return null
        }

    // Entering fullscreen pauses rather than stops the player; leaving it resumes only for a
    // visible item, and resumeIfVisible checks visibility again along with resume and recycle
    // state.
    public override fun setFullscreen(frozen: Boolean) {
        super.setFullscreen(frozen)
        if (frozen) {
            pauseIfPlaying()
        } else {
            if (this.isVisible) {
                resumeIfVisible()
            }
        }
    }

    override fun getContainerView(): View? {
        return videoContainer
    }

    protected abstract fun isPlayerActive(): Boolean

    // Pauses, unlike pauseIfActive which stops; both do nothing when the subclass reports no
    // active player.
    protected fun pauseIfPlaying() {
        if (isPlayerActive()) {
            pausePlayer()
        }
    }

    protected abstract fun pausePlayer()

    // Stops the player instead of pausing it; used by pauseRunnable and before retries.
    protected fun pauseIfActive() {
        if (isPlayerActive()) {
            stopPlayer()
        }
    }

    protected abstract fun shouldShowVideo(): Boolean

    protected abstract fun stopPlayer()

    fun getVideoContainer(): FrameLayout? {
        return videoContainer
    }

    // The soft assert fires only when a resumed item that is not isVideoContent finishes loading
    // with no entry delivered yet and the ExperimentTimeouts feature is off. Afterwards the cache
    // check is retried, the item moves to ShownState and a pending delayed resume is dropped.
    public override fun onResult(data: File?) {
        if (!cacheReady && !isVideoContent() && this.isResumed()) {
            if (!exoPlayerCacheCriterion.isFeatureEnabled()) {
                SoftAssert.fail("video must be prepared before load is complete")
            }
        }
        if (!this.isResumed()) {
            progressBar?.visibility = View.GONE
        }
        loadCacheEntry()
        setState(ShownState.INSTANCE)
        cancelDelayedCallbacks()
    }

    // Runs from the handler after the delay and only reveals content if loading is still started,
    // so a stopLoading or reset in the meantime turns it into a no-op.
    private fun resumeIfStarted() {
        if (started) {
            setContentVisible(true)
        }
    }

    // All four conditions must hold: not recycled, player active, resumed and visible; only then
    // does playback start and the video view appear.
    protected fun resumeIfVisible() {
        if (!this.isRecycled) {
            if (isPlayerActive() && this.isResumed() && this.isVisible) {
                startPlayback()
                showVideo()
            }
        }
    }

    // Only hides the video view when a player is active; the player is not paused or stopped here.
    protected fun stopIfActive() {
        if (isPlayerActive()) {
            hideVideo()
        }
    }

    // True only when item data exists and FunnyTypes.isBlockedContent accepts it; such items skip
    // cache loading and keep the video icon hidden.
    protected fun isVideoContent(): Boolean {
        val data: GarlaVel? = this.funny
        return data != null && FunnyTypes.isBlockedContent(data)
    }

    // After the superclass stop, a visible item is resumed again when its player is active and it
    // is resumed.
    override fun stop() {
        super.stop()
        if (this.isVisible) {
            resumeIfVisible()
        }
    }

    // Pauses the player instead of stopping it, hides the progress bar and activates yearLabel.
    override fun pause() {
        super.pause()
        this.pauseIfPlaying()
        progressBar?.visibility = View.GONE
        yearLabel.setActive(true)
    }

    // Both sides are soft-asserted to be at most 2048, so 1920 by 1080 passes and 4096 by 2160
    // reports but continues. When horizontalFeedCriterion2 is eligible and the item has no data or
    // is not text content, only the list offset is applied; otherwise the title offset uses header
    // height, the lazy bottom panel height and the title.
    public override fun setContentSize(contentWidth: Int, contentHeight: Int) {
        SoftAssert.assertTrue("Incorrect size of video content", contentWidth <= 2048 && contentHeight <= 2048)
        super.setContentSize(contentWidth, contentHeight)
        if (horizontalFeedCriterion2.isEligible()) {
            val funny: GarlaVel? = this.funny
            if (funny == null || !funny.isTextContent) {
                TextLayoutUtils.applyListOffset(this.contentView, view)
                return
            }
        }
        TextLayoutUtils.applyTitleOffset(
            this.contentView, this.view, getHeaderHeight(),
            getBottomPanelHeight(), this.funny?.title
        )
    }

    // Views are looked up before the superclass call, so getContentView and getContainerView
    // already return this layout's views if the superclass reads them.
    public override fun attachView(view: View) {
        videoContainer = view.findViewById<FrameLayout?>(R.id.videoContainer)
        contentContainer = view.findViewById<FrameLayout?>(R.id.contentContainer)
        videoIcon = view.findViewById<ImageView?>(R.id.ivVideoIcon)
        contentBackground = view.findViewById<View?>(R.id.contentBackground)
        super.attachView(view)
    }

    override fun getContentView(): View? {
        return contentContainer
    }

    // Without a started load it only hides the progress bar with no delay; with one it switches to
    // HiddenState.
    protected fun restartOrPlayIfNeeded() {
        if (!started) {
            setProgressVisibility(false, 0L)
            return
        }
        setState(HiddenState.INSTANCE)
    }

    // The video icon depends on content state, so it is recomputed after every change.
    override fun setContentVisible(isVisible: Boolean) {
        super.setContentVisible(isVisible)
        updateVideoIconVisibility()
    }

    protected fun setAutoPlay(autoPlay: Boolean) {
        this.autoPlay = autoPlay
    }

    // Becoming visible tries to resume and, for a started auto-play item, restarts the 40 second
    // timer; becoming hidden hides the video and drops the timer.
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            resumeIfVisible()
            if (started && autoPlay) {
                scheduleDelayedResume()
            }
        } else {
            stopIfActive()
            cancelDelayedCallbacks()
        }
    }

    // A second call while started returns at once. The delay is scheduled before started is set,
    // which is fine because resumeIfStarted reads the flag only when it fires 40 seconds later.
    protected fun startLoading() {
        if (started) {
            return
        }
        setState(HiddenState.INSTANCE)
        if (this.isVisible && autoPlay) {
            scheduleDelayedResume()
        }
        started = true
    }

    // Reverses startLoading: ShownState, no pending resume, started cleared.
    protected fun stopLoading() {
        setState(ShownState.INSTANCE)
        cancelDelayedCallbacks()
        if (started) {
            started = false
        }
    }

    // started is captured before resetState clears it. A started item pauses and retries at once;
    // otherwise an existing cache entry is recreated on the contentIO scheduler and the retry runs
    // on the main thread whether recreation succeeds or fails. With no entry the retry happens
    // directly.
    override fun onRetryClick() {
        val wasStarted = started
        resetState()
        if (wasStarted) {
            pauseIfActive()
            super.onRetryClick()
        } else {
            val entry: CacheFile? = this.entry
            if (entry != null) {
                disposeSafely(loadSubscription)
                loadSubscription = entry.recreateFile()
                    .subscribeOn(Schedulers.contentIO)
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe({
                        pauseIfActive()
                        super.onRetryClick()
                    }, {
                        pauseIfActive()
                        super.onRetryClick()
                    })
            } else {
                super.onRetryClick()
            }
        }
    }

    // Clearing cacheReady lets the next loadCacheEntry deliver the entry again.
    protected open fun resetState() {
        cacheReady = false
        started = false
    }

    // 40 seconds, which scheduleDelayedResume converts to 40000 milliseconds.
    private val delaySeconds: Long
        private get() = 40L

    // Hook for subclasses reporting player progress; the base version only refreshes the video
    // icon.
    protected open fun onPlaybackPositionChanged(positionMillis: Long, isPlaying: Boolean) {
        updateVideoIconVisibility()
    }

    protected abstract fun startPlayback()

    protected abstract fun onCacheEntryLoaded(mediaCacheEntry: CacheFile?)

    // The icon is hidden while the progress bar shows, so its visibility follows the bar.
    override fun onProgressBarVisibilityChanged(visibility: Int) {
        super.onProgressBarVisibilityChanged(visibility)
        updateVideoIconVisibility()
    }

    // The icon shows only when the video is not shown, neither progress bar nor stub is visible
    // and isVideoContent is false; any one of these hides it.
    private fun updateVideoIconVisibility() {
        ViewUtils.setViewsVisibilityFor(
            arrayOf<View?>(videoIcon),
            !this.shouldShowVideo() && !this.isProgressBarVisible() && !this.isStubVisible() && !isVideoContent()
        )
    }

    protected abstract fun showVideo()

    protected abstract fun hideVideo()

    // Removes only resumeRunnable; pauseRunnable posts stay queued until onResume clears the
    // handler.
    private fun cancelDelayedCallbacks() {
        handler.removeCallbacks(resumeRunnable)
    }

    // Returns the controller to an unbound state: handler posts, flags, playback position and the
    // retry subscription are cleared before the superclass runs, and contentBackground is dropped
    // after it so updateContentBackground does nothing until attachView sets it again.
    override fun onResume() {
        handler.removeCallbacksAndMessages(null)
        started = false
        autoPlay = false
        cacheReady = false
        position = 0
        disposeSafely(loadSubscription)
        super.onResume()
        contentBackground = null
    }

    override fun animateContentIn() {
        // do nothing
    }

    private fun getBottomPanelHeight(): Int {
        return this.bottomPanelHeight.value
    }

    // Cancelling first keeps at most one resumeRunnable pending.
    private fun scheduleDelayedResume() {
        cancelDelayedCallbacks()
        handler.postDelayed(resumeRunnable, TimeUnit.SECONDS.toMillis(this.delaySeconds))
    }

    // Exposes the ExperimentTimeouts value, private in this class, to subclasses.
    protected fun getExoPlayerCacheCriterion(): ExperimentTimeouts {
        return exoPlayerCacheCriterion
    }

    companion object
}
