/*
 * Subscription billing period whose apiName holds the string value for each period. It is
 * parcelled by constant name and restored through valueOf.
 */
package mobi.garlavel.billing.subscriptions

import android.os.Parcel
import android.os.Parcelable

enum class Period(val apiName: String) : Parcelable {
    WEEK("weekly"),
    MONTH("monthly"),
    YEAR("yearly");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes name rather than apiName, because createFromParcel rebuilds the constant with
        // valueOf, which matches only constant names.
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Period> = object : Parcelable.Creator<Period> {
            override fun createFromParcel(parcel: Parcel) = Period.valueOf(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<Period?>(size)
        }
    }
}
