/*
 * Gson reads Chat from JSON through the serialized names, and it is written to and read from a
 * Parcel by hand. writeToParcel and CREATOR must visit the fields in the same order with the same
 * types. Each nullable nested object and the nullable mutedUntil is preceded by an int marker: 0
 * for null, 1 for present. Nested ChatUser and ChatMessage values use their own writeToParcel and
 * CREATOR, so changes to their layout carry through here.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Chat(
        @SerializedName("name") val name: String,
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String?,
        @SerializedName("type") val type: Int,
        @SerializedName("cover") val cover: String?,
        @SerializedName("title_color") val titleColor: String?,

        @SerializedName("messages_unread") val unreadsCount: Int,
        @SerializedName("members_online") val onlineMembersCount: Int,
        @SerializedName("members_total") val totalMembersCount: Int,

        @SerializedName("inviter") val inviter: ChatUser?,
        @SerializedName("user") val user: ChatUser?,
        @SerializedName("last_msg") val lastMessage: ChatMessage?,

        @SerializedName("join_state") val joinState: Int,
        @SerializedName("operators_count") val operatorsCount: Int,
        @SerializedName("role") val role: Int,
        @SerializedName("frozen") var isFrozen: Boolean = false,

        @SerializedName("muted_until") var mutedUntil: Long?,
        @SerializedName("touch_dt") val lastDiffTime: Long
) : Parcelable {
    /**
     * Writes in constructor order. For example, a null inviter with a set user writes 0, then 1
     * followed by the user's own fields. Adding a field means adding it at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(type)
        dest.writeString(cover)
        dest.writeString(titleColor)
        dest.writeInt(unreadsCount)
        dest.writeInt(onlineMembersCount)
        dest.writeInt(totalMembersCount)
        // Inside run, this is the ChatUser, so writeToParcel is the user's method. The elvis
        // branch runs only when inviter is null, because the block's result is Unit and never
        // null.
        inviter?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        user?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        lastMessage?.run {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(joinState)
        dest.writeInt(operatorsCount)
        dest.writeInt(role)
        // The Boolean is stored as 1 or 0, and createFromParcel turns any non-zero value back into
        // true.
        dest.writeInt(if (isFrozen) 1 else 0)
        // For mutedUntil = 5000 this writes 1 then the long 5000; for null it writes only 0, and
        // the reader then skips readLong.
        mutedUntil?.run {
            dest.writeInt(1)
            dest.writeLong(this)
        } ?: dest.writeInt(0)
        dest.writeLong(lastDiffTime)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chat> = object : Parcelable.Creator<Chat> {
            // Arguments are positional and follow the write order exactly. The !! on name and
            // title holds for parcels from writeToParcel, since both are non-null there. Each
            // marker int is read before deciding whether to read the nested value.
            override fun createFromParcel(source: Parcel): Chat = Chat(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    if (source.readInt() == 0) null else ChatUser.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ChatUser.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else ChatMessage.CREATOR.createFromParcel(source),
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readLong()
            )

            // Required by Parcelable.Creator; returns an array of the requested size with every
            // slot null.
            override fun newArray(size: Int): Array<Chat?> = arrayOfNulls(size)
        }
    }
}
