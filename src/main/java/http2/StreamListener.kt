/*
 * Callback interface for events on single HTTP/2 streams: resets, incoming data, response headers
 * and requests, each tagged with its stream id. NO_OP is a shared implementation that accepts
 * every event and returns true.
 */
package http2

import java.io.IOException
import okio.BufferedSource

interface StreamListener {
    fun onStreamReset(streamId: Int, errorCode: ErrorCode)

    /**
     * The listener must consume byteCount bytes of this stream's payload from source. Reading can
     * throw IOException.
     */
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean

    fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean

    fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean

    companion object {
        @JvmField
        val NO_OP: StreamListener = object : StreamListener {
            override fun onStreamReset(streamId: Int, errorCode: ErrorCode) {}
            override fun onHeaders(streamId: Int, responseHeaders: List<Header>, last: Boolean): Boolean {
                return true
            }

            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, byteCount: Int, last: Boolean): Boolean {
                // The payload is skipped rather than ignored, because those bytes must still be
                // drained from the source even when no one wants them.
                source.skip(byteCount.toLong())
                return true
            }

            override fun onRequest(streamId: Int, requestHeaders: List<Header>): Boolean {
                return true
            }
        }
    }
}
