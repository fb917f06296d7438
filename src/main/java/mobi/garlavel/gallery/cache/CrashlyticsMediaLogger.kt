/*
 * Writes crash-report log lines for a failed media load of one content id, labelled with a tag.
 * onEvent keeps the last HTTP response source found in event extras. onError logs that source with
 * the HTTP call result, but only when the throwable is an HttpResultException.
 */
package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.nets.http.HttpCallResult
import co.`milavia`.bricks.nets.http.HttpResultException
import mobi.garlavel.operation.download.MediaDownloadTask.ResponseSource
import mobi.garlavel.util.crashlytics.CrashesTrackers

public class CrashlyticsMediaLogger(
    private val contentId: String,
    private val tag: String
) {

    /**
     * Stays UNKNOWN until an event carries a ResponseSource under the HTTP_SOURCE key.
     */
    private var responseSource: ResponseSource = ResponseSource.UNKNOWN

    public fun onError(throwable: Throwable?) {
        (throwable as? HttpResultException)?.let {
            logError(it.getHttpCallResult<Any>())
        }
    }

    public fun onEvent(extras: Map<String, *>) {
        (extras["HTTP_SOURCE"] as? ResponseSource)?.let {
            responseSource = it
        }
    }


    private fun logError(errorResult: HttpCallResult<*>?) {
        CrashesTrackers.log(String.format("Content $tag error with content id %s", contentId))
        CrashesTrackers.log(String.format("Content $tag source %s", responseSource))
        CrashesTrackers.log("Content prefetcher error")
        if (errorResult != null) {
            CrashesTrackers.log(String.format("Content $tag net error %s", errorResult.toString()))
            // The cause message is logged only when the result has a net error that has a cause.
            errorResult.netError?.cause?.let {
                CrashesTrackers.log(String.format("Content $tag error message %s", it.message))
            }
        }
    }

}
