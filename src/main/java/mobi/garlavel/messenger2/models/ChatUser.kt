/*
 * Gson model of a chat participant: id, nick, avatar URL, garviVo string, last-seen time, role
 * code and verified flag, made Parcelable by hand. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order, or the values read back end up in the wrong fields.
 */
package mobi.garlavel.messenger2.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class ChatUser(
        @SerializedName("id") val id: String,
        @SerializedName("nick") val nick: String,
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("nick_color") val garviVo: String?,
        @SerializedName("last_seen_at") var lastSeen: Long,
        @SerializedName("role") val role: Int = ChatRole.UNKNOWN,
        @SerializedName("is_verified") val isVerified: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(nick)
        dest.writeString(avatarUrl)
        dest.writeString(garviVo)
        dest.writeLong(lastSeen)
        dest.writeInt(role)
        // The flag travels as an int, 1 or 0, and createFromParcel treats any non-zero value as
        // true.
        dest.writeInt(if (isVerified) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatUser> = object : Parcelable.Creator<ChatUser> {
            // id and nick are asserted non-null, so a parcel lacking them throws. avatarUrl and
            // garviVo may come back null. role and isVerified are always read from the parcel, so
            // their constructor defaults play no part here.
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
