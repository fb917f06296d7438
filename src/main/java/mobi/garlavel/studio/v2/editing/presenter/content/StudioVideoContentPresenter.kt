/*
 * Plays and edits a video in the studio editor. It inflates the video editing layout and creates
 * one player. It reads the video's pixel size off the main thread, then prepares playback. The
 * single player is moved between the content, caption and crop player views as mode streams
 * change, and those streams are only watched once the content state reports ready. While playing,
 * a 16 ms ticker writes the position into the trim view model and sends playback back to the trim
 * start when it leaves the range. attachInternal must call createPlayer before anything touches
 * the lateinit player, and detachInternal tears everything down in reverse.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.TextureView
import android.view.View
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.safeDispose
import co.solletor.videotrimmer.VideoTrimmerView
import layout.Side

import com.google.android.exoplayer2.ui.PlayerView

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioMuteViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioPauseViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.TrimTime
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.ExoPlayerCommon
import mobi.garlavel.util.rx.media.getVideoSizePx

class StudioVideoContentPresenter @Inject constructor(
    private val context: Context,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val editingInteractions: StudioEditingInteractions,
    private val progressDialogController: ContentProgressDialogController,
    private val sourceViewModel: Lazy<StudioSourceViewModel<VideoSource>>,
    private val contentStateViewModel: Lazy<StudioContentStateViewModel>,
    private val captionViewModel: Lazy<StudioCaptionViewModel>,
    private val cropViewModel: Lazy<StudioCropViewModel>,
    private val trimViewModel: Lazy<StudioTrimViewModel>,
    private val pauseViewModel: Lazy<StudioPauseViewModel>,
    private val muteViewModel: Lazy<StudioMuteViewModel>,
    private val backInteractions: StudioBackInteractions,
    private val errorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), StudioMediaContentPresenter {

    /**
     * Set in attachInternal and cleared in detachInternal; the getters below look the player views
     * up again through the holder when they are null.
     */
    private var trimmerView: VideoTrimmerView? = null
    private var contentPlayerView: PlayerView? = null
    private var captionPlayerView: PlayerView? = null
    private var cropPlayerView: PlayerView? = null
    /**
     * Assigned only by createPlayer during attach, so any use before attach, including
     * detachInternal, throws.
     */
    private lateinit var player: ExoPlayerFacade

    /**
     * Non-null only while the position ticker is running.
     */
    private var positionDisposable: Disposable? = null

    /**
     * Registered in createPlayer and removed at the start of player teardown in detachInternal, so
     * no callback reaches a destroyed player.
     */
    private val playerListener = object : ExoPlayerListener {
        override fun onReady() {
            // A trim time of -1 means no position has been recorded yet, so a fresh load starts
            // from the beginning, while a reload restores the last position.
            val find = trimViewModel.get().current.timeMillis
            if (find != -1L) {
                player.seekTo(find, false)
            }
            resume()
        }

        // The raw size wins in crop mode (so the whole frame is shown for editing), when no crop
        // exists, or when the crop equals the full frame; e.g. a 1920x1080 video with a 1080x1080
        // crop takes the applyCrop branch instead.
        override fun onSizeChanged(width: Int, height: Int) {
            val cropRect = cropViewModel.get().crop?.cropRect
            if (cropViewModel.get().isInCropMode || cropRect == null || (cropRect.width() == width && cropRect.height() == height)) {
                applyVideoRatio(width, height)
            } else {
                applyCrop(cropRect)
            }
        }

        override fun onVideoEnd() {
            // Loops playback back to the trim start rather than stopping at the end.
            val find = trimViewModel.get().start.timeMillis
            if (find != -1L) {
                player.seekTo(find, false)
            }
        }
    }

    /**
     * Kept so detachInternal can remove it from the surface views if it has not run yet.
     */
    private var pendingCropRunnable: Runnable? = null

    private fun applyCrop(inputCropRect: Rect?) {
        // The crop is drawn on the caption surface in caption mode and on the content surface
        // otherwise; setTransform needs a TextureView, so any other surface type fails the
        // assertion.
        val textureView = (if (captionViewModel.get().isInCaptionMode) getCaptionPlayerView()!!.videoSurfaceView else getContentPlayerView()!!.videoSurfaceView) as? TextureView
        if (textureView == null) {
            Assert.fail("Can't apply video crop without TextureView")
            return
        }

        // Returns without effect until loadVideo has stored the source size.
        val videoSize = sourceViewModel.get().currentSource?.size ?: return
        // A null crop means the full frame, which resets the transform to identity scale.
        val cropRect = inputCropRect ?: Rect(0, 0, videoSize.width, videoSize.height)

        val cropWidth = cropRect.width()
        val cropHeight = cropRect.height()
        // The aspect ratio is set first and the matrix is posted, so the texture's width and
        // height are read after the relayout to the crop ratio.
        applyVideoRatio(cropWidth, cropHeight)

        // Shifts the crop area to the origin and stretches it over the whole texture
        pendingCropRunnable = Runnable {
            // Example: video 1920x1080, crop left 420, top 0, 1080x1080, texture laid out
            // 1000x1000; the scales are 1.778 and 1, widthScale is 0.521, and translateX is
            // 218.75. The 562.5 px crop span then scales to 1000 px, starting at 0.
            val horizontalScale = videoSize.width.toFloat() / cropWidth
            val verticalScale = videoSize.height.toFloat() / cropHeight
            val widthScale = textureView.width.toFloat() / videoSize.width
            val heightScale = textureView.height.toFloat() / videoSize.height
            val appliedTranslateX = cropRect.left * widthScale
            val appliedTranslateY = cropRect.top * heightScale

            val matrix = Matrix()
            matrix.postTranslate(-appliedTranslateX, -appliedTranslateY)
            matrix.postScale(horizontalScale, verticalScale)
            textureView.setTransform(matrix)

            // Clears itself so detachInternal has nothing left to remove.
            pendingCropRunnable = null
        }
        textureView.post(pendingCropRunnable)
    }

    /**
     * Each ready emission restarts the inner caption-mode subscription; false values are filtered
     * out and do not cancel it.
     */
    private fun observeCaptionMode() {
        contentStateViewModel.get().statusChanges
            .filter { ready -> ready }
            .switchMap { captionViewModel.get().captionModeChanges }
            .subscribe { captionMode ->
                if (captionMode) {
                    player.attach(getCaptionPlayerView()!!)
                } else {
                    player.detach(getCaptionPlayerView()!!)
                }
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun loadVideo(uri: Uri) {
        // The progress dialog shows on subscribe and hides on either outcome. A later ready
        // emission cancels an in-flight size read and starts a new one.
        contentStateViewModel.get().statusChanges
            .filter { ready -> ready }
            .doOnSubscribe {
                progressDialogController.show(true)
            }
            .switchMap {
                // Reads the video's size on the io scheduler; results come back on the main thread
                // for the UI and player calls.
                getVideoSizePx(context, uri)
                    .subscribeOn(Schedulers.io())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                progressDialogController.hide(true)
            }
            .doOnError {
                progressDialogController.hide(true)
            }
            .subscribe(
                { size ->
                    sourceViewModel.get().currentSource = VideoSource(uri, size)
                    // The source is stored before preparing so that onSizeChanged and applyCrop
                    // can read its size.
                    player.preparePlayer(ExoPlayerCommon.createOnlyFileSource(uri))
                },
                { _ ->
                    player.destroy()
                    // A size read failure destroys the player, reports the error and leaves the
                    // screen.
                    errorConsumer.accept(StudioException(context.getString(R.string.studio_file_error)))
                    backInteractions.back()
                }
            )
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Same gating as the caption observer, moving the player onto or off the crop view.
     */
    private fun observeCropMode() {
        contentStateViewModel.get().statusChanges
            .filter { ready -> ready }
            .switchMap { cropViewModel.get().cropModeChanges }
            .subscribe { cropMode ->
                if (cropMode) {
                    player.attach(getCropPlayerView()!!)
                } else {
                    player.detach(getCropPlayerView()!!)
                }
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun observeCropCaptionAttach() {
        // combineLatest emits only after both mode streams have emitted; the content view then
        // loses the player whenever either mode is on.
        val cropOrCaptionModeChanges = Observable
            .combineLatest(
                cropViewModel.get().cropModeChanges,
                captionViewModel.get().captionModeChanges
            ) { cropMode, captionMode -> cropMode || captionMode }
        contentStateViewModel.get().statusChanges
            .filter { ready -> ready }
            .switchMap { cropOrCaptionModeChanges }
            .subscribe { cropOrCaptionMode ->
                if (cropOrCaptionMode) {
                    player.detach(getContentPlayerView()!!)
                } else {
                    player.attach(getContentPlayerView()!!)
                }
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    /**
     * Before the player is ready, pause and resume do nothing because of their isReady checks.
     */
    private fun observePause() {
        pauseViewModel.get().pausedStateChanges
            .subscribe { paused ->
                if (paused) {
                    pause()
                } else {
                    resume()
                }
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun observeMute() {
        muteViewModel.get().muteStateChanges
            .subscribe { mute ->
                player.setVolume(if (mute) 0f else 1f)
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun observeTrim() {
        // Needs trimmerView, which attachInternal sets just before this call.
        trimmerView!!.addListener(selectionChangedListener)

        // Repeated equal values and the -1 placeholder are dropped. Only times flagged for seeking
        // move the player, such as the ticker's jump back to the trim start.
        trimViewModel.get().currentChanges
            .distinctUntilChanged()
            .filter { it.timeMillis != -1L }
            .subscribe { trimTime ->
                if (trimTime.isNeedToSeek) {
                    player.seekTo(trimTime.timeMillis, false)
                }
            }
            .let { disposable ->
                addDisposable(disposable)
            }
    }

    private fun resume() {
        // Both checks keep the ticker running only while the player actually plays.
        if (!player.isPlaying && player.isReady) {
            player.resume()
            startPositionTicker()
        }
    }

    private fun pause() {
        if (player.isPlaying && player.isReady) {
            player.pause()
            stopPositionTicker()
        }
    }

    /**
     * Touching the trim bar or cursor pauses playback, and letting go resumes it unless the user
     * has paused it; the released positions are not used here.
     */
    private val selectionChangedListener = object : VideoTrimmerView.TrimListener {
        override fun onBarPressed() {
            pause()
        }

        override fun onBarReleased(startMillis: Long, endMillis: Long, side: Side) {
            if (pauseViewModel.get().isPaused) {
                return
            }
            resume()
        }

        override fun onCursorPressed() {
            pause()
        }

        override fun onCursorReleased(currentMillis: Long) {
            if (pauseViewModel.get().isPaused) {
                return
            }
            resume()
        }
    }

    private fun startPositionTicker() {
        // Stopping first keeps at most one ticker alive.
        stopPositionTicker()
        positionDisposable = Observable
            .interval(16L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val start = trimViewModel.get().start.timeMillis
                val end = trimViewModel.get().end.timeMillis
                val current = player.position
                // The range is inclusive. Example: start 2000, end 8000 and position 8016 give
                // TrimTime(2000, true), and observeTrim then seeks to 2000.
                if (current in start..end) {
                    TrimTime(current)
                } else {
                    TrimTime(trimViewModel.get().start.timeMillis, true)
                }
            }
            .subscribe { trimTime ->
                trimViewModel.get().current = trimTime
            }
    }

    private fun stopPositionTicker() {
        positionDisposable.safeDispose()
        // Clearing the handle lets startPositionTicker and detach run it again without effect.
        positionDisposable = null
    }

    private fun createPlayer() {
        player = exoPlayerFactory.createPlayer(0)
            .apply {
                setPlayerListener(this@StudioVideoContentPresenter.playerListener)
            }
    }

    private fun getContentPlayerView(): PlayerView? {
        if (contentPlayerView == null) {
            // findViewById returns null when the id is missing, so callers that use !! would
            // throw.
            contentPlayerView = requireHolder().view.findViewById(R.id.playerVideoContent)
        }

        return contentPlayerView
    }

    private fun getCaptionPlayerView(): PlayerView? {
        if (captionPlayerView == null) {
            captionPlayerView = requireHolder().view.findViewById(R.id.playerVideoCaption)
        }

        return captionPlayerView
    }

    private fun getCropPlayerView(): PlayerView? {
        if (cropPlayerView == null) {
            cropPlayerView = requireHolder().view.findViewById(R.id.playerVideoCrop)
        }

        return cropPlayerView
    }

    private fun applyVideoRatio(videoWidth: Int, videoHeight: Int) {
        val contentPlayerViewLayoutParams = getContentPlayerView()!!.layoutParams as ConstraintLayout.LayoutParams
        // The ConstraintLayout ratio string has the form "width:height", e.g. "1080:1080". The
        // crop view's ratio is left unchanged.
        contentPlayerViewLayoutParams.dimensionRatio = "$videoWidth:$videoHeight"
        // Assigning the layout params back triggers the relayout that the posted crop matrix
        // relies on.
        getContentPlayerView()!!.layoutParams = contentPlayerViewLayoutParams

        val captionPlayerViewLayoutParams = getCaptionPlayerView()!!.layoutParams as ConstraintLayout.LayoutParams
        captionPlayerViewLayoutParams.dimensionRatio = "$videoWidth:$videoHeight"
        getCaptionPlayerView()!!.layoutParams = captionPlayerViewLayoutParams
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The stub must be inflated before the base holder is built so the holder's view contains
        // the player and trimmer views.
        val stub = view.findViewById<ViewStub>(R.id.vsContent)
        stub.layoutResource = R.layout.studio_video_editing
        stub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        trimmerView = view.findViewById(R.id.videoTrimmerView)
        contentPlayerView = view.findViewById(R.id.playerVideoContent)
        captionPlayerView = view.findViewById(R.id.playerVideoCaption)
        cropPlayerView = view.findViewById(R.id.playerVideoCrop)

        progressDialogController.attach()

        // The cast throws if the arguments lack this key or hold another type.
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        // createPlayer must come first because every following call uses the player.
        createPlayer()
        loadVideo(content.uri)
        observeTrim()
        observeMute()
        observePause()
        observeCaptionMode()
        observeCropMode()
        observeCropCaptionAttach()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The ticker stops first so nothing reads the player after it is destroyed.
        stopPositionTicker()
        trimmerView?.removeListener(selectionChangedListener)
        player.let { safePlayer ->
            safePlayer.setPlayerListener(null)

            // A crop transform that has not run yet is removed from both surfaces it could have
            // been posted to.
            getContentPlayerView()?.let { playerView -> playerView.videoSurfaceView?.removeCallbacks(pendingCropRunnable) }
            getCaptionPlayerView()?.let { playerView -> playerView.videoSurfaceView?.removeCallbacks(pendingCropRunnable) }
            pendingCropRunnable = null

            // The player is detached from all three views before destroy.
            getContentPlayerView()?.let { playerView -> safePlayer.detach(playerView) }
            getCaptionPlayerView()?.let { playerView -> safePlayer.detach(playerView) }
            getCropPlayerView()?.let { playerView -> safePlayer.detach(playerView) }
            safePlayer.destroy()
        }
        progressDialogController.detach()
        trimmerView = null
        contentPlayerView = null
        captionPlayerView = null
        cropPlayerView = null
    }

    override fun onPause() {
        pause()
    }

    /**
     * When the user has paused, a lifecycle resume does not restart playback.
     */
    override fun onResume() {
        if (pauseViewModel.get().isPaused) {
            return
        }

        resume()
    }

    override fun onProcess(
        content: StudioMediaContent,
        modifications: StudioContentModifications
    ): Observable<StudioMediaContent> {
        // A trim covering the whole video is dropped, e.g. start 0 and end equal to a 15000 ms
        // duration pass null; the other modifications pass through unchanged.
        val trim = modifications.trim?.takeIf {
            val wholeVideo = it.startMillis == 0L && it.endMillis == player.duration
            !wholeVideo
        }
        return editingInteractions.prepareVideoForPublish(
            content,
            modifications.mute,
            modifications.caption,
            modifications.captionBitmap,
            trim,
            modifications.crop
        ).subscribeOn(Schedulers.io())
    }
}
