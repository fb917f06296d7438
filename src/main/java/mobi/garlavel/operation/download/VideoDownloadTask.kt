/*
 * Downloads video in stages. It stops after a preload amount unless preloading is off or a full
 * fetch is requested. It resumes partial files with an HTTP Range header and derives the file's
 * final size from the response.
 */
package mobi.garlavel.operation.download

import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.InformationUnit
import java.net.HttpURLConnection
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import okhttp3.Request

class VideoDownloadTask<Result>(appFeaturesHelper: GarlaVelAppFeaturesHelper) : MediaDownloadTask<Result>() {

    /**
     * A configured size of -1 falls back to the 200 KB default.
     */
    private val preloadSize: Long = appFeaturesHelper.cacheParams.videoPreloadSize.takeIf {
        it != -1L
    } ?: DEFAULT_PRELOAD_SIZE
    private var preloadEnabled = true

    override fun shouldContinue(downloadedSize: Long): Boolean =
        super.shouldContinue(downloadedSize) && (downloadedSize < preloadSize || !preloadEnabled || isFetching)

    override fun buildRequest(builder: Request.Builder): Request {
        if (mediaCache.downloadedSize > 0L) {
            builder.addHeader("Range", "bytes=" + mediaCache.downloadedSize + "-")
        }
        return super.buildRequest(builder)
    }

    override fun run() {
        // Computed once per run: a file already cached beyond the preload size is downloaded
        // without the preload limit.
        preloadEnabled = mediaCache.downloadedSize < preloadSize
        super.run()
    }

    override fun applyResponseHeaders(code: Int, contentLength: Long) {
        if (mediaCache.finalSize == 0L) {
            // For 206 Partial Content the length covers only the rest, so 5000 cached bytes plus
            // 15000 remaining gives 20000.
            mediaCache.finalSize = if (code == HttpURLConnection.HTTP_PARTIAL) {
                contentLength + mediaCache.downloadedSize
            } else {
                contentLength
            }
        } else if (code == HttpURLConnection.HTTP_PARTIAL) {
            val dif = mediaCache.finalSize - (mediaCache.downloadedSize + contentLength)
            if (dif != 0L) {
                SoftAssert.fail("Incorrect dif=$dif file=${mediaCache.cacheFile.name} finalSize=${mediaCache.finalSize} downloadedSize=${mediaCache.downloadedSize}")
            }
        }
    }

    private companion object {
        val DEFAULT_PRELOAD_SIZE = InformationUnit.KB.toBytes(200)
    }
}
