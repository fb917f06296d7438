/*
 * Wraps a sink so that no IOException escapes. Failures from write, flush or close go to
 * onException, and once one has occurred, later writes are silently dropped.
 */
package disk.cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

internal class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {
    private var hasFailed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // The bytes are still consumed, so the caller's buffer drains as if they had been
            // written.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun close() {
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
