/*
 * Carries a named item with a description, optional illustration strings and an accepted flag, and
 * serialises it through an Android Parcel, reading fields back in the same order they are written.
 */
package mobi.garlavel.gdpr.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Data(
    val name: String,
    val description: String,
    val illustrations: List<String>?,
    val isAccepted: Boolean
) : Parcelable {
    /**
     * Each !! throws if the parcel holds null where name or description should be.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.createStringArrayList(),
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeStringList(illustrations)
        dest.writeInt((if (isAccepted) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(source: Parcel): Data = Data(source)
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
