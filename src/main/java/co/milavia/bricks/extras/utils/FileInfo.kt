/*
 * Wraps a path and MIME type; size is read once at construction and never refreshed.
 */
package co.`milavia`.bricks.extras.utils

import java.io.File
import java.io.Serializable

class FileInfo(path: String, var mime: String) : Serializable {
    val file: File = File(path)
    var size: Long = file.length()
    inline val fileName: String get() = file.name
}
