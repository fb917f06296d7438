/*
 * Reads the EXIF orientation of a content URI and maps it to a rotation in degrees plus an
 * optional horizontal flip. parse closes the stream after reading, yields ORIENTATION_NORMAL when
 * the tag is missing and ORIENTATION_UNDEFINED on any exception, including a null stream.
 * getExifTransform turns that code into an ExifTransform, returning null for normal, undefined or
 * unknown codes.
 */
package co.`milavia`.bricks.utils

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import kotlin.jvm.JvmStatic

object ExifUtils {

    @JvmStatic
    fun parse(context: Context, uri: Uri): Int = try {
        context.contentResolver.openInputStream(uri).use {
            ExifInterface(it!!).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        }
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_UNDEFINED
    }

    @JvmStatic
    fun getExifTransform(exifOrientation: Int): ExifTransform? = when (exifOrientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ExifTransform(null, -1)
        ExifInterface.ORIENTATION_ROTATE_180 -> ExifTransform(180, null)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> ExifTransform(180, -1)
        ExifInterface.ORIENTATION_TRANSPOSE -> ExifTransform(90, -1)
        ExifInterface.ORIENTATION_ROTATE_90 -> ExifTransform(90, null)
        ExifInterface.ORIENTATION_TRANSVERSE -> ExifTransform(270, -1)
        ExifInterface.ORIENTATION_ROTATE_270 -> ExifTransform(270, null)
        else -> null
    }

    class ExifTransform(var rotation: Int?, var scaleX: Int?)

}
