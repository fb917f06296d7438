/*
 * Carries profile summary fields across a Parcel. Fields are written and read back in the same
 * fixed order, so both methods must change together.
 */
package mobi.garlavel.menu

import android.os.Parcel
import android.os.Parcelable

data class ProfileInfoInterop(
    val avatarUrl: String?,
    val subscribers: Int,
    val subscriptions: Int,
    val nickname: String,
    val isVerified: Boolean,
    val nicknameColor: Int?,
    val badgeUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatarUrl)
        dest.writeInt(subscribers)
        dest.writeInt(subscriptions)
        dest.writeString(nickname)
        // Any nonzero value reads back as true.
        dest.writeInt(if (isVerified) 1 else 0)
        // The nullable color is written as a presence flag followed by the value only when
        // present. For example, 0xFF0000 writes 1 then the color, while null writes just 0.
        nicknameColor?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(badgeUrl)
    }

    class ProfileInfoInteropCreator : Parcelable.Creator<ProfileInfoInterop> {
        override fun createFromParcel(parcel: Parcel): ProfileInfoInterop {
            return ProfileInfoInterop(
                avatarUrl = parcel.readString(),
                subscribers = parcel.readInt(),
                subscriptions = parcel.readInt(),
                nickname = parcel.readString()!!,
                isVerified = parcel.readInt() != 0,
                nicknameColor = if (parcel.readInt() == 0) null else parcel.readInt(),
                badgeUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileInfoInterop?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileInfoInterop> = ProfileInfoInteropCreator()
    }
}
