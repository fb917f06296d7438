/*
 * Token response parsed by Gson from access_token and expires_in, and passable between Android
 * components as a Parcelable.
 */
package co.`milavia`.auth.rest.content

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AccessToken(

    @field:SerializedName("access_token")
	val accessToken: String? = null,

    @field:SerializedName("expires_in")
	val expiresIn: Long = 0
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel: string, then long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeLong(expiresIn)
    }

    companion object CREATOR : Parcelable.Creator<AccessToken> {
        override fun createFromParcel(parcel: Parcel): AccessToken = parcel.run {
            // A token written as null reads back as null.
            AccessToken(readString(), readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<AccessToken>(size)
    }
}
