/*
 * Compresses outgoing OkHttp request bodies with gzip. A request that has a body and no
 * Content-Encoding header is rebuilt with that header set to gzip. Its body is replaced by a
 * wrapper that streams the original body through a GzipSink. The request then continues down the
 * chain.
 */
package app.nimbus

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.GzipSink
import okio.buffer

class GzipRequestInterceptor(val jsonMediaType: MediaType) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request? = chain.request()
        // A request that already declares an encoding is left untouched, so a body is not
        // compressed twice; requests without a body pass through as they are.
        if (request!!.header("Content-Encoding") == null && request.body != null) {
            request = request.newBuilder()

                .header("Content-Encoding", "gzip")
                .method(request.method, GzipRequestBody(request))
                .build()
        }

        return chain.proceed(request);
    }

    private inner class GzipRequestBody(private val request: Request) : RequestBody() {

        override fun contentType(): MediaType {

            // Falls back to the injected JSON media type when the original body has no content
            // type.
            return request.body?.contentType() ?: this@GzipRequestInterceptor.jsonMediaType
        }

        override fun contentLength(): Long {
            // -1 marks the length as unknown, since the compressed size exists only after writing.
            return -1
        }

        @Throws(IOException::class)
        override fun writeTo(sink: BufferedSink) {
            // use closes the gzip stream, which writes the gzip trailer; without that close the
            // compressed body would be incomplete.
            GzipSink(sink).buffer().use { gzipSink ->
                request.body?.writeTo(gzipSink)
            }
        }
    }
}
