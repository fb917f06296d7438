/*
 * Records an abuse report on an item as a last action that can be written to a parcel and rebuilt.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class AbuseAction(val abuseItemId: String, val abuseReason: Int) : LastAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abuseItemId)
        parcel.writeInt(abuseReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AbuseActionCreator : Parcelable.Creator<AbuseAction> {
        /**
         * Reads the id, then the reason, matching the write order; a null id throws rather than
         * building an action.
         */
        override fun createFromParcel(parcel: Parcel) =
            AbuseAction(parcel.readString()!!, parcel.readInt())

        override fun newArray(size: Int): Array<AbuseAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AbuseAction> = AbuseActionCreator()
    }
}
