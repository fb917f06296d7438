/*
 * Compresses the bodies of requests whose URL contains "/events" with zstd and logs how long
 * compression took and how much it shrank the data. intercept picks those requests, sets the
 * Content-Encoding header and swaps in a wrapping body from zstd. That body buffers the original,
 * compresses it only when OkHttp writes it, and hands both sizes to trackCompressEvent. The
 * compression level is read once from the feature config when the interceptor is built.
 */
package mobi.garlavel.rest.logging

import app.analytics4.Event
import app.analytics4.AnalyticsHub
import com.github.luben.zstd.Zstd
import app.experiments3.FeatureConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import okio.BufferedSink

class DWHCompressInterceptor(appFeaturesHelper: FeatureConfig) : Interceptor {
    /**
     * Read once, so later changes to the feature config do not reach this instance.
     */
    private val compressLevelFromFeature = appFeaturesHelper.enableCompressRequest.compressLevel

    private fun zstd(requestBody: RequestBody?): RequestBody {
        return object : RequestBody() {
            override fun contentLength(): Long {
                // The length stays unknown until writeTo compresses the body, so -1 marks it as
                // unknown.
                return -1
            }

            override fun contentType(): MediaType? {
                return requestBody?.contentType()
            }

            @Throws(IOException::class)
            override fun writeTo(sink: BufferedSink) {
                val buffer = Buffer()
                // A null body leaves the buffer empty, so an empty byte array is compressed and
                // sent.
                requestBody?.writeTo(buffer)

                val bytes = buffer.readByteArray()
                val compressStartTime = System.currentTimeMillis()
                // Levels above the supported maximum fall back to level 3
                val compressedBytes = Zstd.compress(
                    bytes,
                    (if (compressLevelFromFeature > Zstd.maxCompressionLevel()) 3L else compressLevelFromFeature).toInt()
                )
                trackCompressEvent(compressStartTime, bytes, compressedBytes)
                sink.write(compressedBytes)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // This is a plain substring match on the full URL, so any path or query containing
        // "/events" qualifies.
        return if (request.url.toString().contains("/events")) {
            chain.proceed(
                request.newBuilder()
                    .header("Content-Encoding", "zstd")
                    .method(request.method, zstd(request.body))
                    .build()
            )
        } else {
            chain.proceed(chain.request())
        }
    }

    private fun trackCompressEvent(compressStartTime: Long, bytes: ByteArray, compressedBytes: ByteArray) {
        val event = Event(COMPRESS_EVENT_NAME) {
            putLong(COMPRESS_TOTAL_TIME, System.currentTimeMillis() - compressStartTime)
            putInt(COMPRESS_START_SIZE, bytes.size)
            putInt(COMPRESS_END_SIZE, compressedBytes.size)
            // Original size divided by compressed size, e.g. 1000 bytes down to 250 gives 4.0.
            putFloat(COMPRESS_RATIO, bytes.size / compressedBytes.size.toFloat())
        }
        AnalyticsHub.logEvent(event)
    }

    companion object {

        private const val COMPRESS_EVENT_NAME = "compress_event_name"
        private const val COMPRESS_TOTAL_TIME = "compress_total_time"
        private const val COMPRESS_START_SIZE = "compress_start_size"
        private const val COMPRESS_END_SIZE = "compress_end_size"
        private const val COMPRESS_RATIO = "compress_ratio"
    }
}
