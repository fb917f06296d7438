/*
 * Holds a vertical and a horizontal CropSize range. Gson maps it from JSON keys "v" and "h", and
 * it passes through Bundles as a Parcelable. The editing fragment uses it to start pre-cropping.
 */
package mobi.garlavel.studio.v2.editing.precropping.model

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
class CropImageBoundaries(
    @field:SerializedName("v")
    val vertical: CropSize,
    @field:SerializedName("h")
    val horizontal: CropSize
): Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes four ints: vertical min and max, then horizontal min and max. createFromParcel reads
     * them back in that order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        vertical.writeToParcel(dest, flags)
        horizontal.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropImageBoundaries> {
            // Kotlin evaluates arguments left to right, so the first CropSize read becomes
            // vertical and the second becomes horizontal.
            override fun createFromParcel(parcel: Parcel): CropImageBoundaries = CropImageBoundaries(
                CropSize.CREATOR.createFromParcel(parcel),
                CropSize.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<CropImageBoundaries?> = arrayOfNulls(size)

        }
    }
}
