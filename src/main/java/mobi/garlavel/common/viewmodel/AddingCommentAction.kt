/*
 * Holds a pending comment's text, attachment id and mentions as a last action that can be
 * parcelled and restored.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable

data class AddingCommentAction(val text: String?, val attachmentId: String?, val userMentions: String?) : LastAction(), Parcelable {

    /**
     * Each field may be null; writeString stores the null, so the matching read gives null back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(attachmentId)
        parcel.writeString(userMentions)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AddingCommentActionCreator : Parcelable.Creator<AddingCommentAction> {
        override fun createFromParcel(parcel: Parcel): AddingCommentAction {
            // Reads in the same order as writeToParcel, since the parcel carries no field names.
            return AddingCommentAction(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddingCommentAction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddingCommentAction> = AddingCommentActionCreator()
    }
}
