/*
 * Turns an external content URL into a downloadable media URL through the server's parse endpoint.
 * The parse response either carries URLs, and the first one is emitted at once, or carries a task
 * that is then polled for status until it leaves the pending state. A successful task yields its
 * first result URL. A failed task, or a finished task with no URL, ends the stream with an
 * IllegalStateException.
 */
package app.content3

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.content.ContentParseResult
import mobi.garlavel.rest.content.ContentParseTask
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import java.util.concurrent.TimeUnit

/**
 * This is a high-level class responsible for resolving downloadable content URL.
 */
class ContentUrlResolver {
    /**
     * Returns a stream that loads item contents and picks the first URL to download media from.
     *
     * @param url External content url used to request the server.
     *
     * @return stream of final URL values.
     */
    fun resolveContentUrl(url: String): Observable<String> {
        // switchMap drops any earlier inner stream if the parse request emits again, so only the
        // latest result is resolved.
        return GarlaVelRestRequestRx.ExternalSources.getContentParse(url)
            .map { it: RestResponse<ContentParseResult> -> extractParseResult(it) }
            .switchMap(this::resolveUrl)
    }

    private fun extractParseResult(it: RestResponse<ContentParseResult>): ContentParseResult {
        // A null data cannot be cast to the non-null type, so it throws and the stream fails.
        return it.data as ContentParseResult
    }

    private fun resolveUrl(result: ContentParseResult): ObservableSource<String> {
        // try to get content url from result
        val extractedUrl = result.contentUrls?.firstOrNull()

        // isNullOrEmpty treats both a missing list and an empty first string as "no URL", which
        // sends control to the task branch.
        return if (!extractedUrl.isNullOrEmpty()) {
            // immediate result
            Observable.just(extractedUrl)
        } else {
            // With neither a URL nor a task there is nothing to poll, so the stream fails
            // immediately.
            result.task?.let {
                pollParseTask(it)
            } ?: Observable.error(IllegalStateException())
        }
    }

    private fun pollParseTask(task: ContentParseTask): Observable<String> {
        // Ticks start at once and then repeat every retrySec seconds, converted to milliseconds,
        // on the single shared scheduler. For example, retrySec = 3 gives 3000 ms, and a missing
        // retrySec gives 1500 ms. Each tick's switchMap cancels a status request still in flight.
        // takeUntil passes through the first non-pending response and then completes. The filter
        // drops the pending responses before they reach extractUrl.
        return Observable.interval(
            0L,
            task.retrySec?.let { TimeUnit.SECONDS.toMillis(it.toLong()) }
                ?: PARSE_TASK_RETRY_DATA_DEFAULT.toLong(),
            TimeUnit.MILLISECONDS,
            Schedulers.single()
        )
            .switchMap { requestParseStatus(task, it) }
            .takeUntil(this::isParseFinished)
            .filter(this::isParseDone)
            .map(this::extractUrl)
    }

    /**
     * The tick value is ignored; every poll asks about the same task id.
     */
    private fun requestParseStatus(task: ContentParseTask, it: Long): ObservableSource<RestResponse<ContentParseTask>> {
        return GarlaVelRestRequestRx.ExternalSources.getParseStatusRx(task.id)
    }

    private fun isParseFinished(it: RestResponse<ContentParseTask>): Boolean {
        return (it.data as ContentParseTask).state != "pending"
    }

    private fun isParseDone(it: RestResponse<ContentParseTask>): Boolean {
        return (it.data as ContentParseTask).state != "pending"
    }

    /**
     * Any finished state other than "success" is reported through the task's own error
     * description.
     */
    private fun extractUrl(it: RestResponse<ContentParseTask>): String {
        val taskResult = it.data as ContentParseTask
        if (taskResult.state != "success") {
            throw IllegalStateException(taskResult.errorDescription)
        }

        return taskResult.result?.contentUrls?.firstOrNull()
            ?: throw IllegalStateException("Content has no url to load")
    }

    private companion object {
        /**
         * Poll interval in milliseconds, used only when the task gives no retrySec.
         */
        const val PARSE_TASK_RETRY_DATA_DEFAULT = 1500
    }
}
