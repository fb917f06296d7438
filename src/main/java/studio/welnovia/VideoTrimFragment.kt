/*
 * Binds a video trimmer view to a trim view model, which holds a start, an end and a current
 * position. User drags flow from the trimmer listener into the view model, and changes to the
 * current position flow back to the view. Loading reads the video's metadata, fills in unset trim
 * times, then computes thumbnail timestamps and extracts scaled bitmaps off the main thread before
 * handing them to the view. Binding must find the views before loading starts, and unbinding
 * detaches the listener, publishes false on the content-state model and drops the view references.
 */
package studio.welnovia

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.util.Size
import android.view.View
import android.widget.TextView
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import presenter.BaseCaptionView
import app.experiments3.FeatureConfig
import app.media.MediaUtils
import app.studio.editing.TrimViewModel
import app.studio.editing.FlagViewModel
import app.ui.ViewUtils
import ui.view.ViewHolderBase
import co.solletor.videotrimmer.VideoTrimmerView
import com.americasbestpics.R
import layout.Side
import mobi.garlavel.studio.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.editing.viewmodel.TrimTime
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.roundToInt

class VideoTrimFragment(
    private val context: Context,
    private val studioContentStateViewModel: Provider<FlagViewModel>,
    private val studioTrimViewModel: Provider<TrimViewModel>,
    private val appFeaturesHelper: FeatureConfig
) : BaseCaptionView(),
    StudioEditingState {

    /**
     * Nullable so that listener and stream callbacks do nothing once unbind has cleared it.
     */
    private var trimmerView: VideoTrimmerView? = null

    private var durationDescription: TextView? = null
    /**
     * Each read calls the provider's get, so the instance is never cached in this class.
     */
    private val trimViewModel: TrimViewModel get() = studioTrimViewModel.get()
    private val studioContentState: FlagViewModel get() = studioContentStateViewModel.get()

    companion object {}

    private data class VideoParams(
        val size: Size,
        val durationMillis: Long,
    )

    /**
     * Only drags write start and end; cursor moves change just the current position, marked as
     * loading.
     */
    private val trimmerListener = object : VideoTrimmerView.TrimListener {
        override fun onCursorReleased(millis: Long) {
            with(trimViewModel) {
                current = TrimTime(millis, isLoading = true)
            }
        }

        override fun onBarReleased(startMillis: Long, endMillis: Long, side: Side) {
            updateTrim(startMillis, endMillis, side)
        }

        override fun onBarMoved(startMillis: Long, endMillis: Long, side: Side) {
            updateTrim(startMillis, endMillis, side)
        }

        override fun onCursorMoved(millis: Long) {
            with(trimViewModel) {
                current = TrimTime(millis, isLoading = true)
            }
        }

        /**
         * The current position follows the dragged edge, e.g. dragging END to 8000 ms sets current
         * to 8000 ms.
         */
        private fun updateTrim(startMillis: Long, endMillis: Long, side: Side) {
            val currentMillis = when (side) {
                Side.START -> startMillis
                Side.END -> endMillis
            }
            with(trimViewModel) {
                start = TrimTime(startMillis)
                end = TrimTime(endMillis)
                current = TrimTime(currentMillis, isLoading = true)
            }
        }
    }

    /**
     * Always false for this screen.
     */
    override val isInEditMode: Boolean
        get() = false

    override fun ViewHolderBase.onBind(args: Bundle) {
        trimmerView = view.findViewById(R.id.videoTrimmerView)
        durationDescription = view.findViewById(R.id.tvMaxDurationDescription)
        val uri = args["uri"] as Uri

        loadVideo(uri)
        subscribeToTrimTime()
        attachTrimmerListener()

        (args.getParcelable<Parcelable>("trim") as? StudioTrim)?.apply {
            trimViewModel.start = TrimTime(startMillis, isLoading = true)
            trimViewModel.end = TrimTime(endMillis)
        }
    }

    override fun ViewHolderBase.onUnbind() {
        trimmerView?.removeListener(trimmerListener)
        // Counterpart of the publish(true) made once frames are shown.
        studioContentState.publish(false)
        trimmerView = null
        durationDescription = null
    }

    private fun attachTrimmerListener() {
        trimmerView?.addListener(trimmerListener)
    }

    /**
     * Values of -1 mean the position is unset and are filtered out so the view is never moved to
     * them.
     */
    private fun subscribeToTrimTime() {
        autoDispose(
            trimViewModel.currentChanges
                .map { it.value }
                .filter { it != -1L }
                .subscribe { trimmerView?.setCurrentPositionMillis(it) }
        )
    }

    private fun loadVideo(uri: Uri) {
        // This local copy shadows the field, so every step of the chain uses the view that was
        // present when loading began.
        val trimmerView = trimmerView
        // One retriever serves every step and is released in doFinally whether the chain
        // completes, fails or is disposed.
        val retriever = MediaMetadataRetriever()
        autoDispose(
            Observable.fromCallable { retriever.setDataSource(context, uri) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap { createMetadataObservable(retriever) }
                .switchMap { newMetaData ->
                    trimmerView?.let { view ->
                        retriever.observeFrames(view.slidingWindowWidth, view.slidingWindowHeight)
                            .subscribeOn(Schedulers.io())
                    }
                }
                .doFinally { retriever.release() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { frames ->
                    trimmerView?.setFrames(frames)
                    ViewUtils.setViewVisible(trimmerView, true)
                    studioContentState.publish(true)
                }
        )
    }

    /**
     * Runs on the main thread because it touches views, and emits only after the trimmer view's
     * queued work has run; with no trimmer view it never emits, so no frames load.
     */
    private fun createMetadataObservable(retriever: MediaMetadataRetriever): Observable<Unit> =
        Observable.create { emitter ->
            val videoDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
            val studioParam = appFeaturesHelper.studioParams
            val maxDuration = studioParam.maxVideoTrimDurationMillis
            val minDuration = studioParam.minVideoTrimDurationMillis

            // -1 marks a trim time that has not been set yet
            if (trimViewModel.start.value == -1L) {
                trimViewModel.start = TrimTime(0L)
            }
            if (trimViewModel.end.value == -1L) {
                // The default end is capped by the maximum, e.g. a 90000 ms video with a 60000 ms
                // maximum ends at 60000, and a 30000 ms video ends at 30000.
                trimViewModel.end = TrimTime(
                    minOf(videoDuration, maxDuration)
                )
            }
            if (trimViewModel.current.value == -1L) {
                trimViewModel.current = TrimTime(0L)
            }

            when {
                // The notice appears only for videos longer than the maximum, e.g. 60000 ms is
                // shown as 60 seconds; INVISIBLE keeps its layout space.
                maxDuration < videoDuration -> {
                    durationDescription?.apply {
                        text = context.getString(R.string.studio_meme_editor_video_maxlength)
                            .format(TimeUnit.MILLISECONDS.toSeconds(maxDuration))
                        visibility = View.VISIBLE
                    }
                }
                else -> durationDescription?.visibility = View.INVISIBLE
            }

            trimmerView?.apply {
                setVideoDuration(videoDuration)
                this.maxDuration = maxDuration
                this.minDuration = minDuration

                // Positions are applied after the duration and limits so the view can place them
                // within the video length.
                setPositions(
                    trimViewModel.start.value,
                    trimViewModel.end.value,
                    trimViewModel.current.value
                )

                refresh()
            }

            trimmerView?.post {
                emitter.onNext(Unit)
                emitter.onComplete()
            }
        }

    /**
     * Timestamps are recomputed whenever size or duration emits, and switchMap drops the
     * computation for the previous pair.
     */
    private fun MediaMetadataRetriever.frameTimestampsStream(
        viewWidth: Int,
        viewHeight: Int
    ): Observable<List<Long>> {
        val sizeSource = MediaUtils.observeVideoSize(this)
        val durationSource = MediaUtils.observeVideoDuration(this)
        return Observable.combineLatest(sizeSource, durationSource) { size, durationMillis ->
            VideoParams(
                size,
                durationMillis
            )
        }
            .switchMap { videoParams -> computeFrameTimestamps(viewWidth, viewHeight, videoParams) }
    }

    private fun computeFrameTimestamps(
        viewWidth: Int,
        viewHeight: Int,
        videoParams: VideoParams
    ): Observable<List<Long>> =
        Observable.fromCallable {
            val size = videoParams.size
            val durationMillis = videoParams.durationMillis
            // number of frames of the view's height that fit into the view's width
            val frameCountByWidth = floor(viewWidth.toDouble() * size.height / (viewHeight.toDouble() * size.width)).toInt()
            // For a 1000x100 view and a 1920x1080 video, 1000*1080/(100*1920) = 5.625 gives 5
            // frames, and a 10000 ms video gives a 2000 ms step.
            val frameStepMillis = durationMillis / frameCountByWidth
            val timestampList = ArrayList<Long>(frameCountByWidth)
            // The range stops at step*(count-1), so it yields exactly count timestamps, e.g. 0,
            // 2000, 4000, 6000 and 8000 ms, stored in microseconds as getFrameAtTime expects.
            for (millis in 0..frameStepMillis * (frameCountByWidth - 1) step frameStepMillis) {
                val micros = TimeUnit.MILLISECONDS.toMicros(millis)
                timestampList.add(micros)
            }
            timestampList
        }

    /**
     * Each bitmap is paired with its timestamp, the comparator compares those timestamps, and the
     * last mapping keeps only the bitmaps.
     */
    private fun MediaMetadataRetriever.loadFrames(
        timestamps: List<Long>,
        viewHeight: Int
    ): Observable<List<Bitmap>> =
        Flowable.fromIterable(timestamps)
            .A()
            .subscribeOn(Schedulers.io())
            .f { timestamp ->
                timestamp to extractFrameBitmap(
                    timestamp,
                    viewHeight
                )
            }
            .o { o1, o2 -> o1.first.compareTo(o2.first) }
            .r { list -> list.map { it.second } }
            .N()

    /**
     * A new timestamp list replaces the frame loading for the previous list.
     */
    private fun MediaMetadataRetriever.observeFrames(
        viewWidth: Int,
        viewHeight: Int
    ): Observable<List<Bitmap>> =
        frameTimestampsStream(viewWidth, viewHeight)
            .switchMap { timestamps -> loadFrames(timestamps, viewHeight) }

    /**
     * The single-argument getFrameAtTime picks a sync frame near the timestamp; a null frame
     * throws and ends the stream with an error.
     */
    private fun MediaMetadataRetriever.extractFrameBitmap(
        timeStamp: Long,
        viewHeight: Int
    ): Bitmap =
        (getFrameAtTime(timeStamp) ?: throw IllegalStateException("No frames"))
            .scaleToHeight(viewHeight)

    /**
     * Only shrinks, never enlarges, and skips filtering; a 1920x1080 frame for a 100 px view uses
     * ratio 0.0926, giving 178x100.
     */
    private fun Bitmap.scaleToHeight(viewHeight: Int): Bitmap {
        val frameHeight = height
        val frameWidth = width
        return if (frameHeight > viewHeight) {
            val ratio = viewHeight / frameHeight.toFloat()
            Bitmap.createScaledBitmap(
                this,
                (frameWidth * ratio).roundToInt(),
                (frameHeight * ratio).roundToInt(),
                false
            )
        } else this
    }

}
