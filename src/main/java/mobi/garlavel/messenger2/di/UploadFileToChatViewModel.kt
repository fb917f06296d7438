/*
 * Uploads a temporary file as chat content, then polls the server task every 1.5 seconds until it
 * leaves the "pending" state, mapping each poll result to an UploadState with status 0 (pending),
 * 1 (success) or 2 (anything else). Every state from every upload goes into one shared subject. A
 * success records analytics and swaps the local placeholder message for the server copy, and a
 * failure marks the placeholder failed, but neither touches chats registered as active. A message
 * id can have only one upload in flight at a time. When the stream ends, its id is released and
 * the temp file is deleted.
 */
package mobi.garlavel.messenger2.di

import android.os.SystemClock
import androidx.collection.ArraySet
import androidx.lifecycle.ViewModel
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.addToDisposable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger2.analytics.ChatAnalyticsManager
import mobi.garlavel.messenger2.backend.ChatBackendFacade
import mobi.garlavel.messenger2.backend.safeResponseSubscribe
import mobi.garlavel.messenger2.cache.entities.toEntity
import mobi.garlavel.messenger2.media.UploadState
import mobi.garlavel.messenger2.ui.chatscreen.ChatMessagesRepository
import mobi.garlavel.rest.content.TaskInfo
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

@ActivityScope
class UploadFileToChatViewModel @Inject constructor(
        private val messagesRepository: ChatMessagesRepository,
        private val analyticsManager: ChatAnalyticsManager,
        private val backendFacade: ChatBackendFacade
) : ViewModel() {

    /**
     * Holds the ids of uploads in flight. It is guarded by locking on the list itself, because
     * cleanupUpload runs wherever the stream terminates, which can be off the calling thread.
     */
    private val uploadingMessageIds = arrayListOf<String>()
    /**
     * A PublishSubject shared by all uploads, so a subscriber receives only states emitted after
     * it subscribes, for every message id.
     */
    private val uploadStatusSubject = PublishSubject.create<UploadState>()
    val uploadsObservable: Observable<UploadState> = uploadStatusSubject
    private val disposables = CompositeDisposable()
    // chats whose message state is left untouched by upload results
    private val activeChats = ArraySet<String>()

    /**
     * Returns a copy taken under the lock, so callers can iterate it while uploads start and
     * finish.
     */
    val currentUploads: List<String>
        get() = synchronized(uploadingMessageIds) { uploadingMessageIds.toMutableList() }

    /**
     * If messageId is already uploading, nothing new starts. Either way it returns the shared
     * observable, which carries the states of all uploads, not just this one.
     */
    fun uploadImageToChat(
            tmpFile: File,
            contentType: String,
            mime: String,
            messageId: String,
            chatName: String,
            fileTypeCode: Int,
            sendStartElapsedTime: Long
    ): Observable<UploadState> {
        // The check and the add happen under one lock, so two concurrent calls with the same id
        // start a single upload.
        if (synchronized(uploadingMessageIds) { !uploadingMessageIds.contains(messageId) && uploadingMessageIds.add(messageId) }) {
            val request = GarlaVelRestRequestRx.NewChats.uploadContentInChat(
                    contentType,
                    mime,
                    tmpFile,
                    messageId
            ).subscribeOn(Schedulers.io()) //this is to always on non-ui scheduler

            // For example, polls returning pending, pending, success emit states 0, 0, 1 and then
            // complete, because takeUntil passes the first non-pending response through before
            // stopping. doFinally runs on completion, error or disposal, so the id and the temp
            // file are released in every case.
            val observable = request.switchMap(StatusPoller.instance)
                    .takeUntil(Predicate { taskInfo -> NotPendingFilter.instance(taskInfo) })
                    .map(UploadStateMapper(messageId, chatName, this))
                    .doFinally { cleanupUpload(messageId, tmpFile) } //cleanup temp file

            observable.exSubscribe({ uploadState ->
                uploadStatusSubject.onNext(uploadState)
                // The send time uses elapsedRealtime, which keeps counting even if the wall clock
                // is changed during the upload.
                if (uploadState.status == 1) {
                    analyticsManager.trackFileMessageSent(chatName, fileTypeCode, mime)
                    analyticsManager.trackChatMessageSendTime(
                            chatName,
                            fileTypeCode,
                            mime,
                            SystemClock.elapsedRealtime() - sendStartElapsedTime
                    )
                    refreshMessageAfterUpload(messageId, chatName)
                }
                // Status 2 comes from any task state other than "success" or "pending".
                if (uploadState.status == 2) {
                    markMessageFailed(messageId, chatName)
                }
            }, {
                //handle failure
                uploadStatusSubject.onNext(UploadState(messageId, chatName, 2, null))
                // The error path publishes its own failure state with a null description, because
                // no task response exists to map.
                analyticsManager.trackChatMessageSendError()
                markMessageFailed(messageId, chatName)
            })
                    .addToDisposable(disposables)
        }

        return uploadsObservable
    }

    private fun markMessageFailed(placeHolderID: String, chatName: String) {
        //messages of an active chat are not modified here
        if (activeChats.contains(chatName)) {
            return
        }
        // The update is subscribed without handlers, so its result and any error are not observed
        // here.
        messagesRepository.updateMessageStatus(placeHolderID, 2)
                .subscribe()
    }

    private fun refreshMessageAfterUpload(placeHolderId: String, chatName: String) {
        //messages of an active chat are not modified here
        if (activeChats.contains(chatName)) {
            return
        }
        //reset the message timestamp
        messagesRepository.updateMessageTimestampAndStatus(placeHolderId, System.currentTimeMillis(), 0).subscribe()
        // The timestamp update and this fetch are started independently, so their order of
        // completion is not fixed. Fetch errors go to SoftFailHandler.
        backendFacade.loadMessageInfo(placeHolderId)
                .subscribeOn(Schedulers.io())
                .safeResponseSubscribe({ response ->
                    //replace local message by the one loaded from backend
                    messagesRepository.saveNewMessageOrReplace(response.message.toEntity(chatName))
                }, SoftFailHandler.instance)
    }

    private fun cleanupUpload(placeHolderId: String, tmpFile: File) {
        synchronized(uploadingMessageIds) { uploadingMessageIds.remove(placeHolderId) }
        tmpFile.delete()
    }

    override fun onCleared() {
        // Disposing running uploads triggers their doFinally, so clearing also frees their ids and
        // deletes their temp files.
        disposables.clear()
        super.onCleared()
    }

    /**
     * Examples: "success" gives 1, "pending" gives 0, and "failed" or null gives 2.
     */
    fun mapTaskStateToStatus(taskInfo: TaskInfo): Int = if ("success" == taskInfo.state) 1 else if ("pending" == taskInfo.state) 0 else 2

    /**
     * activeChats is changed here without a lock, unlike uploadingMessageIds.
     */
    fun addActiveChat(chatName: String) {
        activeChats += chatName
    }

    fun removeActiveChat(chatName: String) {
        activeChats -= chatName
    }

    private class NotPendingFilter private constructor() : (RestResponse<TaskInfo>) -> Boolean {

        override fun invoke(taskInfo: RestResponse<TaskInfo>): Boolean {
            // Returns true for the first response whose state is not "pending", which ends
            // polling.
            return "pending" != taskInfo.data.state
        }

        companion object {

            val instance = NotPendingFilter()
        }
    }

    private class StatusPoller private constructor() : (RestResponse<TaskInfo>) -> ObservableSource<out RestResponse<TaskInfo>> {

        /**
         * Ticks start immediately and repeat every 1500 ms. switchMap drops an unfinished status
         * request when the next tick arrives.
         */
        override fun invoke(taskInfo: RestResponse<TaskInfo>): ObservableSource<out RestResponse<TaskInfo>> =
                Observable.interval(0, 1500, TimeUnit.MILLISECONDS, Schedulers.trampoline())
                .map(TaskIdExtractor(taskInfo))
                .switchMap(UploadStatusFetcher)

        companion object {
            val instance = StatusPoller()
        }
    }

    private object UploadStatusFetcher : (String) -> ObservableSource<out RestResponse<TaskInfo>> {
        override fun invoke(taskInfo: String): ObservableSource<out RestResponse<TaskInfo>> {
            return GarlaVelRestRequestRx.Content.getUploadStatusRx(taskInfo)
                    .subscribeOn(Schedulers.trampoline())
        }
    }

    private class TaskIdExtractor(private val response: RestResponse<TaskInfo>) : (Long) -> String {

        /**
         * Ignores the tick count and always returns the task id from the initial upload response.
         */
        override fun invoke(aLong: Long): String =
                response.data.id
    }

    private class UploadStateMapper(
            val uuid: String,
            private val chatName: String,
            private val model: UploadFileToChatViewModel
    ) : (RestResponse<TaskInfo>) -> UploadState {

        /**
         * A missing error_description becomes an empty string.
         */
        override fun invoke(t: RestResponse<TaskInfo>): UploadState =
                UploadState(uuid, chatName, model.mapTaskStateToStatus(t.data), t.data.error_description ?: "")
    }

    private class SoftFailHandler private constructor() : (Throwable) -> Unit {

        override fun invoke(it: Throwable) {
            // Passes the throwable to SoftAssert.fail instead of rethrowing it.
            SoftAssert.fail(it)
        }

        companion object {
            val instance = SoftFailHandler()
        }
    }


    companion object {

    }
}
