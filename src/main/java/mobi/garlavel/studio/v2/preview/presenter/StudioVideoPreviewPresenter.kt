/*
 * Shows one studio video in a preview screen. attachInternal binds the views, reads the content
 * from the args, then calls loadContent. loadContent works out a display size, either from the
 * crop rect or by probing the file off the main thread, and only then attaches and prepares the
 * player. PreviewPlayerListener reacts to player events by seeking to the trim start, applying the
 * crop through a TextureView matrix and looping at the end. While playing, a 16 ms tick keeps the
 * position inside the trim window. Because player is lateinit, attachInternal must run before
 * pause, resume or detachInternal.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.TextureView
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.utils.safeDispose
import com.google.android.exoplayer2.ui.PlayerView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.audio.AudioController
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFacade
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerFactory
import mobi.garlavel.gallery.items.exoplayer.ExoPlayerListener
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.ExoPlayerCommon
import mobi.garlavel.util.rx.media.getVideoSizePx

class StudioVideoPreviewPresenter @Inject constructor(
    private val context: Context,
    private val exoPlayerFactory: ExoPlayerFactory,
    private val audioController: AudioController,
    private val studioBackInteractions: StudioBackInteractions,
) : SimpleViewPresenter(), StudioPreviewPresenter {

    private var playerView: PlayerView? = null
    private var previewContainer: ConstraintLayout? = null
    private var rootLayout: ConstraintLayout? = null
    private var soundButton: ImageView? = null

    /**
     * Assigned only in loadContent, so touching it earlier throws.
     */
    private lateinit var player: ExoPlayerFacade

    private var content: StudioMediaContent? = null
    private var trimSubscription: Disposable? = null
    /**
     * Kept so detachInternal can cancel a crop that was posted but has not run yet. It is cleared
     * once the crop runs.
     */
    private var pendingCropTask: Runnable? = null

    /**
     * Held as one instance so that removeListener in detachInternal matches the listener that was
     * added.
     */
    private val audioListener = AudioController.AudioControllerListener { onSoundChanged(it) }

    private fun stopTrimLoop() {
        trimSubscription.safeDispose()
        trimSubscription = null
    }

    private fun setSoundEnabled(isEnabled: Boolean) {
        // The button's selected state is the single record of whether sound is on, and the click
        // toggle reads it back.
        soundButton!!.isSelected = isEnabled
        player.setVolume(if (isEnabled) 1f else 0f)
    }

    private fun applyCrop(originalSize: Size, inputCropRect: Rect) {
        // Only TextureView supports setTransform. With any other surface the call asserts and
        // returns, and neither the aspect ratio nor the matrix changes.
        val textureView = playerView!!.videoSurfaceView as? TextureView ?: run {
            Assert.fail("Can't apply video crop without TextureView")
            return
        }

        val cropSize = Size(inputCropRect.width(), inputCropRect.height())
        // The ratio is set now and the matrix is posted, so the matrix reads the TextureView size
        // after the new layout pass.
        updateAspectRatio(cropSize)

        val cropTask = Runnable {
            applyCropMatrix(originalSize, cropSize, textureView, inputCropRect)
        }
        pendingCropTask = cropTask
        textureView.post(cropTask)
    }

    private fun applyCropMatrix(
        originalSize: Size,
        cropSize: Size,
        textureView: TextureView,
        inputCropRect: Rect
    ) {
        // Example: original 1920x1080, crop left=480 width=960 height=1080, and the view lays out
        // at 480x540. That gives scale 2x1, ratioToTexture 0.25 and ratioToTextureHeight 0.5. The
        // default stretch puts source x=480 at view x=120.
        val scaleFactorX = originalSize.width.toFloat() / cropSize.width
        val scaleFactorY = originalSize.height.toFloat() / cropSize.height
        val ratioToTexture = textureView.width.toFloat() / originalSize.width.toFloat()
        val ratioToTextureHeight = textureView.height.toFloat() / originalSize.height.toFloat()

        val matrix = Matrix()
        // Moves the crop's top-left to the view origin in view pixels. In the example that is a
        // shift of -120, 0.
        matrix.postTranslate(
            -inputCropRect.left * ratioToTexture,
            -inputCropRect.top * ratioToTextureHeight
        )
        // Scaling after the translate is about the origin, so the crop corner stays at 0,0. In the
        // example the 240 px crop width becomes 480, which fills the view.
        matrix.postScale(scaleFactorX, scaleFactorY)

        textureView.setTransform(matrix)
        pendingCropTask = null
    }

    /**
     * Any positive controller volume turns sound on, and zero turns it off.
     */
    private fun onSoundChanged(volume: Int) = setSoundEnabled(volume > 0)

    private fun pause() {
        if (!player.isPlaying || !player.isReady) return
        player.pause()
        // A trim loop exists only when the content has a trim.
        content?.trim?.let {
            stopTrimLoop()
        }
    }

    private fun subscribeBackClicks() = addDisposable(
        Observable.merge(
            rootLayout!!.clicks(),
            previewContainer!!.clicks()
        ).subscribe {
            studioBackInteractions.back()
        }
    )

    private fun resume() {
        if (player.isPlaying || !player.isReady) return
        player.resume()
        content?.trim?.let {
            startTrimLoop()
        }
    }

    private fun setupSoundControl(isMuted: Boolean) {
        // Muted content starts with the button deselected and volume 0.
        setSoundEnabled(!isMuted)

        // Muted content never follows controller volume changes.
        if (!isMuted) {
            audioController.addListener(audioListener)
        }

        // videoSurfaceView can be null, in which case an empty stream keeps the merge valid.
        val exoClickSubscription =
            playerView!!.videoSurfaceView?.clicks() ?: Observable.empty()

        addDisposable(
            Observable.merge(
                previewContainer!!.children.map { it.clicks() }.toList() + exoClickSubscription
            ).filter {

                // For muted content, clicks never toggle sound.
                !isMuted
            }.subscribe {
                setSoundEnabled(!soundButton!!.isSelected)
            }
        )
    }

    private fun loadContent(content: StudioMediaContent) {
        player = exoPlayerFactory.createPlayer(0)

        val cropRect = content.crop?.cropRect
        // With a crop the size comes straight from the rect with no I/O. Otherwise the file is
        // probed on io, and the result comes back on the main thread because views are touched.
        val videoSizeRequest = if (cropRect == null) {
            getVideoSizePx(context, content.uri)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        } else {
            Observable.just(Size(cropRect.width(), cropRect.height()))
        }

        addDisposable(
            videoSizeRequest.subscribe({ size ->
                updateAspectRatio(size)

                // The listener is set before prepare, so onReady and onSizeChanged are not missed.
                player.setPlayerListener(PreviewPlayerListener(content))
                player.attach(playerView!!)
                player.preparePlayer(ExoPlayerCommon.createOnlyFileSource(content.uri))
                ViewUtils.setViewsVisibility(true, previewContainer)
            }, {
                // On a probe error the container is hidden, and the player is never attached or
                // prepared.
                ViewUtils.setViewsVisibility(false, previewContainer)
            })
        )
    }

    private fun updateAspectRatio(size: Size) {
        with(playerView!!) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            // For example, 1080x1920 becomes "1080:1920". Reassigning layoutParams requests a
            // relayout with the new ratio.
            params.dimensionRatio = size.width.toString() + ":" + size.height.toString()
            layoutParams = params
        }
    }

    private fun startTrimLoop() {
        stopTrimLoop()

        // Observable.interval ticks on RxJava's computation scheduler, so each check is moved to
        // the main thread before the player is read.
        trimSubscription =
            Observable.interval(16L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val start = content?.trim?.startMillis ?: 0L
                    // Without an end time the tick does nothing. A missing start defaults to 0.
                    val end = content?.trim?.endMillis ?: return@subscribe
                    val position = player.position

                    // Example: with a trim of 2000–5000, a position of 5016 or 1500 seeks back to
                    // 2000.
                    if (position < start || position > end) {
                        player.seekTo(start, false)
                    }
                }
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        playerView = view.findViewById(R.id.playerVideoPreview)
        previewContainer = view.findViewById(R.id.clVideoPreview)
        rootLayout = view.findViewById(R.id.clPreviewRoot)
        soundButton = view.findViewById(R.id.ivSound)

        // The cast throws if the key is missing or holds another type.
        val content = args[StudioPreviewPresenter.CONTENT_PREVIEW_KEY] as StudioMediaContent

        // Stored before loadContent because pause, resume and the trim loop read the field.
        this@StudioVideoPreviewPresenter.content = content
        loadContent(content)
        setupSoundControl(content.mute)
        subscribeBackClicks()
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val previewStubView = view.findViewById<ViewStub>(R.id.vsPreview)
        // The video layout must be inflated before the base holder is built, so the ids looked up
        // in attachInternal exist.
        previewStubView.layoutResource = R.layout.studio_video_preview
        previewStubView.inflate()

        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Called even when the listener was never added, for example for muted content.
        audioController.removeListener(audioListener)
        stopTrimLoop()
        player.setPlayerListener(null)
        with(playerView!!) {
            // Removed from the same view it was posted to, before the player is destroyed.
            pendingCropTask?.let { videoSurfaceView?.removeCallbacks(it) }
            pendingCropTask = null

            this@StudioVideoPreviewPresenter.player.detach(this)
            this@StudioVideoPreviewPresenter.player.destroy()
        }

        content = null
        playerView = null
        previewContainer = null
        rootLayout = null
        soundButton = null
    }

    override fun onPause() {
        pause()
    }

    override fun onResume() {
        resume()
    }

    /**
     * Trim and crop are captured at construction, so the handlers do not read the content field
     * that detachInternal nulls.
     */
    inner class PreviewPlayerListener(content: StudioMediaContent) : ExoPlayerListener {
        private val trim: StudioTrim? = content.trim
        private val crop: StudioCrop? = content.crop

        override fun onReady() {
            // Seek to the trim start first. resume then starts the trim loop if there is a trim.
            trim?.startMillis?.let { player.seekTo(it, false) }

            resume()
        }

        override fun onSizeChanged(width: Int, height: Int) {
            val cropRect = crop?.cropRect
            val originalSize = Size(width, height)

            if (cropRect == null) {
                updateAspectRatio(originalSize)
                return
            }

            // A crop that equals the whole frame needs no matrix, only the ratio.
            if (cropRect.width() == originalSize.width && cropRect.height() == originalSize.height) {
                updateAspectRatio(originalSize)
                return
            }

            applyCrop(originalSize, cropRect)
        }

        override fun onVideoEnd() {
            // Playback returns to the trim start, or to 0 when there is no trim.
            player.seekTo(trim?.startMillis ?: 0L, false)
        }
    }

    companion object
}
