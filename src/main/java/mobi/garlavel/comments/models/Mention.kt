/*
 * Mention is a serializable reference to a user inside a comment: Gson maps its JSON keys to
 * fields, and Parcelable lets it pass between Android components. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package mobi.garlavel.comments.models

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName

@DontObfuscate
data class Mention(
    @SerializedName("id")
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("nick")
    val nick: String,
    @SerializedName("start_index")
    val startIndex: Int,
    @SerializedName("stop_index")
    val stopIndex: Int
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(nick)
        parcel.writeInt(startIndex)
        parcel.writeInt(stopIndex)
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Mention> {
        override fun createFromParcel(parcel: Parcel): Mention = Mention(parcel)

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Mention?> = arrayOfNulls(size)
    }
}
