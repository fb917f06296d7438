/*
 * A user ban with an id, an end time and a type, filled by Gson from JSON and parceled field by
 * field.
 */
package mobi.garlavel.rest.content

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class UserBan(
    @SerializedName("id")
    var id: String,
    @SerializedName("date_until")
    var dateUntilSec: Long,
    @SerializedName("type")
    var type: String
) : Parcelable {

    /**
     * Reads in the same order writeToParcel writes: id, the end time, then type. Each !! throws if
     * a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(dateUntilSec)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs in
     * order to rebuild parcels.
     */
    companion object CREATOR : Parcelable.Creator<UserBan> {
        override fun createFromParcel(parcel: Parcel): UserBan {
            return UserBan(parcel)
        }

        override fun newArray(size: Int): Array<UserBan?> {
            return arrayOfNulls(size)
        }
    }
}
