/*
 * Describes a crop as a rectangle inside an image of known size and derives how far each edge is
 * cut in. Being Parcelable, it can be carried in Intents and Bundles.
 */
package mobi.garlavel.studio.crop.free

import android.graphics.Rect
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CropData(
        val imageWidth: Int,
        val imageHeight: Int,
        val cropRect: Rect
) : Parcelable {

    val leftCropOffset: Int
        get() = cropRect.left

    /**
     * Measured inward from the right edge: for an image 100 wide and cropRect.right 80, the offset
     * is 20.
     */
    val rightCropOffset: Int
        get() = imageWidth - cropRect.right

    val topCropOffset: Int
        get() = cropRect.top

    val bottomCropOffset: Int
        get() = imageHeight - cropRect.bottom

    /**
     * This Rect holds the four offsets, not coordinates, so its right and bottom are distances
     * from those edges.
     */
    val cropOffsetRect: Rect
        get() = Rect(leftCropOffset, topCropOffset, rightCropOffset, bottomCropOffset)

    /**
     * Only the rect's size is compared with the image size, not its position.
     */
    val isCropped: Boolean
        get() = cropRect.width() != imageWidth || cropRect.height() != imageHeight

    override fun toString(): String {
        val rect = cropRect
        return """
                   Crop data:
                   original image size (w x h) = $imageWidth x $imageHeight
                   left crop = $leftCropOffset
                   right crop = $rightCropOffset
                   top crop = $topCropOffset
                   bottom crop = $bottomCropOffset
                   cropped image size (w x h) = ${rect.width()} x ${rect.height()}
                   """.trimIndent()
    }
}
