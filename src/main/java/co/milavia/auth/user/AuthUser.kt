/*
 * Carries a user's uid and optional avatar, nick and email between Android components as a
 * Parcelable. writeToParcel writes the four fields in a fixed order and the creator reads them
 * back in that same order, so both must change together.
 */
package co.`milavia`.auth.user

import android.os.Parcel
import android.os.Parcelable

class AuthUser(
    val uid: String = "",
    val avatarUrl: String? = null,
    val nick: String? = null,
    val email: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?) =
        this === other
            || (other is AuthUser
                && uid == other.uid
                && avatarUrl == other.avatarUrl
                && nick == other.nick
                && email == other.email)

    /**
     * Nullable fields use Kotlin's null-safe hashCode, which gives 0 for null, so equal users with
     * null fields still hash alike.
     */
    override fun hashCode() =
        (((uid.hashCode() * 31
            + avatarUrl.hashCode()) * 31
            + nick.hashCode()) * 31
            + email.hashCode())

    override fun toString() =
        "AuthUser(uid=$uid, avatarUrl=$avatarUrl, nick=$nick, email=$email)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        dest.writeString(avatarUrl)
        dest.writeString(nick)
        dest.writeString(email)
    }

    class AuthUserCreator : Parcelable.Creator<AuthUser> {
        override fun createFromParcel(parcel: Parcel) = AuthUser(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<AuthUser>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthUser> = AuthUserCreator()
    }

}
