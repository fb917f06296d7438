/*
 * Reads the EXIF orientation of an image behind a content Uri and maps it to a rotation in degrees
 * plus an optional horizontal mirror. readExifOrientation supplies the tag value, and
 * getExifTransform turns it into an ExifTransform, or null for normal and unknown orientations.
 */
package app.mainthread

import android.content.Context
import android.net.Uri
import androidx.exifinterface.media.ExifInterface

object ExifUtils {
    /**
     * @return null if no need interpret orientation
     */
    @JvmStatic
    fun getExifTransform(exifOrientation: Int) = when (exifOrientation) {
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> ExifTransform(scaleX = -1)
        ExifInterface.ORIENTATION_ROTATE_180 -> ExifTransform(rotation = 180)
        // A vertical flip is expressed as a 180° rotation combined with a horizontal mirror.
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> ExifTransform(180, -1)
        ExifInterface.ORIENTATION_TRANSPOSE -> ExifTransform(90, -1)
        ExifInterface.ORIENTATION_ROTATE_90 -> ExifTransform(rotation = 90)
        ExifInterface.ORIENTATION_TRANSVERSE -> ExifTransform(270, -1)
        ExifInterface.ORIENTATION_ROTATE_270 -> ExifTransform(rotation = 270)
        else -> null
    }

    /**
     * @return Exif orientation for [uri] or [ExifInterface.ORIENTATION_UNDEFINED] if any error
     */
    @JvmStatic
    fun readExifOrientation(context: Context, uri: Uri) = try {
        context.contentResolver.openInputStream(uri).use {
            ExifInterface(it!!).getAttributeInt(
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
        }
    } catch (e: Exception) {
        // Covers both a null stream, where the !! throws, and an unreadable or missing file.
        ExifInterface.ORIENTATION_UNDEFINED
    }

    /**
     * Null fields mean no rotation or no mirroring is applied.
     */
    class ExifTransform(val rotation: Int? = null, val scaleX: Int? = null)
}
