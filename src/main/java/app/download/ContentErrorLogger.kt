/*
 * Writes diagnostic lines to CompositeLogger when content with one id and tag fails to load.
 * updateSource records where the content came from, and onError logs that source with the id and,
 * for HTTP failures, details from the attached result.
 */
package app.download

import app.result.ResourceError
import co.`milavia`.bricks.nets.http.HttpResultException
import logging.CompositeLogger
import mediadownload.AbstractMediaDownloader

class ContentErrorLogger(private val contentId: String, private val tag: String) {
    private var source: AbstractMediaDownloader.DownloadSource =
        AbstractMediaDownloader.DownloadSource.UNKNOWN

    private fun logError(errorResult: ResourceError<*>?) {
        CompositeLogger.log2(String.format("Content $tag error with content id %s", contentId))
        CompositeLogger.log2(String.format("Content $tag source %s", source))

        CompositeLogger.log2("Content prefetcher error")

        // With a null result, only the id, source and generic lines are written.
        if (errorResult == null) {
            return
        }

        CompositeLogger.log2(String.format("Content $tag net error %s", errorResult.toString()))
        errorResult.error?.let { error ->
            error.cause?.let { cause ->
                CompositeLogger.log2(String.format("Content $tag error message %s", cause.message))
            }
        }
    }

    fun onError(throwable: Throwable?) {
        // Other throwables, and null, are dropped without any log line.
        val error = (throwable as? HttpResultException) ?: return
        logError(error.result)
    }

    fun updateSource(extras: Map<String, Any>) {
        // A missing key or a value of another type keeps the previous source, which starts as
        // UNKNOWN.
        extras["HTTP_SOURCE"].let { source ->
            if (source is AbstractMediaDownloader.DownloadSource) {
                this.source = source
            }
        }
    }
}
