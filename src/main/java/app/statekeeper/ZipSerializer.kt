/*
 * Converts values to and from compressed bytes. encodeZip writes the value as JSON, with the
 * shared JsonHolder settings, into the single entry of an in-memory zip archive. decodeZip reads
 * the first entry of such an archive back through the same JSON settings. Both stream through an 8
 * KiB buffer instead of building the JSON text in memory.
 */
package app.statekeeper

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

object ZipSerializer {

    fun <T> encodeZip(value: T, strategy: SerializationStrategy<T>): ByteArray {
        return ByteArrayOutputStream().use { byteArrayOutputStream ->
            ZipOutputStream(byteArrayOutputStream).use { outputStream ->
                outputStream.setLevel(7)
                outputStream.putNextEntry(ZipEntry(ENTRY_NAME))
                outputStream.buffered(bufferSize = BUFFER_SIZE).use {
                    JsonHolder.json.encodeToStream(serializer = strategy, value = value, stream = it)
                }
            }
            // This is read only after the zip stream has been closed above, because closing writes
            // the trailing entry and archive data. Read earlier, the bytes would form an
            // incomplete archive.
            byteArrayOutputStream.toByteArray()
        }
    }

    fun <T> decodeZip(text: ByteArray, strategy: DeserializationStrategy<T>): T {
        return ZipInputStream(ByteArrayInputStream(text)).use {
            // This positions the stream at the start of the first entry's data. The entry name is
            // not checked, so any archive whose first entry holds matching JSON decodes.
            it.nextEntry
            it.buffered(bufferSize = BUFFER_SIZE).use { inputStream ->
                JsonHolder.json.decodeFromStream(deserializer = strategy, stream = inputStream)
            }
        }
    }

    private const val BUFFER_SIZE = 8 * 1024
    private const val ENTRY_NAME = "Entry"
}
