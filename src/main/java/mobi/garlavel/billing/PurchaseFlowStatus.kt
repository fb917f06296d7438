/*
 * Carries a purchase flow's status code and an optional error code through a Parcel, so
 * writeToParcel and CREATOR must use the same field order.
 */
package mobi.garlavel.billing

import android.os.Parcel
import android.os.Parcelable

data class PurchaseFlowStatus(val status: Int, val error: Int? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        // A 0/1 flag goes before the error so null survives the round trip; for example, error=5
        // writes status, 1, 5.
        if (error == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(error)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchaseFlowStatus> {
        override fun createFromParcel(parcel: Parcel): PurchaseFlowStatus {
            return PurchaseFlowStatus(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PurchaseFlowStatus?> {
            return arrayOfNulls(size)
        }
    }
}
