/*
 * Styles a stretch of text with a text appearance and tags it with the id of a mentioned user.
 */
package mobi.garlavel.comments.utils

import android.content.Context
import android.os.Parcel
import android.text.style.TextAppearanceSpan

class MentionSpan : TextAppearanceSpan {
    val userId:String

    constructor(context: Context, appearance: Int, userId: String) : super(context, appearance) {
        this.userId = userId
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Written after the parent span's own fields.
        dest.writeString(userId)
    }


}
