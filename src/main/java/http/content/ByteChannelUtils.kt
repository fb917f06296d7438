/*
 * Wraps a read channel in a new channel fed by a writer coroutine, launched on q1_2 with the given
 * context, that copies bytes through a buffer borrowed from BufferPool. After each chunk it
 * reports the running byte count and the declared total to the listener. The source's close cause
 * is passed on, and the buffer is returned at the end.
 */
package http.content

import e20.q1_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import pool.BufferPool

fun ByteReadChannel.observable(
    context: CoroutineContext,
    contentLength: Long?,
    listener: suspend (progress: Long, contentLength: Long) -> Unit
): ByteReadChannel {
    val readChannel = this
    val writeChannel = q1_2.writer(context, autoFlush = true) {
        val bufferPool = BufferPool.getInstance()

        val bufferFromPool = bufferPool.borrow()

        try {
            val buffer: ByteArray = bufferFromPool

            var progress = 0L
            // An unknown content length reaches the listener as -1.
            val total = contentLength ?: -1L
            while (!readChannel.isClosedForRead) {
                val read = readChannel.readAvailable(buffer)
                channel.writeFully(buffer, 0, read)
                progress += read
                listener(progress, total)
            }

            // Passing the source's close cause makes a failed source fail the returned channel
            // too, instead of ending it normally.
            val cause = readChannel.closedCause
            channel.close(cause)
            // Empty content still reports progress once
            if (cause == null && progress == 0L) {
                listener(progress, total)
            }
        } finally {
            // The buffer goes back to the pool even when the copy or the listener throws.
            bufferPool.recycle(bufferFromPool)
        }
    }

    return writeChannel.channel
}
