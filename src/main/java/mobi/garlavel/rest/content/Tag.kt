/*
 * A tag string with its use count, parceled as the tag followed by the count and read back in that
 * order by Creator.
 */
package mobi.garlavel.rest.content

import android.os.Parcel
import android.os.Parcelable

data class Tag(
    val tag: String,
    val uses: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(tag)
            writeInt(uses)
        }
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            return Tag(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()
    }
}
