/*
 * Reads the whole file into memory and passes the full byte array, from offset zero through its
 * size, to the subclass's decode.
 */
package app.file.decoder

import androidx.annotation.Keep
import java.io.File

@Keep
abstract class BytesFileDecoder<out R> : CacheOptions.Processor<@UnsafeVariance R> {

    @Throws(Exception::class)
    abstract fun decode(data: ByteArray?, offset: Int, length: Int): R

    override fun process(file: File): R = file.readBytes().let { content ->
        decode(content, 0, content.size)
    }
}
