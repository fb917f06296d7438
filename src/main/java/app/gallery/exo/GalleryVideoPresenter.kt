/*
 * Drives playback of one gallery video item through an ExoPlayer-backed presenter, with an
 * optional scrubbable time bar. The init block registers a PlayerCallback with the presenter. Each
 * attached player then gets the shared PlayerListener, whose callbacks switch thumbnails, loading
 * state, the time bar and error recovery. attachView binds views and attaches the player to the
 * item's container. loadCacheEntry either defers to the base class or hands the URL straight to
 * the presenter. The playbackReady and decoderFallbackApplied flags are shared by these paths and
 * reset at detach, ready and resume points.
 */
package app.gallery.exo

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.TimeBar
import app.cache4.CacheFile
import app.cache4.MediaCacheManager
import app.util6.FunnyTypes
import app.download.ConnectionQualityMonitor
import app.feed.criteria.VerticalFeedCriterion
import app.feed.tracking.ContentAnalyticsTracker
import app.gallery.checks.VerticalFeedExperiments
import app.gallery.controller.VideoGalleryItem
import app.gallery.events.GalleryLoaderBridge
import app.gallery.tags.GalleryTagsPresenter
import app.gallery.thumb.ThumbController
import app.gallery.types.GalleryAnalyticsTracker
import app.gallery.viewed.GalleryPresenter
import app.itemstate.GalleryItemPresenter
import app.player.VideoPlayerCallbacks
import app.player.VideoPlayerController
import app.util.dpToPx
import blur.BlurControllerProvider
import com.americasbestpics.R
import flags.GalleryDataSource
import forceupdate.ForceUpdateCriterion
import format.TimeFormatter
import gallery.bottompanel.OverlayPresenter
import gallery.content.GalleryPagerScrollNotifier
import gallery.contentheader.RepostHeaderPresenter
import gallery.exo.presenter.ExoPlayerPresenter as BaseExoPlayerPresenter
import gallery.exo.presenter.PlayerStateChecks
import gallery.layout.ItemsLayoutProvider
import gallery.player.ExoPlayerPresenter
import gallery.presenter.ContentListener
import mobi.garlavel.security.HardcodeFeedController
import java.lang.reflect.Field
import mobi.garlavel.gallery_new.NewGalleryFragment
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.view.progress.DelayedProgressBar
import paywall.state.EmptyState
import mobi.garlavel.core.resources.ResourcesProvider
import sections.ExperimentTimeouts
import thumbs.ThumbDecoratorSelector

/**
 * Most constructor dependencies pass straight to VideoGalleryItem; only the ones this class uses
 * itself are kept as fields below.
 */
open class GalleryVideoPresenter(
    galleryViewItemEventListener: GalleryLoaderBridge,
    galleryFragment: NewGalleryFragment,
    activity: FragmentActivity,
    scrollVideoTimeCodeCriterion: VideoTimeCodeCriterion,
    galleryAnalyticsEventsManager: ContentAnalyticsTracker,
    thumbViewController: ThumbController,
    contentDownloadConnectionObservable: ConnectionQualityMonitor,
    galleryAdapterItemsDelegate: GalleryDataSource,
    mediaCacheManager: MediaCacheManager,
    galleryPagerScrollNotifier: GalleryPagerScrollNotifier,
    exoPlayerPresenter: ExoPlayerPresenter,
    blurItemControllerFactory: BlurControllerProvider,
    thumbDecoratorFactory: ThumbDecoratorSelector,
    headerActionsPresenter: RepostHeaderPresenter,
    garlaVelItemBottomPanelPresenter: OverlayPresenter,
    itemsLayoutProvider: ItemsLayoutProvider,
    itemTouchPresenter: GalleryItemPresenter,
    contentViewedTimeManager: GalleryPresenter,
    featuredContentTimeController: ContentListener,
    forceUpdateCriterion: ForceUpdateCriterion,
    galleryContentController: GalleryAnalyticsTracker,
    verticalFeedCriterion: VerticalFeedCriterion,
    private val horizontalFeedNewDesignCriterion: VerticalFeedExperiments,
    hardcodeFeedController: HardcodeFeedController,
    resourcesProvider: ResourcesProvider,
    exoPlayerCacheCriterion: ExperimentTimeouts,
    tagsInFeedPresenter: GalleryTagsPresenter
) : VideoGalleryItem(
    galleryViewItemEventListener,
    galleryFragment,
    activity,
    galleryAnalyticsEventsManager,
    thumbViewController,
    contentDownloadConnectionObservable,
    galleryAdapterItemsDelegate,
    mediaCacheManager,
    galleryPagerScrollNotifier,
    blurItemControllerFactory,
    thumbDecoratorFactory,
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
    exoPlayerCacheCriterion,
    tagsInFeedPresenter
) {
    // The constructor parameters are not properties, so they are copied into fields for use here;
    // itemsLayoutProvider is protected so subclasses can reach it.
    private val galleryFragment: NewGalleryFragment = galleryFragment
    private val scrollVideoTimeCodeCriterion: VideoTimeCodeCriterion = scrollVideoTimeCodeCriterion
    private val galleryAnalyticsEventsManager: ContentAnalyticsTracker = galleryAnalyticsEventsManager
    private val exoPlayerPresenter: ExoPlayerPresenter = exoPlayerPresenter
    protected val itemsLayoutProvider: ItemsLayoutProvider = itemsLayoutProvider
    // One listener instance is reused for every attachment, so onPlayerDetached can clear it and
    // onPlayerAttached can set the same object again.
    private val playerListener = PlayerListener()
    // Becomes true only after the first frame of the current attachment and is cleared on detach;
    // until then onIsPlayingChanged leaves the thumbnails alone.
    private var playbackReady = false
    // Limits decoder recovery to one player recreation until onReady or onResume clears it.
    private var decoderFallbackApplied = false
    // These views stay null unless bindViews ran with the time code criterion enabled, so every
    // use is null-safe.
    private var videoTimeBar: DefaultTimeBar? = null
    private var timePanel: View? = null
    private var currentTimeView: TextView? = null
    private var maxTimeView: TextView? = null
    // Created in showTimeBar; updateProgress and hideTimeBar use this same reference to cancel and
    // repost it.
    private var updateProgressRunnable: Runnable? = null
    // Looked up once and kept across later bindViews calls.
    private var timeBarHeightField: Field? = null

    // Registered in startPlayback and removed in pause; every callback does nothing unless the
    // item is resumed.
    private val timeBarListener: TimeBar.OnScrubListener = object : TimeBar.OnScrubListener {
        override fun onScrubStart(timeBar: TimeBar, position: Long) {
            if (isResumed()) {
                sendFeedSourceAnalytics()
                // The bar is 3 dp tall while dragging and goes back to 1 dp in onScrubStop.
                setTimeBarHeight(3)
                videoTimeBar?.showScrubber()
                timePanel?.visibility = View.VISIBLE
                // Play is blocked so the seeks in onScrubMove cannot restart playback mid-drag;
                // onScrubStop lifts the block before calling play.
                getPlayer()?.setPlayBlocked(true)
                getPlayer()?.pause()
            }
        }

        override fun onScrubMove(timeBar: TimeBar, position: Long) {
            if (isResumed()) {
                getPlayer()?.seekWithPause(position, false)
                // The label follows the drag, e.g. a position of 75000 ms shows as 1:15.
                currentTimeView?.text = TimeFormatter.millisecondsToString(position, "m:ss")
            }
        }

        // Playback resumes whether or not the scrub was canceled.
        override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
            if (isResumed()) {
                setTimeBarHeight(1)
                videoTimeBar?.hideScrubber(true)
                timePanel?.visibility = View.GONE
                getPlayer()?.setPlayBlocked(false)
                getPlayer()?.play()
            }
        }
    }

    private inner class PlayerListener : VideoPlayerCallbacks {

        /**
         * Clearing the flag lets a later decoder failure trigger one more recreation.
         */
        override fun onReady() {
            decoderFallbackApplied = false
            resumeIfVisible()
            showTimeBar()
        }

        override fun onRenderedFirstFrame() {
            // A first frame arriving when the item has no content is ignored, so playbackReady
            // stays false.
            if (findContent() == null) {
                return
            }
            if (started) {
                restartOrPlay()
            }
            applyContentSize()
            // Before playback has started the foreground thumb stays; once it has started, the
            // background thumb is used instead.
            thumbController.setThumbNeeded(!shouldLoadTrackback())
            thumbController.setBackgroundThumbNeeded(shouldLoadTrackback())
            playbackReady = true
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Before the first frame, play events do not hide the thumb; onRenderedFirstFrame
            // decides that.
            if (isPlaying && playbackReady) {
                thumbController.setThumbNeeded(false)
                thumbController.setBackgroundThumbNeeded(true)
            }
            // Requires an attached player, because the !! throws otherwise.
            val player = getPlayer()!!
            onPlaybackPositionChanged(player.getPosition(), isPlaying)
        }

        override fun onBufferingStarted() {
            if (isVisible()) {
                resumeIfVisible()
            }
        }

        override fun onBuffering() {
            startLoading()
        }

        override fun onBufferingEnd() {
            stopLoading()
        }

        /**
         * Errors are handled in order: timeouts, retries while the item is off screen, decoder
         * fallback, then marking the item as stopped.
         */
        override fun onPlaybackError(error: PlaybackException) {
            // Assumes the hosting activity is a MenuActivity.
            val isAdShown = (getActivity() as MenuActivity).isAdShown()
            // A timeout only pauses, and not while an ad is shown; it never reaches the retry or
            // decoder handling.
            if (error.cause is ExoTimeoutException) {
                if (!isAdShown) {
                    pauseIfActive()
                }
                return
            }
            if (!isVisible()) {
                // Retries playback a limited number of times while the item is not visible
                val retryCount = position
                position = retryCount + 1
                // With counter values 0 and 1, pauseRunnable is posted and the method returns;
                // from the third error (value 2) on, handling falls through.
                if (retryCount < 2) {
                    handler.post(pauseRunnable)
                    return
                }
            }
            // When the player was recreated, started is left unchanged.
            if (handleDecoderError(error.cause)) {
                return
            }
            if (error is ExoPlaybackException) {
                val type = error.j
                if (type == 1) {
                    errorCode = "decoding"
                } else if (type == 0) {
                    errorCode = "decoding"
                }
            }
            // Clearing started stops a later first frame from calling restartOrPlay.
            started = false
            if (getExoPlayerCacheCriterion().isFeatureEnabled()) {
                pauseIfActive()
            }
        }
    }

    private inner class PlayerCallback : BaseExoPlayerPresenter.PlayerListener {

        /**
         * The time bar and the subclass hook are handled before the listener is cleared, and the
         * thumb comes back because no frames will render.
         */
        override fun onPlayerDetached() {
            hideTimeBar()
            this@GalleryVideoPresenter.onPlayerDetached()
            thumbController.setThumbNeeded(true)
            getPlayer()?.setListener(null)
            playbackReady = false
        }

        override fun onPlayerAttached() {
            // The subclass hook runs before the listener is installed; passing true asks for the
            // listener to be notified at once as well.
            this@GalleryVideoPresenter.onPlayerAttached(getPlayer())
            getPlayer()?.setListenerAndNotify(playerListener, true)
        }
    }

    init {
        // Registered once, so attach and detach callbacks arrive for the whole lifetime of this
        // presenter.
        exoPlayerPresenter.setPlayerListener(PlayerCallback())
    }

    private fun applyBottomMargin() {
        val view = timePanel
        if (view != null) {
            val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // The margin is 119 dp under the new design and 80 dp otherwise, converted to pixels.
            marginLayoutParams.bottomMargin = dpToPx(if (horizontalFeedNewDesignCriterion.isEligible()) 119 else 80)
            view.layoutParams = marginLayoutParams
        }
    }

    // Called from onReady. The duration must be strictly longer than timeCodeMillis, e.g. with a
    // 30000 ms threshold a 30000 ms video gets no time bar.
    private fun showTimeBar() {
        if (!scrollVideoTimeCodeCriterion.isTimeCodeEnabled()) {
            return
        }
        val duration = getPlayer()?.getDuration() ?: 0L
        if (duration <= scrollVideoTimeCodeCriterion.timeCodeMillis) {
            return
        }
        val position = getPlayer()?.getPosition() ?: 0L
        maxTimeView?.text = TimeFormatter.millisecondsToString(duration, "m:ss")
        currentTimeView?.text = TimeFormatter.millisecondsToString(position, "m:ss")
        updateProgressRunnable = Runnable { updateProgress() }
        // The time panel stays hidden until a scrub starts; the bar itself is made visible in
        // startPlayback.
        timePanel?.visibility = View.GONE
        applyBottomMargin()
        videoTimeBar?.isEnabled = true
        videoTimeBar?.setDuration(duration)
        // Position 0 is overwritten right away by updateProgress, which also starts the repeating
        // refresh.
        videoTimeBar?.setPosition(0L)
        videoTimeBar?.hideScrubber(true)
        updateProgress()
    }

    // Removing the pending runnable stops the refresh loop; the time panel is not touched here.
    private fun hideTimeBar() {
        val bar = videoTimeBar
        if (bar != null) {
            bar.removeCallbacks(updateProgressRunnable)
            bar.isEnabled = false
            bar.visibility = View.GONE
        }
    }

    // If the field is missing, timeBarHeightField stays null and setTimeBarHeight does nothing.
    private fun findTimeBarHeightField() {
        try {
            // The bar height of DefaultTimeBar is only reachable through reflection
            val declaredField = DefaultTimeBar::class.java.getDeclaredField("m")
            declaredField.isAccessible = true
            timeBarHeightField = declaredField
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
    }

    // Returns true only when it recreated the player, which can happen only for the first
    // decoder-initialization or IllegalArgumentException since the flag was last cleared.
    private fun handleDecoderError(cause: Throwable?): Boolean {
        if (decoderFallbackApplied) {
            return false
        }
        if (cause !is MediaCodecRenderer.DecoderInitializationException && cause !is IllegalArgumentException) {
            return false
        }
        decoderFallbackApplied = true
        // Readiness is read before onPlayerRecreate, so playback resumes only if it was ready
        // before the failure.
        val isPlaybackReady = PlayerStateChecks.isPlaybackReady(exoPlayerPresenter)
        exoPlayerPresenter.onPlayerRecreate()
        // Loading starts again so the recreated player receives the media.
        loadCacheEntry()
        if (isPlaybackReady) {
            resumeIfVisible()
        }
        return true
    }

    // The time bar comes from the fragment, not the item's root, while the panel and labels come
    // from the item's layout.
    private fun bindViews(root: View) {
        if (scrollVideoTimeCodeCriterion.isTimeCodeEnabled()) {
            if (timeBarHeightField == null) {
                findTimeBarHeightField()
            }
            videoTimeBar = galleryFragment.getVideoTimeBar()
            timePanel = root.findViewById(R.id.clTimePanel)
            currentTimeView = root.findViewById<View>(R.id.tvTimeCurrent) as TextView
            maxTimeView = root.findViewById<View>(R.id.tvTimeMax) as TextView
        }
    }

    // Writes the pixel value into the reflected field and requests a layout so the new height
    // takes effect; it does nothing without the field or the bar.
    private fun setTimeBarHeight(timebarHeightDp: Int) {
        try {
            val field = timeBarHeightField
            if (field != null) {
                val bar = videoTimeBar
                if (bar != null) {
                    field.set(bar, dpToPx(timebarHeightDp))
                    videoTimeBar?.requestLayout()
                }
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    // Sends nothing when no content is found; the lambda maps each category to the item's feed
    // source.
    private fun sendFeedSourceAnalytics() {
        val funny: GarlaVel? = findContent()
        if (funny != null) {
            galleryAnalyticsEventsManager.trackContentLoaded(funny.id) { category -> funny.getFeedSource(category) }
        }
    }

    // Each run removes the pending callback before posting again, so only one loop exists. The
    // delay is clamped to 16–1000 ms, e.g. 5 becomes 16 and 2500 becomes 1000. The loop stops once
    // the player or the bar is null.
    private fun updateProgress() {
        val player = getPlayer()
        if (player != null) {
            val bar = videoTimeBar
            if (bar != null) {
                bar.setPosition(player.getPosition())
                bar.removeCallbacks(updateProgressRunnable)
                var preferredUpdateDelay = bar.getPreferredUpdateDelay()
                if (preferredUpdateDelay < 16L) {
                    preferredUpdateDelay = 16L
                } else if (preferredUpdateDelay > 1000L) {
                    preferredUpdateDelay = 1000L
                }
                bar.postDelayed(updateProgressRunnable, preferredUpdateDelay)
            }
        }
    }

    // True once the presenter reports that playback has started.
    override fun shouldLoadTrackback(): Boolean {
        return PlayerStateChecks.isPlaybackStarted(exoPlayerPresenter)
    }

    // True once the presenter reports that playback is ready.
    override fun shouldShowVideo(): Boolean {
        return PlayerStateChecks.isPlaybackReady(exoPlayerPresenter)
    }

    // Empty hooks for subclasses, called from PlayerCallback.
    protected open fun onPlayerAttached(player: VideoPlayerController?) {
    }

    protected open fun onPlayerDetached() {
    }

    override fun getLayoutId(): Int {
        return itemsLayoutProvider.exoVideoPlayerLayout
    }

    // The player is stopped before the base error handling runs.
    override fun onError(errorCode: String?, errorText: String?) {
        stopIfActive()
        super.onError(errorCode, errorText)
    }

    // onLoading calls this when playback has already started, so subclasses can change what a
    // restart does.
    protected open fun onPlaybackRestart() {
        resumeIfVisible()
    }

    // With the experiment off, the base cache path is used. With it on, nothing happens if the
    // cache is ready or isVideoContent is true; otherwise autoplay follows the fast-start check
    // and the URL goes straight to the presenter.
    override fun loadCacheEntry() {
        if (!getExoPlayerCacheCriterion().isFeatureEnabled()) {
            super.loadCacheEntry()
            return
        }
        if (isCacheReady() || isVideoContent()) {
            return
        }
        val funny: GarlaVel = findContent() ?: return
        setAutoPlay(FunnyTypes.isFastStartVideo(funny))
        exoPlayerPresenter.playUrl(funny.url)
    }

    // Once playback has started, a loading event resumes the item instead of running the base
    // loading.
    override fun onLoading() {
        if (shouldLoadTrackback()) {
            onPlaybackRestart()
        } else {
            super.onLoading()
        }
    }

    // The loading indicator is stopped before the base state is reset.
    override fun resetState() {
        stopLoading()
        super.resetState()
    }

    protected fun getPlayer(): VideoPlayerController? {
        return exoPlayerPresenter.getPlayer()
    }

    // Requires a non-null entry; null throws at the !!.
    override fun onCacheEntryLoaded(mediaCacheEntry: CacheFile?) {
        exoPlayerPresenter.setCacheEntry(mediaCacheEntry!!)
    }

    // Only makes the time bar interactive, using the same duration check as showTimeBar.
    override fun startPlayback() {
        if (!scrollVideoTimeCodeCriterion.isTimeCodeEnabled()) {
            return
        }
        val duration = getPlayer()?.getDuration() ?: 0L
        if (duration <= scrollVideoTimeCodeCriterion.timeCodeMillis) {
            return
        }
        val bar = videoTimeBar
        if (bar != null) {
            bar.addListener(timeBarListener)
            bar.visibility = View.VISIBLE
        }
    }

    // Views are dropped and the player released before the base resume; attachView binds the views
    // again. The decoder flag is cleared and the progress bar is hidden.
    override fun onResume() {
        videoTimeBar = null
        timePanel = null
        currentTimeView = null
        maxTimeView = null
        decoderFallbackApplied = false
        exoPlayerPresenter.release()
        thumbController.setThumbNeeded(false)
        val progressBar: DelayedProgressBar? = getProgressBar()
        if (progressBar != null) {
            progressBar.visibility = View.GONE
        }
        super.onResume()
    }

    // The base view setup runs before binding. The thumb shows until the first frame, and the
    // config flag is true only under the new design for non-text content.
    override fun attachView(view: View) {
        super.attachView(view)
        bindViews(view)
        thumbController.setThumbNeeded(true)
        val videoContainer = getVideoContainer()!!
        val itemId = getItemId()
        var isEligible = false
        if (horizontalFeedNewDesignCriterion.isEligible()) {
            val funny = findContent()
            if (funny != null && !funny.isTextContent()) {
                isEligible = true
            }
        }
        exoPlayerPresenter.attach(videoContainer, BaseExoPlayerPresenter.createPlayerConfig(itemId, isEligible))
    }

    // Stops loading through resetState, then unregisters the scrub listener and hides the bar.
    override fun pause() {
        super.pause()
        resetState()
        videoTimeBar?.removeListener(timeBarListener)
        videoTimeBar?.visibility = View.GONE
    }

    override fun isPlayerActive(): Boolean {
        return PlayerStateChecks.hasPlayer(exoPlayerPresenter)
    }

    // pausePlayer, stopPlayer, showVideo and hideVideo each require an attached player and throw
    // at the !! otherwise.
    override fun pausePlayer() {
        val player = getPlayer()!!
        player.pause()
    }

    override fun stopPlayer() {
        // The state is emptied before the player is prepared again.
        setState(EmptyState)
        val player = getPlayer()!!
        player.prepare()
    }

    override fun showVideo() {
        val player = getPlayer()!!
        player.play()
    }

    override fun hideVideo() {
        val player = getPlayer()!!
        player.restart()
    }

    // A tap is ignored unless the item is resumed and playback has started; it pauses when
    // playback is ready and resumes otherwise.
    override fun onTap() {
        if (!isResumed()) {
            return
        }
        if (!shouldLoadTrackback()) {
            return
        }
        if (shouldShowVideo()) {
            pauseIfPlaying()
        } else {
            resumeIfVisible()
        }
    }

    companion object
}
