/*
 * Holds three optional lists attached to a comment and copies them into an Android Parcel and
 * back. Each list is written as a presence flag (0 for null, 1 otherwise), then its length, then
 * its items. createFromParcel reads the same fields in the same order, so the two methods must
 * change together. CommentContent items are written inline through their own writeToParcel and
 * rebuilt through CommentContent.CREATOR, while Mention items go through writeParcelable and
 * readParcelable.
 */
package mobi.garlavel.comments.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Attachments(
    @SerializedName("content") val content: List<CommentContent>?,
    @SerializedName("content_from_links") val contentFromLinks: List<CommentContent>?,
    @SerializedName("mention_user") val mentionUser: List<Mention>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only the 0 flag and no length, so null and empty stay distinct: an
        // empty list writes 1 and then 0.
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(content.size)
            content.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (contentFromLinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contentFromLinks.size)
            contentFromLinks.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        if (mentionUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mentionUser.size)
            mentionUser.forEach {
                // writeParcelable stores the item's class name before its fields, which is why the
                // reader needs a class loader; the CommentContent loops above store no class name.
                dest.writeParcelable(it, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Attachments> {
        override fun createFromParcel(parcel: Parcel): Attachments {
            // Reads one flagged list of CommentContent, or returns null on a 0 flag; it is called
            // for content and then contentFromLinks, matching the write order.
            fun getListFromParcel(
                parcel: Parcel
            ): ArrayList<CommentContent>? {
                var result: ArrayList<CommentContent>? = null
                if (parcel.readInt() != 0) {
                    val n = parcel.readInt()
                    result = ArrayList(n)
                    for (i in 0 until n) {
                        result.add(
                            CommentContent.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                return result
            }

            var mentionUserList: ArrayList<Mention>? = null
            val contentList = getListFromParcel(parcel)
            val contentFromLinksList = getListFromParcel(parcel)
            // The mention list is read last because writeToParcel writes it last.
            if (parcel.readInt() != 0) {
                val mentionUserListLength = parcel.readInt()
                mentionUserList = ArrayList(mentionUserListLength)
                for (i in 0 until mentionUserListLength) {
                    mentionUserList.add(
                        parcel.readParcelable<Mention>(Attachments::class.java.classLoader)
                    )
                }
            }
            return Attachments(contentList, contentFromLinksList, mentionUserList)
        }

        override fun newArray(size: Int): Array<Attachments?> {
            return arrayOfNulls(size)
        }
    }

}
