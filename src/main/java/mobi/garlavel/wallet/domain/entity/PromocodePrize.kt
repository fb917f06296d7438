/*
 * Wraps a single prize code string as a Parcelable: writeToParcel writes only code, and CREATOR
 * reads it back, throwing NullPointerException on a null string because of the !! in
 * createFromParcel.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class PromocodePrize(
    val code: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromocodePrize> = object : Parcelable.Creator<PromocodePrize> {
            override fun createFromParcel(source: Parcel) = PromocodePrize(
                code = source.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<PromocodePrize>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
    }

}
