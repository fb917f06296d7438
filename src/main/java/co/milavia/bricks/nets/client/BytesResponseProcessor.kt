/*
 * Adapts the file-based ResponseProcessor to byte arrays: process(file) reads the whole file into
 * memory and passes the full array, with offset 0 and its size as length, to the abstract
 * byte-range process.
 */
package co.`milavia`.bricks.nets.client

import java.io.File

/**
 * @deprecated Use HttpCallOptions.ResponseProcessor interface directly
 */
@Deprecated("Use HttpCallOptions.ResponseProcessor interface directly")
abstract class BytesResponseProcessor<R> : HttpCallOptions.ResponseProcessor<R> {
    @Throws(Exception::class)
    abstract fun process(data: ByteArray?, offset: Int, length: Int): R
    @Throws(Exception::class)
    override fun process(file: File): R {
        val data = file.readBytes()
        return process(data, 0, data.size)
    }

}
