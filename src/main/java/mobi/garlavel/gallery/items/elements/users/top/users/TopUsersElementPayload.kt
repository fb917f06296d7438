/*
 * Carries an optional promote account status and a list of users between Android components as a
 * Parcelable, with equality based on both fields. writeToParcel writes a 0 or 1 flag for the
 * status, the status if present, then the user count and each user. PayloadCreator reads the same
 * fields back in that exact order, so both sides must change together.
 */
package mobi.garlavel.gallery.items.elements.users.top.users

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.content.User

class TopUsersElementPayload(val status: PromoteAccountStatus?, val users: List<User>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopUsersElementPayload) return false
        if (status != other.status) return false
        if (users != other.users) return false
        return true
    }

    override fun hashCode(): Int {
        // A null status counts as 0, then the users' hash is mixed in with the usual multiplier of
        // 31.
        var result = status?.hashCode() ?: 0
        result = 31 * result + users.hashCode()
        return result
    }

    override fun toString(): String {
        return "TopUsersElementPayload(status=$status, users=$users)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeParcelable(status, flags)
        }
        out.writeInt(users.size)
        for (user in users) {
            out.writeParcelable(user, flags)
        }
    }

    class PayloadCreator : Parcelable.Creator<TopUsersElementPayload> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TopUsersElementPayload {
            // A flag of 0 means the status was null and nothing else was written for it.
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readParcelable<PromoteAccountStatus>(PromoteAccountStatus::class.java.classLoader)
            }
            val size = parcel.readInt()
            // The written count sets the capacity and the loop length; for example, 3 users give
            // three reads in the order they were written.
            val users = ArrayList<User?>(size)
            for (i in 0 until size) {
                users.add(parcel.readParcelable<User>(TopUsersElementPayload::class.java.classLoader))
            }
            return TopUsersElementPayload(status, users as List<User>)
        }

        override fun newArray(size: Int): Array<TopUsersElementPayload?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopUsersElementPayload> = PayloadCreator()
    }
}
