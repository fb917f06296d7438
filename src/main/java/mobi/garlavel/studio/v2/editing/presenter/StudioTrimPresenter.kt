/*
 * Drives a video trim bar. On attach it opens the video named by the URI argument with a
 * MediaMetadataRetriever, sets the trimmer's duration limits and start, end and cursor positions
 * from StudioTrimViewModel, then extracts a strip of thumbnail frames and hands it to the view.
 * Bar and cursor moves go back into the view model, and its currentChanges move the cursor. The
 * content-ready flag turns true once frames arrive and false on error or detach. The retriever is
 * released when the chain ends, and releasedRetrievers, read and written under a lock on that
 * retriever, lets late frame requests skip a released retriever.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.TextView

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`solletor`.videotrimmer.VideoTrimmerView
import layout.Side

import dagger.Lazy

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.floor
import kotlin.math.min
import kotlin.math.roundToInt

import mobi.garlavel.R
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.TrimTime
import mobi.garlavel.util.rx.media.getVideoDurationMillis
import mobi.garlavel.util.rx.media.getVideoSizePx

class StudioTrimPresenter @Inject constructor(
        private val context: Context,
        private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
        private val studioTrimViewModel: Lazy<StudioTrimViewModel>,
        private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioEditingModePresenter {

    companion object {
        /**
         * Bundle key for the video Uri; attachInternal casts its value with a plain as, so an
         * absent or non-Uri value throws.
         */
        const val URI = "uri"
    }

    private var trimmerView: VideoTrimmerView? = null
    private var maxDurationView: TextView? = null
    /**
     * Weak keys keep released retrievers from being held in memory, and the synchronized wrapper
     * is needed because doFinally adds entries while io threads read them in extractFrame.
     */
    private val releasedRetrievers: MutableSet<MediaMetadataRetriever> =
            Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<MediaMetadataRetriever, Boolean>()))

    override fun back(): Boolean = false

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        trimmerView = view.findViewById(R.id.videoTrimmerView)
        maxDurationView = view.findViewById(R.id.tvMaxDurationDescription)
        // The views must be looked up first, because loadFrameStrip and prepareTrimmer read
        // trimmerView and maxDurationView.
        loadFrameStrip(args[URI] as Uri)
        observeCurrentPosition()
        addSelectionListener()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // The listener is removed before the view is dropped, so late drag events stop writing
        // into the view model.
        trimmerView?.removeListener(selectionListener)
        studioContentStateViewModel.get().setContentReady(false)
        trimmerView = null
        maxDurationView = null
    }

    private fun addSelectionListener() {
        trimmerView?.addListener(selectionListener)
    }

    /**
     * A single stored instance, so the removeListener call in detachInternal matches the one added
     * here.
     */
    private val selectionListener: VideoTrimmerView.TrimListener =
            object : VideoTrimmerView.TrimListener {
                override fun onBarMoved(startMillis: Long, endMillis: Long, side: Side) {
                    applySelection(startMillis, endMillis, side)
                }

                override fun onBarReleased(startMillis: Long, endMillis: Long, side: Side) {
                    applySelection(startMillis, endMillis, side)
                }

                override fun onCursorMoved(currentMillis: Long) {
                    studioTrimViewModel.get().current = TrimTime(currentMillis, true)
                }

                override fun onCursorReleased(currentMillis: Long) {
                    studioTrimViewModel.get().current = TrimTime(currentMillis, true)
                }

                // Start and end are stored unflagged, and the cursor jumps to whichever bar moved
                // with the flag set; dragging END to 8000 with start at 1000 stores start 1000,
                // end 8000 and current TrimTime(8000, true).
                private fun applySelection(
                        startMillis: Long,
                        endMillis: Long,
                        side: Side
                ) {
                    val bar = when (side) {
                        Side.START -> TrimTime(startMillis, true)
                        Side.END -> TrimTime(endMillis, true)
                    }
                    studioTrimViewModel.get().let {
                        it.start = TrimTime(startMillis)
                        it.end = TrimTime(endMillis)
                        it.current = bar
                    }
                }
            }

    private fun loadFrameStrip(uri: Uri) {
        // The view is captured once, so every later step of the chain targets the view present
        // when loading began.
        val trimmerViewNullable = trimmerView
        val retriever = MediaMetadataRetriever()
        // The data source is set on io, prepareTrimmer runs on the main thread because it touches
        // views, frames are extracted on io, and the result is delivered on the main thread.
        addDisposable(
                Observable
                        .fromCallable { retriever.setDataSource(context, uri) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap { prepareTrimmer(retriever) }
                        .switchMap { trimmerViewNullable?.let { streamFrames(retriever, it.slidingWindowWidth, it.slidingWindowHeight).subscribeOn(Schedulers.io()) } }
                        .doFinally {
                            // Taking the same lock as extractFrame means release cannot run during
                            // getFrameAtTime, and marking the retriever first lets any extraction
                            // waiting on the lock see it as released.
                            synchronized(retriever) {
                                releasedRetrievers.add(retriever)
                                retriever.release()
                            }
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            trimmerViewNullable?.setFrames(it)
                            ViewUtils.setViewVisibility(trimmerViewNullable, true)
                            studioContentStateViewModel.get().setContentReady(true)
                        }, {
                            // Any failure along the chain, including a missing duration or a null
                            // frame, ends here and leaves the content marked not ready.
                            studioContentStateViewModel.get().setContentReady(false)
                        })
        )
    }

    @MainThread
    private fun prepareTrimmer(retriever: MediaMetadataRetriever) = Observable.create<Unit> { emitter ->
        val metaDuration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toLong()
        val studioFeature = appFeaturesHelper.studioFeature
        val videoMaxTrimDurationMs = studioFeature.maxVideoTrimDurationMillis
        val videoMinTrimDurationMs = studioFeature.minVideoTrimDurationMillis
        // A value of -1 marks an unset time; only unset values are filled in, so positions already
        // held by the view model are kept.
        if (studioTrimViewModel.get().start.timeMillis == -1L) {
            studioTrimViewModel.get().let {
                it.start = TrimTime(0L)
            }
        }
        if (studioTrimViewModel.get().end.timeMillis == -1L) {
            studioTrimViewModel.get().let {
                // The end is capped at the maximum trim length; a 45000 ms video with a 15000 ms
                // maximum starts with end at 15000.
                it.end = TrimTime(min(metaDuration, videoMaxTrimDurationMs))
            }
        }
        if (studioTrimViewModel.get().current.timeMillis == -1L) {
            studioTrimViewModel.get().let {
                it.current = TrimTime(0L)
            }
        }
        // The limit label is shown only when the video is longer than the maximum; INVISIBLE keeps
        // its layout space.
        if (videoMaxTrimDurationMs < metaDuration) {
            maxDurationView?.let {
                it.text = it.context.getString(R.string.studio_meme_editor_video_maxlength).format(TimeUnit.MILLISECONDS.toSeconds(videoMaxTrimDurationMs))
                it.visibility = View.VISIBLE
            }
        } else {
            maxDurationView?.visibility = View.INVISIBLE
        }
        trimmerView?.apply {
            setVideoDuration(metaDuration)
            setMaxDuration(videoMaxTrimDurationMs)
            setMinDuration(videoMinTrimDurationMs)
            setPositions(studioTrimViewModel.get().start.timeMillis, studioTrimViewModel.get().end.timeMillis, studioTrimViewModel.get().current.timeMillis)
        }
        // Emission waits for a posted runnable, so the next step, which reads the sliding window
        // size, runs after the messages already queued on the view have been handled.
        trimmerView?.post {
            emitter.onNext(Unit)
            emitter.onComplete()
        }
    }

    @WorkerThread
    private fun streamFrames(
            retriever: MediaMetadataRetriever,
            viewWidth: Int,
            viewHeight: Int
    ): Observable<List<Bitmap>> {
        // Timestamps are computed from the video's size and duration, then replaced by the
        // extracted frames for them.
        return computeTimestamps(retriever, viewWidth, viewHeight)
                .switchMap { timestamps ->
                    extractFrames(retriever, timestamps, viewHeight)
                }
    }

    private fun createTimestamps(viewWidth: Int, viewHeight: Int, videoParams: VideoParams) = Observable.fromCallable {
        computeTimestampList(videoParams, viewWidth, viewHeight)
    }

    // Evenly spaced frame times (in microseconds), as many as fit into the strip at the view's height
    private fun computeTimestampList(videoParams: VideoParams, viewWidth: Int, viewHeight: Int): List<Long> {
        val (size, duration) = videoParams
        // Counts how many frames of the video's aspect ratio, drawn at the view's height, fit
        // across its width; a 1000x100 view and a 1920x1080 video give floor(1000*1080/(100*1920))
        // = floor(5.625) = 5.
        val frameCount = floor(viewWidth.toDouble() * size.height / (viewHeight.toDouble() * size.width)).toInt()
        val step = duration / frameCount
        val timestamps = ArrayList<Long>(frameCount)
        // The range stops at step*(frameCount-1), giving exactly frameCount times; a 10000 ms
        // video with 5 frames gives 0, 2000, 4000, 6000, 8000 ms, stored as 0 to 8000000
        // microseconds.
        for (i in 0L..step * (frameCount - 1) step step) {
            timestamps.add(TimeUnit.MILLISECONDS.toMicros(i))
        }
        return timestamps
    }

    private fun extractFrames(
            retriever: MediaMetadataRetriever,
            timestamps: List<Long>,
            viewHeight: Int
    ): Observable<List<Bitmap>> {
        // Work on the rails finishes in any order, so each bitmap is paired with its timestamp and
        // toSortedList restores time order, emitting a single list only after every frame is done.
        return Flowable.fromIterable(timestamps)
                .parallel()
                .runOn(Schedulers.io())
                .map { time -> time to extractFrame(retriever, time, viewHeight) }
                .toSortedList { a, b -> a.first.compareTo(b.first) }
                .map { sorted -> sorted.map { it.second } }
                .toObservable()
    }

    @WorkerThread
    private fun extractFrame(
            retriever: MediaMetadataRetriever,
            frameTimestamp: Long,
            viewHeight: Int
    ): Bitmap {
        // The lock shared with doFinally means only scaling runs truly in parallel; getFrameAtTime
        // calls on one retriever run one at a time.
        val bitmap = synchronized(retriever) {
            // A frame still requested once the strip is gone is never shown, so a blank one stands in.
            if (retriever in releasedRetrievers) return Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
            retriever.getFrameAtTime(frameTimestamp)
        } ?: throw IllegalStateException("No frames")
        return scaleBitmap(bitmap, viewHeight)
    }

    @WorkerThread
    private fun computeTimestamps(
            retriever: MediaMetadataRetriever,
            viewWidth: Int,
            viewHeight: Int
    ): Observable<List<Long>> {
        val videoSizePx = getVideoSizePx(retriever)
        val videoDurationMillis = getVideoDurationMillis(retriever)
        // combineLatest emits only after both the size and the duration are known.
        return Observable.combineLatest(
                videoSizePx, videoDurationMillis, { size, duration -> VideoParams(size, duration) }
        ).switchMap { createTimestamps(viewWidth, viewHeight, it) }
    }

    @WorkerThread
    private fun scaleBitmap(
            bitmap: Bitmap,
            targetHeight: Int
    ): Bitmap {
        val frameHeight = bitmap.height
        val frameWidth = bitmap.width
        // Frames are only ever shrunk; a 1920x1080 frame for a 100 px strip gets scale 0.0926 and
        // becomes 178x100.
        if (frameHeight <= targetHeight) {
            return bitmap
        }
        val scale = targetHeight / frameHeight.toFloat()
        return Bitmap.createScaledBitmap(bitmap, (frameWidth * scale).roundToInt(), (frameHeight * scale).roundToInt(), false)
    }

    /**
     * Destructured in computeTimestampList as size and duration.
     */
    private data class VideoParams(val size: Size, val durationMillis: Long)

    private fun observeCurrentPosition() {
        addDisposable(
                studioTrimViewModel.get()
                        .currentChanges
                        .map { it.timeMillis }
                        .filter { it != -1L }
                        .subscribe {
                            trimmerView?.setCurrentPositionMillis(it)
                        }
        )
    }
}
