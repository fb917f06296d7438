/*
 * Holds a user entry with an id, an optional photo, a nick and a ticket count, serializable with
 * kotlinx and Parcelable. Giveaway writes its leaderboard and winners by calling writeToParcel
 * directly and reads them back through CREATOR.
 */
package mobi.garlavel.wallet.shared.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: String,
    val photo: String?,
    val nick: String,
    val numTickets: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    class UserCreator : Parcelable.Creator<User> {
        /**
         * Named arguments are evaluated in the order written, so the reads follow the id, photo,
         * nick, numTickets order of writeToParcel. A null id or nick throws.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                id = parcel.readString()!!,
                photo = parcel.readString(),
                nick = parcel.readString()!!,
                numTickets = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(photo)
        parcel.writeString(nick)
        parcel.writeLong(numTickets)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = UserCreator()
    }
}
