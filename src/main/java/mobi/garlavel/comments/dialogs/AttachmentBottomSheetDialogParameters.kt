/*
 * Holds the two attachment counts and carries them through a Parcel, so the attachment dialog can
 * save and restore them with its instance state.
 */
package mobi.garlavel.comments.dialogs

import android.os.Parcel
import android.os.Parcelable

data class AttachmentBottomSheetDialogParameters(
    val attachedMentionCount: Int,
    val attachedReactionCount: Int
) : Parcelable {

    /**
     * Reads must follow the order used in writeToParcel: the mention count first, then the
     * reaction count. Changing either order would swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attachedMentionCount)
        parcel.writeInt(attachedReactionCount)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentBottomSheetDialogParameters> {
            override fun createFromParcel(parcel: Parcel) = AttachmentBottomSheetDialogParameters(parcel)
            override fun newArray(size: Int): Array<AttachmentBottomSheetDialogParameters?> = arrayOfNulls(size)
        }
    }
}
