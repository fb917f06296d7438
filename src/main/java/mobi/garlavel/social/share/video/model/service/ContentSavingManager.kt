/*
 * Queues content save requests and runs them one at a time through ContentCopier, forwarding
 * progress, errors and completion to one observer. save skips an id that is already running or
 * waiting, and starts work only when nothing is running. Each finished, failed or cancelled save
 * calls onSaveFinished, which clears currentSave and polls the next request until the queue is
 * empty.
 */
package mobi.garlavel.social.share.video.model.service

import android.net.Uri
import androidx.annotation.MainThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.doOnCompleteWithSchedulers
import co.`milavia`.bricks.utils.safeDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayDeque
import javax.inject.Inject
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.video.model.SavingCancellable
import mobi.garlavel.social.share.video.model.entities.ProgressData

class ContentSavingManager @Inject constructor(
        private val contentCopier: ContentCopier
) : SavingCancellable {

    /**
     * The running request and the subscription that can cancel it; null means idle, which save
     * checks before starting work.
     */
    private var currentSave: Pair<ContentInfo, Disposable?>? = null
    private val pendingQueue: ArrayDeque<ContentInfo> = ArrayDeque()
    var observer: ContentSavingObserver? = null

    private data class ContentInfo(
            val contentId: String,
            val contentSize: GarlaVel.ContentSize,
            val contentType: String,
            val contentLoadUrl: String,
            val from: String,
            val feedSource: String?
    )

    /**
     * currentSave is cleared before polling, so an empty queue leaves the manager idle and a later
     * save starts at once.
     */
    private fun onSaveFinished() {
        currentSave = null
        startNextSave()
    }

    private fun startNextSave() {
        val contentInfo = pendingQueue.poll()
        if (contentInfo == null) {
            observer?.onQueueEmpty()
            return
        }

        // The lambdas below capture this; each progress item overwrites it, so completion reports
        // the path from the last item.
        var contentPath: Uri? = null
        val disposable = contentCopier.saveContent(
                contentInfo.contentId,
                contentInfo.contentSize,
                contentInfo.contentLoadUrl,
                contentInfo.contentType
        )
                .doOnCompleteWithSchedulers(Schedulers.io(), AndroidSchedulers.mainThread()) { sendSaveStat(contentInfo) }
                .subscribe({
                    observer?.onProgress(it)
                    contentPath = it.contentPath
                }, {
                    observer?.onError(contentInfo.contentId, it)
                    onSaveFinished()
                }, {
                    observer?.onComplete(contentInfo.contentId, contentInfo.contentType, contentPath!!)
                    onSaveFinished()
                })

        currentSave = Pair(contentInfo, disposable)
    }

    /**
     * Blocks until the request ends and swallows any failure, so statistics never change the save
     * result or the queue.
     */
    private fun sendSaveStat(contentInfo: ContentInfo) {
        try {
            GarlaVelRestRequest.Content.contentStat(
                    contentInfo.contentId,
                    contentInfo.feedSource,
                    "save",
                    null,
                    contentInfo.from,
                    null
            ).blockingGet()
        } catch (e: Throwable) {
            // just ignore
        }
    }

    @MainThread
    fun save(
            contentId: String,
            contentSize: GarlaVel.ContentSize,
            contentType: String,
            contentLoadUrl: String,
            from: String,
            feedSource: String?
    ) {
        Assert.assertRunOnMainThread()

        // A repeat request for the content already being saved is dropped; tapping save twice on
        // one id gives one copy.
        if (currentSave?.first?.contentId == contentId) {
            return
        }

        if (pendingQueue.any { it.contentId == contentId }) {
            return
        }
        pendingQueue.offer(ContentInfo(
                contentId, contentSize, contentType, contentLoadUrl, from, feedSource
        ))
        if (currentSave == null) {
            startNextSave()
        }
    }

    @MainThread
    override fun cancelSave(contentId: String) {
        Assert.assertRunOnMainThread()
        currentSave?.let {
            if (it.first.contentId == contentId) {
                // Disposing stops the subscription's callbacks, so onSaveFinished is called here
                // to move on; the cancelled id gets no onError or onComplete.
                it.second.safeDispose()
                onSaveFinished()
            }
        }
        // Also drops the id if it was only queued; since save keeps ids unique, at most one entry
        // goes.
        pendingQueue.removeAll { it.contentId == contentId }
    }

    @MainThread
    fun destroy() {
        Assert.assertRunOnMainThread()
        pendingQueue.clear()
        // Disposing suppresses the completion callbacks, so no next save starts after the queue is
        // cleared.
        currentSave?.second?.dispose()
    }

    interface ContentSavingObserver {
        fun onComplete(contentId: String, contentType: String, contentPath: Uri)
        fun onError(contentId: String, error: Throwable)
        fun onProgress(progressData: ProgressData)
        fun onQueueEmpty()
    }
}
