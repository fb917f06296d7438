/*
 * Holds a min and max Int pair and parcels it as two consecutive ints, min first. The creator
 * reads them back in that same order.
 */
package mobi.garlavel.studio.editing.precropping.model

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class CropSize(
    val min: Int,
    val max: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(min)
        dest.writeInt(max)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CropSize> = CropSizeCreator()
    }

    class CropSizeCreator : Parcelable.Creator<CropSize> {
        override fun createFromParcel(parcel: Parcel): CropSize {
            // The two readInt calls run left to right, so the first int becomes min. Reordering
            // either this or writeToParcel would swap the values.
            return CropSize(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<CropSize?> {
            return arrayOfNulls(size)
        }
    }
}
