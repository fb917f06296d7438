/*
 * A min and max integer pair, used for each axis of CropImageBoundaries, which Parcelable can move
 * through a Bundle; nothing checks that min is at most max.
 */
package mobi.garlavel.studio.v2.editing.precropping.model

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class CropSize(
    val min: Int,
    val max: Int
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Written as min then max; createFromParcel reads the two ints in that order.
            dest.writeInt(min)
            dest.writeInt(max)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CropSize> {
            override fun createFromParcel(parcel: Parcel): CropSize = CropSize(parcel.readInt(), parcel.readInt())

            override fun newArray(size: Int): Array<CropSize?> = arrayOfNulls(size)

        }
    }
}
