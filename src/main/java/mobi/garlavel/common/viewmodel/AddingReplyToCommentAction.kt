/*
 * Holds a reply in progress as a parcelable last action: the comment it answers plus the reply's
 * text, attachment id and mentions.
 */
package mobi.garlavel.common.viewmodel

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.rest.content.Comment

data class AddingReplyToCommentAction(val comment: Comment, val text: String?, val attachmentId: String?, val userMentions: String?) : LastAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The comment goes first and is stored with its class name, so readParcelable can find its
        // creator.
        parcel.writeParcelable(comment, flags)
        parcel.writeString(text)
        parcel.writeString(attachmentId)
        parcel.writeString(userMentions)
    }

    override fun describeContents(): Int {
        return 0
    }

    class AddingReplyToCommentActionCreator : Parcelable.Creator<AddingReplyToCommentAction> {
        override fun createFromParcel(parcel: Parcel): AddingReplyToCommentAction {
            // Reads in write order; this class's loader resolves Comment, a missing comment
            // throws, and the three strings may come back null.
            return AddingReplyToCommentAction(parcel.readParcelable<Comment>(AddingReplyToCommentAction::class.java.classLoader)!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<AddingReplyToCommentAction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddingReplyToCommentAction> = AddingReplyToCommentActionCreator()
    }
}
