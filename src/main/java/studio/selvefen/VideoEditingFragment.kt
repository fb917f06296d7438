/*
 * Hosts an in-app video editor that plays one video in a single player and moves its output
 * between the content, caption and crop player views as the editing modes change. The video starts
 * loading only after the content-state flag turns true: its size is read off the main thread,
 * published as the source, and then handed to the player. The trimmer, the pause and mute view
 * models and a frame-rate timer drive playback, and the timer keeps the trim view model's cursor
 * inside the trimmed range. Crops are shown by resizing the player views to the crop's aspect
 * ratio and transforming the TextureView. applyEdits turns the collected modifications into a new
 * media content on the io scheduler.
 */
package studio.selvefen

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import app.assertion.Assert
import co.`solletor`.videotrimmer.VideoTrimmerView
import com.americasbestpics.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import studio.compose.StudioMediaComposer
import presenter.BaseCaptionView
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import error.ErrorHandler
import error.MessageException
import ui.view.ViewHolderBase
import layout.Side
import app.media.MediaUtils
import mobi.garlavel.studio.editing.viewmodel.TrimTime
import mobi.garlavel.studio.main.model.StudioMediaContent
import app.studio.modifications.StudioContentModifications
import app.content3.BackNavigator
import rx.ext.disposeSafely
import app.player.ExoPlayerFactory
import app.player.VideoPlayerCallbacks
import app.player.VideoPlayerController
import app.studio.editing.CaptionViewModel
import app.studio.editing.CropViewModel
import app.studio.editing.FlagViewModel
import app.studio.editing.MediaSourceViewModel
import app.studio.editing.MuteViewModel
import app.studio.editing.PauseViewModel
import app.studio.editing.TrimViewModel
import app.studio.editing.VideoSource
import java.util.concurrent.TimeUnit

/**
 * Every view model is reached through a Provider, and each player view is looked up again after
 * unbind, so nothing here outlives one bind cycle except the injected collaborators.
 */
class VideoEditingFragment(
    private val context: Context,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val studioEditingInteractions: StudioMediaComposer,
    private val contentProgressDialogController: ContentProgressDialogController,
    private val studioSourceViewModel: Provider<MediaSourceViewModel<VideoSource>>,
    private val studioContentStateViewModel: Provider<FlagViewModel>,
    private val studioCaptionViewModel: Provider<CaptionViewModel>,
    private val studioCropViewModel: Provider<CropViewModel>,
    private val studioTrimViewModel: Provider<TrimViewModel>,
    private val studioPauseViewModel: Provider<PauseViewModel>,
    private val studioMuteViewModel: Provider<MuteViewModel>,
    private val studioBackInteractions: BackNavigator,
    private val studioErrorConsumer: ErrorHandler
) : BaseCaptionView(), StudioEditingView {

    /**
     * Each read calls the provider's get(), so this class keeps no view model reference of its
     * own.
     */
    private val captionViewModel: CaptionViewModel
        get() = studioCaptionViewModel.get()

    private val contentStateViewModel: FlagViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: CropViewModel
        get() = studioCropViewModel.get()

    private val muteViewModel: MuteViewModel
        get() = studioMuteViewModel.get()

    private val pauseViewModel: PauseViewModel
        get() = studioPauseViewModel.get()

    private val trimViewModel: TrimViewModel
        get() = studioTrimViewModel.get()

    private val sourceViewModel: MediaSourceViewModel<VideoSource>
        get() = studioSourceViewModel.get()

    /**
     * Assigned in createPlayer, which onBind calls before anything else touches the player;
     * reading it earlier throws.
     */
    private lateinit var player: VideoPlayerController
    private var trimmerView: VideoTrimmerView? = null

    /**
     * Lazily found in the bound view when null, so clearing it in onUnbind makes the next read
     * look it up again.
     */
    private var captionPlayerView: PlayerView? = null
        get() {
            if (field == null) {
                field = viewHolder.view.findViewById(R.id.playerVideoCaption)
            }
            return field
        }

    private var contentPlayerView: PlayerView? = null
        get() {
            if (field == null) {
                field = viewHolder.view.findViewById(R.id.playerVideoContent)
            }
            return field
        }

    /**
     * Holds at most one running position timer; startPositionUpdates and stopPositionUpdates
     * replace and clear it.
     */
    private var positionSubscription: Disposable? = null

    private var cropPlayerView: PlayerView? = null
        get() {
            if (field == null) {
                field = viewHolder.view.findViewById(R.id.playerVideoCrop)
            }
            return field
        }

    /**
     * Kept so onUnbind can cancel a crop transform that is posted but has not yet run.
     */
    private var pendingCropRunnable: Runnable? = null

    /**
     * Player events keep playback inside the trim range, and size changes pick between showing a
     * saved crop and fitting the full frame.
     */
    private val playerListener = object : VideoPlayerCallbacks {
        // A current time of -1 means no cursor has been set yet, so the player simply resumes from
        // where it is.
        override fun onReady() {
            val startTrim = trimViewModel.current.timeMillis
            if (startTrim != -1L) {
                player.seekWithPause(startTrim, false)
            }
            resumePlayer()
        }

        // Rewinds to the trim start when playback reaches the end, which loops the trimmed range;
        // it does not resume.
        override fun onVideoEnd() {
            val startTrim = trimViewModel.start.timeMillis
            if (startTrim != -1L) {
                player.seekWithPause(startTrim, false)
            }
        }

        // Example: with a saved crop of 960x540 on a 1920x1080 video, outside crop mode, the sizes
        // differ, so the crop is applied. In crop mode, with no crop, or with a crop equal to the
        // full frame, the views get the video's own 1920:1080 ratio.
        override fun onVideoSizeChanged(width: Int, height: Int) {
            val crop = cropViewModel.crop
            val cropRect = crop?.cropRect
            // outside crop mode a saved crop that differs from the video size is applied to the surface
            if (!cropViewModel.isInCropMode && cropRect != null && (cropRect.width() != width || cropRect.height() != height)) {
                applyCropToSurface(cropRect)
            } else {
                applyAspectRatio(width, height)
            }
        }
    }

    /**
     * Dragging the cursor or a trim bar pauses playback, and letting go resumes it only if the
     * user has not paused through the pause view model.
     */
    private val trimmerListener = object : VideoTrimmerView.TrimListener {
        override fun onCursorReleased(currentTimeMs: Long) {
            if (pauseViewModel.isPaused) {
                return
            }
            resumePlayer()
        }

        override fun onCursorPressed() {
            pausePlayer()
        }

        override fun onBarReleased(startTime: Long, endTime: Long, barSide: Side) {
            if (pauseViewModel.isPaused) {
                return
            }
            resumePlayer()
        }

        override fun onBarPressed() {
            pausePlayer()
        }
    }

    /**
     * Views are bound before the player and observers start, because the listeners and observers
     * below dereference them with !!.
     */
    override fun ViewHolderBase.onBind(args: Bundle) {
        trimmerView = view.findViewById<VideoTrimmerView>(R.id.videoTrimmerView)
        contentPlayerView = view.findViewById<PlayerView>(R.id.playerVideoContent)
        captionPlayerView = view.findViewById<PlayerView>(R.id.playerVideoCaption)
        cropPlayerView = view.findViewById<PlayerView>(R.id.playerVideoCrop)

        contentProgressDialogController.attach()

        // The argument must be present and be a StudioMediaContent, or the cast throws.
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        // Must come first, because loadVideo and the observers use the lateinit player.
        createPlayer()
        loadVideo(content.uri)
        observeTrimChanges()
        observeMuteState()
        observePauseState()
        observeContentState()
        observeCropVisibility()
        observeSurfaceVisibility()
    }

    /**
     * The stub is inflated before the base class builds the holder, so the player and trimmer
     * views exist when onBind looks them up.
     */
    override fun createViewHolder(view: View): ViewHolderBase {
        val container = view.findViewById<ViewStub>(R.id.vsContent)
        container.layoutResource = R.layout.studio_video_editing
        container.inflate()
        return super.createViewHolder(view)
    }

    /**
     * Teardown runs in reverse of setup: stop the timer and listeners, drop any pending crop,
     * detach views, release the player, then clear the view references.
     */
    override fun ViewHolderBase.onUnbind() {
        stopPositionUpdates()
        trimmerView?.removeListener(trimmerListener)
        player.setListener(null)
        // The crop runnable may have been posted to either the content or the caption surface, so
        // it is removed from both.
        contentPlayerView?.videoSurfaceView?.removeCallbacks(pendingCropRunnable)
        captionPlayerView?.videoSurfaceView?.removeCallbacks(pendingCropRunnable)
        pendingCropRunnable = null
        contentPlayerView?.let { player.detachView(it) }
        captionPlayerView?.let { player.detachView(it) }
        cropPlayerView?.let { player.detachView(it) }
        player.release()
        contentProgressDialogController.detach()
        trimmerView = null
        contentPlayerView = null
        captionPlayerView = null
        cropPlayerView = null
    }

    override fun onPause() {
        pausePlayer()
    }

    /**
     * Honors an explicit pause from the pause view model instead of always restarting playback.
     */
    override fun onResume() {
        if (pauseViewModel.isPaused) {
            return
        }
        resumePlayer()
    }

    /**
     * Example: on a 10000 ms video, a trim of 0..10000 becomes null, so the composer gets no trim.
     * A trim of 0..8000 is passed through unchanged.
     */
    override fun applyEdits(
        content: StudioMediaContent,
        modifications: StudioContentModifications
    ): Observable<StudioMediaContent> {
        var finalTrim = modifications.trim
        // a trim covering the whole video is treated as no trim
        if (finalTrim != null && finalTrim.startMillis == 0L && finalTrim.endMillis == player.duration) {
            finalTrim = null
        }
        return studioEditingInteractions.updateContentFromVideo(
            content,
            modifications.isMute(),
            modifications.caption,
            modifications.captionBitmap,
            finalTrim,
            modifications.crop
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Paused emissions stop playback and the position timer, and unpaused ones restart both; the
     * base class owns the subscription through addDisposable.
     */
    private fun observePauseState() {
        val pauseSubscriber1 = pauseViewModel.pausedStateChanges.subscribe { paused ->
            if (paused) {
                pausePlayer()
            } else {
                resumePlayer()
            }
        }
        addDisposable(pauseSubscriber1)
    }

    /**
     * Muting sets the player's volume to 0 and unmuting sets it to 1; the flag only affects
     * preview volume here.
     */
    private fun observeMuteState() {
        val soundStateSubscription = muteViewModel.muteStateChanges.subscribe { muted ->
            player.setVolume(if (muted) 0f else 1f)
        }
        addDisposable(soundStateSubscription)
    }

    /**
     * The !! relies on onBind having found the trimmer view.
     */
    private fun observeTrimChanges() {
        trimmerView!!.addListener(trimmerListener)

        // Only cursor times of -1 are dropped, and a seek happens only for times flagged as
        // needing one, such as the reset emitted by the position timer. Plain position updates
        // move the cursor without seeking.
        val trimsSubscription =
            trimViewModel.currentChanges
                .distinctUntilChanged()
                .filter { time ->
                    time.timeMillis != -1L
                }
                .subscribe { time ->
                    if (time.isNeedToSeek) {
                        player.seekWithPause(time.timeMillis, false)
                    }
                }
        addDisposable(trimsSubscription)
    }

    /**
     * The player reports back through playerListener, which onUnbind detaches by setting the
     * listener to null.
     */
    private fun createPlayer() {
        player = exoPlayerFactory.createPlayer(0)
        player.setListener(playerListener)
    }

    /**
     * Targets the caption surface in caption mode and the content surface otherwise; a null rect
     * means the full source frame.
     */
    private fun applyCropToSurface(inputCropRect: Rect?) {
        val videoSurfaceView: View?
        videoSurfaceView = if (captionViewModel.isInCaptionMode) {
            captionPlayerView!!.videoSurfaceView
        } else {
            contentPlayerView!!.videoSurfaceView
        }
        // The transform needs TextureView.setTransform, so any other surface type is rejected.
        if (videoSurfaceView !is TextureView) {
            Assert.fail("Can't apply video crop without TextureView")
            return
        }
        val surfaceView: TextureView = videoSurfaceView
        // Without a published source and its size there is no frame to crop against, so nothing
        // changes.
        val source = sourceViewModel.value ?: return
        val sourceSize = source.size ?: return
        val cropRect =
            inputCropRect ?: Rect(
                0,
                0,
                sourceSize.width,
                sourceSize.height
            )
        val cropWidth = cropRect.width()
        val cropHeight = cropRect.height()
        // Resizes both player views to the crop's ratio first, so the transform below is applied
        // to views shaped like the crop.
        applyAspectRatio(cropWidth, cropHeight)
        // Example: for a 1920x1080 source, a crop of (480,270)-(1440,810) and a 960x540 surface,
        // the scale is 2 on each axis. The offset is 480*0.5=240 by 270*0.5=135, so the frame
        // shifts by (-240,-135) and is then doubled, which fills the view with the crop region.
        pendingCropRunnable = Runnable {
            val scaleX = sourceSize.width.toFloat() / cropWidth
            val scaleY = sourceSize.height.toFloat() / cropHeight
            val translationX = cropRect.left * (surfaceView.width.toFloat() / sourceSize.width)
            val translationY = cropRect.top * (surfaceView.height.toFloat() / sourceSize.height)
            val matrix = Matrix()
            matrix.postTranslate(-translationX, -translationY)
            matrix.postScale(scaleX, scaleY)
            surfaceView.setTransform(matrix)
            pendingCropRunnable = null
        }
        // Posting reads the surface's width and height when the runnable runs, not at the moment
        // of this call.
        surfaceView.post(pendingCropRunnable)
    }

    /**
     * Loading waits for the content-state flag to be true, shows progress while it waits, and
     * hides it once a size arrives or the load fails.
     */
    private fun loadVideo(videoUri: Uri) {
        val loadIsAllowedSubscription = contentStateViewModel.state
            .filter { state ->
                state
            }
            .doOnSubscribe {
                contentProgressDialogController.showProgress(true)
            }
            .switchMap {
                MediaUtils.getVideoSize(context, videoUri)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                contentProgressDialogController.hideProgress(true)
            }
            .doOnError {
                contentProgressDialogController.hideProgress(true)
            }
            .subscribe(
                { result ->
                    sourceViewModel.publish(VideoSource(videoUri, result!!))
                    player.loadUri(videoUri)
                },
                {
                    player.release()
                    val message = context.getString(R.string.studio_file_error)
                    studioErrorConsumer.accept(MessageException(message))
                    studioBackInteractions.goBack()
                }
            )

        addDisposable(loadIsAllowedSubscription)
    }

    private fun pausePlayer() {
        if (!player.isPlaying || !player.isBuffering) {
            return
        }
        player.pause()
        stopPositionUpdates()
    }

    /**
     * Resuming also starts the position timer, so the trim cursor follows playback.
     */
    private fun resumePlayer() {
        if (player.isPlaying || !player.isBuffering) {
            return
        }
        player.play()
        startPositionUpdates()
    }

    /**
     * Both the content and caption views get the same ratio string, such as "960:540", so
     * whichever one is visible matches the frame or crop.
     */
    private fun applyAspectRatio(width: Int, height: Int) {
        val contentPlayerView: View = contentPlayerView!!
        val contentLayout = contentPlayerView.layoutParams as ConstraintLayout.LayoutParams
        contentLayout.dimensionRatio = "$width:$height"
        contentPlayerView.layoutParams = contentLayout
        val captionPlayerView: View = captionPlayerView!!
        val layoutParams = captionPlayerView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "$width:$height"
        captionPlayerView.layoutParams = layoutParams
    }

    /**
     * Crop-mode changes are observed only while the content-state flag is true, and switchMap
     * restarts that observation on each new true.
     */
    private fun observeCropVisibility() {
        val cropVisibilitySubscription = contentStateViewModel.state
            .filter { state ->
                state
            }
            .switchMap {
                cropViewModel.cropModeChanges
            }
            .subscribe { isInCrop ->
                if (isInCrop) {
                    player.attachView(cropPlayerView!!)
                } else {
                    player.detachView(cropPlayerView!!)
                }
            }
        addDisposable(cropVisibilitySubscription)
    }

    private fun observeContentState() {
        val captionVisibilitySubscription = contentStateViewModel.state
            .filter { state ->
                state
            }
            .switchMap {
                captionViewModel.captionModeChanges
            }
            .subscribe { isInCaption ->
                if (isInCaption) {
                    player.attachView(captionPlayerView!!)
                } else {
                    player.detachView(captionPlayerView!!)
                }
            }

        addDisposable(captionVisibilitySubscription)
    }

    /**
     * Drives the trim cursor from the player position while playing; the interval is in
     * milliseconds.
     */
    private fun startPositionUpdates() {
        // Disposes any earlier timer so that only one ever updates the cursor.
        stopPositionUpdates()

        val positionSubscription = Observable
            .B0(POSITION_UPDATE_INTERVAL, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val trimStart = trimViewModel.start.timeMillis
                val trimEnd = trimViewModel.end.timeMillis
                val position = player.position
                // outside the trimmed range the cursor goes back to the trim start
                if (position in trimStart..trimEnd) {
                    TrimTime(position)
                } else {
                    TrimTime(trimViewModel.start.timeMillis, true)
                }
            }
            .subscribe {
                trimViewModel.setCurrent(it)
            }
        this.positionSubscription = positionSubscription
    }

    /**
     * Safe to call with no timer running; the field is nulled so a later start begins fresh.
     */
    private fun stopPositionUpdates() {
        disposeSafely(positionSubscription)
        positionSubscription = null
    }

    /**
     * combineLatest emits only after both modes have emitted once. The content view is detached
     * while either crop or caption mode is on, because those modes show the player in their own
     * views.
     */
    private fun observeSurfaceVisibility() {
        val editModeChanges = Observable.combineLatest(
            cropViewModel.cropModeChanges,
            captionViewModel.captionModeChanges
        ) { cropMode, captionMode ->
            cropMode || captionMode
        }
        val surfaceVisibilitySubscription = contentStateViewModel.state
            .filter { state ->
                state
            }
            .switchMap {
                editModeChanges
            }
            .subscribe { areViewsHidden ->
                if (areViewsHidden) {
                    player.detachView(contentPlayerView!!)
                } else {
                    player.attachView(contentPlayerView!!)
                }
            }
        addDisposable(surfaceVisibilitySubscription)
    }

    companion object {
        /**
         * Delay between cursor updates, used in milliseconds by startPositionUpdates.
         */
        private const val POSITION_UPDATE_INTERVAL = 16L
    }
}
