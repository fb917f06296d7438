/*
 * Marks a smile given to a piece of content, by its id, as a last action that can be parcelled.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class NewSmileAction(val contentId:String): LastAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class NewSmileActionCreator : Parcelable.Creator<NewSmileAction> {
        override fun createFromParcel(parcel: Parcel): NewSmileAction {
            // The one string read matches the one string written; a null id throws rather than
            // giving an action with no content.
            return NewSmileAction(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NewSmileAction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewSmileAction> = NewSmileActionCreator()
    }
}
