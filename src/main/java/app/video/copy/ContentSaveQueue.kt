/*
 * Runs content copies one at a time, keeping a FIFO deque of pending requests and the single copy
 * in flight. enqueue drops an id that is already running or waiting, and it starts work only when
 * nothing is in flight. processNext polls the next entry and subscribes to the copier. After each
 * completion or error, clearCurrent resets the in-flight pair and polls again, so the chain runs
 * until the deque is empty and the listener hears onFinished. cancel empties the deque and
 * disposes the running subscription, and both cancel and enqueue assert the UI thread.
 */
package app.video.copy

import android.net.Uri
import app.assertion.Assert
import contentsave.ContentSavingProgress
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import rx.ext.observeOnComplete
import saving.ContentQueue

class ContentSaveQueue(
    private val mContentCopier: ContentCopier
) : ContentQueue {

    private val queue: ArrayDeque<ContentInfo> = ArrayDeque()
    private var listener: Listener? = null
    /**
     * The running request paired with its subscription. Null means idle, which is the condition
     * enqueue checks before starting processing.
     */
    private var current: Pair<ContentInfo, Disposable>? = null

    override fun cancel() {
        Assert.assertUiThread()
        queue.clear()
        current?.second?.dispose()
        current = null
    }

    override fun enqueue(
        contentId: String,
        contentSize: GarlaVel.ContentSize,
        contentType: String,
        contentLoadUrl: String,
        from: String,
        feedSource: String?
    ) {
        Assert.assertUiThread()
        // The duplicate check covers both the running item and the pending ones. For example,
        // enqueueing "a" while "a" is copying does nothing.
        if (current?.first?.contentId != contentId) {
            val isInQueue = queue.any {
                it.contentId == contentId
            }
            if (isInQueue.not()) {
                queue.offer(
                    ContentInfo(
                        contentId = contentId,
                        contentSize = contentSize,
                        contentType = contentType,
                        contentLoadUrl = contentLoadUrl,
                        from = from,
                        feedSource = feedSource
                    )
                )
                // Processing starts only when idle. Otherwise the completion or error path of the
                // running copy picks this entry up later.
                if (current == null) {
                    processNext()
                }
            }
        }
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    private fun processNext() {
        queue.poll()?.also { contentInfo ->
            val contentPath = arrayOf<Uri?>(null)
            val copyObservable = mContentCopier.copyContent(
                contentInfo.contentId,
                contentInfo.contentSize,
                contentInfo.contentLoadUrl,
                contentInfo.contentType
            ).observeOnComplete(Schedulers.io(), AndroidSchedulers.mainThread()) {
                // The stat report blocks until it gets an answer. Any failure from it is caught
                // and dropped.
                try {
                    GarlaVelRestRequest.Content.contentStat(
                        contentInfo.contentId,
                        contentInfo.feedSource,
                        "save",
                        null,
                        contentInfo.from,
                        null
                    ).blockingGet()
                } catch (ignore: Throwable) {
                    // ignore
                }
            }
            // The subscription is kept with its request so that cancel can dispose it and enqueue
            // can compare ids against it.
            current = contentInfo to copyObservable.subscribe(
                {
                    listener?.onProgress(it)
                    contentPath[0] = it.contentPath
                },
                {
                    listener?.onError(contentInfo.contentId, it)
                    clearCurrent()
                },
                {
                    listener?.onComplete(
                        contentId = contentInfo.contentId,
                        contentType = contentInfo.contentType,
                        contentPath = contentPath[0]!!
                    )
                    clearCurrent()
                }
            )
        } ?: run {
            // Reached when poll returns null, that is, when the deque is empty after the last copy
            // finished or failed.
            listener?.onFinished()
        }
    }

    /**
     * Both terminal callbacks call this. Resetting current before polling is what lets the next
     * entry run.
     */
    private fun clearCurrent() {
        current = null
        processNext()
    }

    private data class ContentInfo(
        val contentId: String,
        val contentSize: GarlaVel.ContentSize,
        val contentType: String,
        val contentLoadUrl: String,
        val from: String,
        val feedSource: String?
    )

    interface Listener {
        fun onComplete(
            contentId: String,
            contentType: String,
            contentPath: Uri
        )

        fun onError(contentId: String, error: Throwable)

        fun onProgress(progressData: ContentSavingProgress)

        fun onFinished()
    }
}
