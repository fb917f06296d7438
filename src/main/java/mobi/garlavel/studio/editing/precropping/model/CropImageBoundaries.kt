/*
 * Carries a vertical and a horizontal CropSize and moves them through an Android Parcel by handing
 * each one to CropSize's own write and read. writeToParcel writes vertical and then horizontal,
 * and the creator must read them back in that same order.
 */
package mobi.garlavel.studio.editing.precropping.model

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import serialization.FieldKey

@DontObfuscate
class CropImageBoundaries(
    @field:FieldKey("v")
    val vertical: CropSize,
    @field:FieldKey("h")
    val horizontal: CropSize
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        vertical.writeToParcel(dest, flags)
        horizontal.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropImageBoundaries> = CropImageBoundariesCreator()
    }

    class CropImageBoundariesCreator : Parcelable.Creator<CropImageBoundaries> {
        override fun createFromParcel(parcel: Parcel): CropImageBoundaries {
            // Kotlin evaluates arguments left to right, so the first CropSize read becomes
            // vertical, matching the write order. Swapping the calls would silently exchange the
            // axes.
            return CropImageBoundaries(CropSize.CREATOR.createFromParcel(parcel), CropSize.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CropImageBoundaries?> {
            return arrayOfNulls(size)
        }
    }
}
