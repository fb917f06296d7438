/*
 * Builds optional multipart form parts and returns null when input is missing: a file part needs
 * both a MIME type and a file, and a text part uses the value's toString.
 */
package app.util6

import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object MultipartHelper {
    @JvmStatic
    fun toFilePart(name: String, mime: String?, file: File?): MultipartBody.Part? {
        if (mime != null && file != null) {
            val media = file.asRequestBody(mime.toMediaTypeOrNull())
            return MultipartBody.Part.createFormData(name, file.name, media)
        }
        return null
    }

    @JvmStatic
    fun toTextPart(name: String, part: Any?): MultipartBody.Part? =
        if (part == null) null else MultipartBody.Part.createFormData(name, part.toString())

    /**
     * An empty list gives null rather than "[]"; otherwise each item is wrapped in double quotes
     * as is, so listOf("a", "b") becomes ["a","b"].
     */
    @JvmStatic
    fun List<String>.joinQuoted(): String? = if (isEmpty()) null
    else joinToString(separator = ",", "[", "]") { "\"$it\"" }
}
