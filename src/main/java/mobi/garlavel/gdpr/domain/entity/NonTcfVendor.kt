/*
 * Holds a vendor name and privacy URL and flattens them into an Android Parcel as two strings,
 * with the parcel constructor reading them back in the same order.
 */
package mobi.garlavel.gdpr.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class NonTcfVendor(
    val name: String,
    val privacyUrl: String
) : Parcelable {
    /**
     * Both !! calls throw if a null string sits at either position.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(privacyUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonTcfVendor> = object : Parcelable.Creator<NonTcfVendor> {
            override fun createFromParcel(source: Parcel): NonTcfVendor = NonTcfVendor(source)
            override fun newArray(size: Int): Array<NonTcfVendor?> = arrayOfNulls(size)
        }
    }
}
