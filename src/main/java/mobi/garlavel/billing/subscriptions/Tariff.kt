/*
 * Subscription tariff level with a string apiName for each level. It is parcelled by constant name
 * and restored through valueOf in CREATOR.
 */
package mobi.garlavel.billing.subscriptions

import android.os.Parcel
import android.os.Parcelable

enum class Tariff(val apiName: String) : Parcelable {
    BASIC("basic"),
    PLUS("plus");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tariff> = object : Parcelable.Creator<Tariff> {
            // A null string fails the non-null assertion, and a name with no matching constant
            // makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = Tariff.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Tariff?>(size)
        }
    }
}
