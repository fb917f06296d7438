/*
 * Resolves a url into a loadable content url through the parse endpoint. A non-empty first content
 * url in the parse response is emitted at once. Otherwise the returned task is polled until it
 * leaves the pending state: success yields the result's first content url, and any other state
 * errors with the task's description.
 */
package mobi.garlavel.studio.v2.main.interactions

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.arch.intent.Interactions
import mobi.garlavel.rest.content.ContentParseResult
import mobi.garlavel.rest.content.ContentParseTask
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ParseContentUrlInteractions @Inject constructor() : Interactions {

    fun parse(url: String): Observable<String> {
        return GarlaVelRestRequestRx.ExternalSources
            .getContentParse(url)
            .map { it.data }
            .switchMap { contentParse: ContentParseResult ->
                val contentUrl = contentParse.contentUrls?.firstOrNull().takeIf { !it.isNullOrEmpty() }
                val task = contentParse.task
                // An empty first url counts as missing, so the task is polled instead; with
                // neither, the stream errors.
                when {
                    contentUrl != null -> Observable.just(contentUrl)
                    task != null -> pollParseTask(task)
                    else -> Observable.error(IllegalStateException())
                }
            }
    }

    // Polls the parse status until the task leaves the pending state
    private fun pollParseTask(task: ContentParseTask): Observable<String> {
        val retrySec = task.retrySec
        // Ticks start immediately, with a period of 3000 ms for retrySec 3, or 1500 ms when
        // retrySec is absent. switchMap drops a status request still in flight when the next tick
        // arrives.
        return Observable.interval(
            0,
            if (retrySec != null) TimeUnit.SECONDS.toMillis(retrySec.toLong()) else 1500,
            TimeUnit.MILLISECONDS,
            Schedulers.computation()
        ).switchMap {
            GarlaVelRestRequestRx.ExternalSources.getParseStatusRx(task.id)
        }.takeUntil { response: RestResponse<ContentParseTask> ->
            response.data.state != "pending"
        }.filter { response: RestResponse<ContentParseTask> ->
            response.data.state != "pending"
        }.map { response: RestResponse<ContentParseTask> ->
            val data = response.data
            // Only the first non-pending response gets here; takeUntil passed it on and ended
            // polling, and filter removed the pending ones.
            if (data.state != "success") {
                throw IllegalStateException(data.errorDescription)
            }
            val result = data.result?.contentUrls?.first()
            result ?: throw IllegalStateException("Content has no url to load")
        }
    }
}
