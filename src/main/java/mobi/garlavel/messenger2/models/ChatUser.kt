package mobi.garlavel.messenger2.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import qt.c_2

@DontObfuscate
data class ChatUser(
        @c_2("id") val id: String,
        @c_2("nick") val nick: String,
        @c_2("avatar_url") val avatarUrl: String?,
        @c_2("nick_color") val garviVo: String?,
        @c_2("last_seen_at") var lastSeen: Long,
        @c_2("role") val role: Int = ChatRole.UNKNOWN,
        @c_2("is_verified") val isVerified: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        dest.writeString(garviVo)
        dest.writeLong(lastSeen)
        dest.writeInt(role)
        dest.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUser> = object : Parcelable.Creator<ChatUser> {
            override fun createFromParcel(source: Parcel): ChatUser = ChatUser(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readLong(),
                    source.readInt(),
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<ChatUser?> = arrayOfNulls(size)
        }
    }
}
