/*
 * Holds one ban record as parsed from JSON by Gson, and lets it pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor share one fixed field order, which
 * subclasses extend by appending their own fields after the base ones. The nested CREATOR rebuilds
 * instances from that layout, while typeEnum turns the raw type string into a BanCategory on
 * demand.
 */
package mobi.garlavel.bans.user

import android.os.Parcel
import android.os.Parcelable
import app.bans.BanCategory
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.MyCommented

open class BanInfo(
    @SerializedName("id") val id: String,
    @SerializedName("created_at") private val creationDate: Long,
    @SerializedName("ban_reason") val reason: String,
    @SerializedName("date_until") private val dateUntil: Long,
    @SerializedName("date_until_minimum") val dateUntilMinimum: Long?,
    @SerializedName("is_appealed") var isAppealed: Boolean,
    @SerializedName("can_be_appealed") val canBeAppealed: Boolean,
    @SerializedName("type") val type: String,
    @SerializedName("was_shown") val wasShown: Boolean,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("is_shortable") val isShortable: Boolean,
    @SerializedName("related_content") val relatedContent: GarlaVel?,
    @SerializedName("related_comment") val relatedComment: MyCommented.CommentedContent?,
    @SerializedName("type_message") val typeMessage: String?,
    @SerializedName("ban_reason_message") val banReasonMessage: String?
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; swapping any two reads would
     * shift every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(GarlaVel::class.java.classLoader),
        parcel.readParcelable(MyCommented.CommentedContent::class.java.classLoader),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(creationDate)
        parcel.writeString(reason)
        parcel.writeLong(dateUntil)
        // writeValue records the value's kind as well, so a null dateUntilMinimum comes back as
        // null rather than 0.
        parcel.writeValue(dateUntilMinimum)
        // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any nonzero
        // byte as true.
        parcel.writeByte(if (isAppealed) 1 else 0)
        parcel.writeByte(if (canBeAppealed) 1 else 0)
        parcel.writeString(type)
        parcel.writeByte(if (wasShown) 1 else 0)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isShortable) 1 else 0)
        parcel.writeParcelable(relatedContent, flags)
        parcel.writeParcelable(relatedComment, flags)
        parcel.writeString(typeMessage)
        parcel.writeString(banReasonMessage)
    }

    override fun describeContents() = 0

    /**
     * Derived from type on every access; it is neither stored nor parcelled.
     */
    val typeEnum get() = BanCategory.fromKey(type)


    class BanInfoCreator : Parcelable.Creator<BanInfo> {

        override fun createFromParcel(parcel: Parcel): BanInfo {
            return BanInfo(parcel)
        }

        override fun newArray(size: Int): Array<BanInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = BanInfoCreator()
    }

}
