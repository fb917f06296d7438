package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.rest.content.GarlaVel

data class NewAbuseAction(val content: GarlaVel, val abuseReason: Int) : LastAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable stores the GarlaVel class name ahead of its data. The reason int follows
        // it.
        parcel.writeParcelable(content, flags)
        parcel.writeInt(abuseReason)
    }

    override fun describeContents(): Int {
        return 0
    }

    class NewAbuseActionCreator : Parcelable.Creator<NewAbuseAction> {
        /**
         * This class's loader resolves GarlaVel on read. The !! turns a null read into an exception
         * rather than a half-built action.
         */
        override fun createFromParcel(parcel: Parcel): NewAbuseAction {
            return NewAbuseAction(parcel.readParcelable<GarlaVel>(NewAbuseAction::class.java.classLoader)!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<NewAbuseAction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewAbuseAction> = NewAbuseActionCreator()
    }
}
