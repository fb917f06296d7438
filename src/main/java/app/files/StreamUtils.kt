/*
 * Copies one stream into another through a caller-supplied buffer, and supplies a default
 * 8192-byte buffer.
 */
package app.files

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object StreamUtils {

    @JvmStatic
    @Throws(IOException::class)
    fun copy(input: InputStream, output: OutputStream, buffer: ByteArray): Long {
        var total = 0L
        var read = input.read(buffer)
        // Loops until -1 and closes neither stream. With full reads, 20000 bytes through an 8192
        // buffer give writes of 8192, 8192 and 3616, and the result is 20000.
        while (read != -1) {
            output.write(buffer, 0, read)
            total += read
            read = input.read(buffer)
        }
        return total
    }

    object Buffer {
        private const val DEFAULT_SIZE = 8192

        @JvmStatic
        fun defaultSize(): ByteArray = ByteArray(DEFAULT_SIZE)
    }
}
