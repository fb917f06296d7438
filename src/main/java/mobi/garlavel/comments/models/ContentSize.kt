/*
 * Pairs a width and height and writes them to a Parcel as two ints, w first. createFromParcel
 * reads them back in the same order, because Kotlin evaluates constructor arguments left to right.
 */
package mobi.garlavel.comments.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate data class ContentSize(
    val w: Int,
    val h: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(w)
        dest.writeInt(h)
    }

    companion object CREATOR : Parcelable.Creator<ContentSize> {
        override fun createFromParcel(parcel: Parcel): ContentSize {
            return ContentSize(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ContentSize?> {
            return arrayOfNulls(size)
        }
    }

}
