/*
 * Extends the base downloader to resume partial cache files with an HTTP Range request and,
 * outside fetch mode, to stop once a preload size is cached. start() decides whether the preload
 * cap applies, shouldContinue enforces it in the copy loop, and onResponseHeaders reconciles
 * finalSize with partial responses.
 */
package mediadownload

import app.assertion.Assert
import app.experiments3.FeatureConfig
import co.`milavia`.bricks.utils.HttpResponseCode
import app.mainthread.StorageUnit
import logging.CompositeLogger
import okhttp3.Request

class ProgressiveMediaDownloader<Result>(appFeaturesHelper: FeatureConfig) :
    AbstractMediaDownloader<Result>() {

    /**
     * A configured size of -1 falls back to 200 KB.
     */
    private val preloadSize: Long = appFeaturesHelper.cacheParams2.videoPreloadSize.takeIf {
        it != -1L
    } ?: DEFAULT_PRELOAD_SIZE
    private var preloadEnabled = true

    override fun shouldContinue(downloadedSize: Long): Boolean =
        super.shouldContinue(downloadedSize) && (downloadedSize < preloadSize || !preloadEnabled || isFetch())

    override fun configureRequest(builder: Request.Builder): Request {
        if (mediaCache.hasPendingGrowth()) {
            // Open-ended range from the cached size, for example 300 cached bytes gives
            // bytes=300-.
            val rangeHeader = "bytes=" + mediaCache.currentSize + "-"
            CompositeLogger.log("Created header=$rangeHeader cacheFile=" + mediaCache.file.name + " ")
            builder.addHeader("Range", rangeHeader)
        }
        return super.configureRequest(builder)
    }

    override fun start() {
        // The cap applies only if the cache is below it; with 250 KB cached and a 200 KB cap, the
        // copy runs to the end.
        preloadEnabled = mediaCache.currentSize < preloadSize
        super.start()
    }

    override fun onResponseHeaders(code: Int, contentLength: Long) {
        if (mediaCache.finalSize == 0L) {
            // A 206 body holds only the remainder, so 700 bytes received after 300 cached give a
            // finalSize of 1000.
            mediaCache.finalSize = if (code == HttpResponseCode.PARTIAL_CONTENT.code) {
                //code 206 is OK for ranges, which says not to play with content length anymore, it now means data remain
                contentLength + mediaCache.currentSize
            } else {
                contentLength
            }
        } else if (code == HttpResponseCode.PARTIAL_CONTENT.code) {
            //in case of range usage the dif should always be 0, code 206 marks partial content
            val dif = mediaCache.finalSize - (mediaCache.currentSize + contentLength)
            // With finalSize known, a 206 body must exactly cover the remaining gap.
            Assert.assertTrue(
                "Incorrect dif=$dif file=${mediaCache.file.name} finalSize=${mediaCache.finalSize} downloadedSize=${mediaCache.currentSize}",
                dif == 0L
            )
        }
    }

    companion object {
        private val DEFAULT_PRELOAD_SIZE = StorageUnit.KB.toBytes(200)
    }
}
