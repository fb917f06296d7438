/*
 * Uploads a chat message's file, then polls the server's upload task until it leaves the "pending"
 * state, and publishes each state as an UploadState. Every uploadContent call returns the same
 * shared subject, so callers see states for all uploads and must filter by message id. A message
 * id already in flight is not uploaded twice; the id is released and the temp file deleted when
 * the chain ends. On success or failure the local message status is updated, unless the chat has
 * been marked pending.
 */
package app.chat.upload

import android.os.SystemClock
import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import app.assertion.SoftAssert
import chat.analytics.ChatAnalyticsTracker
import app.chat.media.UploadState
import app.chat.unreads.ChatBackendFacade
import app.chat.unreads.subscribeResponses
import app.chat2.ChatMessagesRepository
import app.results.subscribeObservable
import chat.mapping.toChatMessageEntity
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import mobi.garlavel.messenger2.models.ChatMessageResponse
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import rx.ext.addTo

class ChatUploadViewModel(
    private val messagesRepository: ChatMessagesRepository,
    private val chatAnalyticsManager: ChatAnalyticsTracker,
    private val chatBackendFacade: ChatBackendFacade,
) : ViewModel() {
    companion object {
        private val STATUS_POLL_PERIOD_MILLIS: Long = 1500L
    }
    /**
     * Guarded by its own monitor because uploads finish on background schedulers.
     */
    private val pendingMessageIds = ArrayList<String>()
    private val resultSubject = PublishSubject.create<UploadState>()
    val resultObservable: Observable<UploadState> = resultSubject
    private val disposables = CompositeDisposable()

    /**
     * While a chat name is here, markMessageSent and markMessageFailed skip their local writes for
     * it.
     */
    private val pendingChatNames = ArraySet<String>()

    fun addPendingChat(chatName: String) {
        pendingChatNames += chatName
    }

    /**
     * Returns a copy taken under the lock, so callers can iterate it without holding it.
     */
    fun getPendingMessageIds(): List<String> = synchronized(pendingMessageIds) { pendingMessageIds.toList() }

    fun removePendingChat(chatName: String) {
        pendingChatNames -= chatName
    }

    fun uploadContent(
        tmpFile: File,
        contentType: String,
        mime: String,
        messageId: String,
        chatName: String,
        chatType: Int,
        startTimeMillis: Long
    ): Observable<UploadState> {
        // A second call with the same id returns the subject without starting another upload.
        synchronized(pendingMessageIds) {
            if (pendingMessageIds.contains(messageId)) {
                return resultSubject
            }
            pendingMessageIds.add(messageId)
        }

        val upload = GarlaVelRestRequestRx.NewChats.uploadContentInChat(
            contentType,
            mime,
            tmpFile,
            messageId
        ).subscribeOn(Schedulers.io())

        // The upload response carries the task id that polling uses. takeUntil passes on the first
        // non-pending status and then completes, which stops the polling interval.
        val uploadResult = upload.switchMap { pollUploadStatus(it) }
            .takeUntil {
                isTaskFinished(it)
            }
            .map {
                toUploadResult(messageId, chatName, it)
            }
            .doFinally {
                // doFinally also runs when the subscription is disposed, so onCleared deletes temp
                // files of uploads still running.
                cleanupUpload(messageId, tmpFile)
            }

        uploadResult.subscribeObservable(
            {
                handleUploadResult(chatName, chatType, mime, startTimeMillis, messageId, it)
            },
            {
                onUploadFailed(messageId, chatName, it)
            }
        ).addTo(disposables)
        return resultSubject
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Status 0 and the current wall-clock time are written locally, then the message is fetched
     * from the backend and saved so the local copy matches the server.
     */
    private fun markMessageSent(messageId: String, chatName: String) {
        if (pendingChatNames.contains(chatName)) {
            return
        }
        val updateSending = messagesRepository.updateMessageStatusAtTime(
            messageId,
            System.currentTimeMillis(),
            0
        )
        updateSending.subscribe()
        val messageOperation = chatBackendFacade.getMessage(messageId)
            .subscribeOn(Schedulers.io())
        messageOperation.subscribeResponses(
            {
                saveChatMessage(chatName, it)
            },
            {
                logUploadError(it)
            }
        )
    }

    private fun saveChatMessage(
        chatName: String,
        it: ChatMessageResponse
    ) {
        val messageEntity = it.message.toChatMessageEntity(chatName)
        messagesRepository.saveMessageEntity(messageEntity)
    }

    private fun logUploadError(it: Throwable) {
        SoftAssert.fail(it)
    }

    private fun cleanupUpload(messageId: String, tmpFile: File) {
        synchronized(pendingMessageIds) { pendingMessageIds.remove(messageId) }
        tmpFile.delete()
    }

    /**
     * Every status is forwarded, including 0 while pending; only 1 and 2 change local state.
     */
    private fun handleUploadResult(
        chatName: String,
        chatType: Int,
        mime: String,
        startTimeMillis: Long,
        messageId: String,
        it: UploadState
    ) {
        resultSubject.onNext(it)
        // status 1: success, status 2: error
        if (it.status == 1) {
            chatAnalyticsManager.trackContentSent(chatName, chatType, mime)
            chatAnalyticsManager.trackMessageSent(
                chatName,
                chatType,
                mime,
                SystemClock.elapsedRealtime() - startTimeMillis
            )
            markMessageSent(messageId, chatName)
        }
        if (it.status == 2) {
            markMessageFailed(messageId, chatName)
        }
    }

    /**
     * Errors from the upload or polling requests are reported as status 2 with no error
     * description.
     */
    private fun onUploadFailed(messageId: String, chatName: String, it: Throwable?) {
        resultSubject.onNext(UploadState(messageId, chatName, 2, null))
        chatAnalyticsManager.trackRetry()
        markMessageFailed(messageId, chatName)
    }

    private fun markMessageFailed(messageId: String, chatName: String) {
        if (pendingChatNames.contains(chatName)) {
            return
        }
        val updateSending = messagesRepository.updateMessageStatus(
            messageId,
            2
        )
        updateSending.subscribe()
    }

    private fun pollUploadStatus(taskInfo: RestResponse<TaskInfo>): Observable<RestResponse<TaskInfo>> {
        return Observable.interval(
            0L,
            STATUS_POLL_PERIOD_MILLIS,
            TimeUnit.MILLISECONDS,
            Schedulers.single()
        ).map {
            // Each tick maps to the same task id; switchMap drops a status request still running
            // when the next tick arrives.
            taskInfo.data.id
        }.switchMap {
            fetchUploadStatus(it)
        }
    }

    private fun fetchUploadStatus(taskId: String) =
        GarlaVelRestRequestRx.Content.getUploadStatusRx(taskId).subscribeOn(Schedulers.single())

    private fun isTaskFinished(response: RestResponse<TaskInfo>): Boolean {
        val taskStateInfo = response.data
        return taskStateInfo.state != "pending"
    }

    private fun toUploadResult(messageId: String, chatName: String, restResponse: RestResponse<TaskInfo>): UploadState {
        val taskInfo = restResponse.data
        val uploadStatus = mapTaskState(taskInfo)
        // A missing description becomes an empty string, unlike the null set in onUploadFailed.
        val errorDescription = taskInfo.error_description ?: ""
        return UploadState(messageId, chatName, uploadStatus, errorDescription)
    }

    // 1: success, 0: pending, 2: error
    private fun mapTaskState(taskInfo: TaskInfo): Int {
        // Only "success" and "pending" map to their own codes; any other state string is treated
        // as an error.
        val state = taskInfo.state
        return when (state) {
            "success" -> {
                1
            }
            "pending" -> {
                0
            }
            else -> {
                2
            }
        }
    }
}
