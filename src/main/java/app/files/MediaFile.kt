package app.files

import java.io.File
import java.io.Serializable

class MediaFile(path: String, var mime: String) : Serializable {
    val file: File = File(path)
    /**
     * Read once at construction and not refreshed. It is 0 when the file does not exist.
     */
    var size: Long = file.length()
    inline val name: String get() = file.name
}
