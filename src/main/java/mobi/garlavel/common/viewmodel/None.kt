/*
 * Single instance that stands for no pending action, so restoring it returns the same object.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable

object None : LastAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    class NoneCreator : Parcelable.Creator<None> {
        override fun createFromParcel(parcel: Parcel): None {
            // The int written by writeToParcel is read and dropped so the parcel position stays in
            // step.
            parcel.readInt()
            return None
        }

        override fun newArray(size: Int): Array<None?> {
            return arrayOfNulls(size)
        }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<None> = NoneCreator()
}
