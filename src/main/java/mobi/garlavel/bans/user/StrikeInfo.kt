/*
 * Represents a strike as a BanInfo whose type is always "content_creation", plus an optional ban
 * length taken from ban_days. Its parcel layout is the full BanInfo layout followed by one long
 * for banLength. The Parcel constructor therefore replays the base reads in order before reading
 * that final long.
 */
package mobi.garlavel.bans.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.MyCommented

class StrikeInfo(
    id: String,
    creationDate: Long, reason: String,
    dateUntil: Long,
    dateUntilMinimum: Long?,
    isAppealed: Boolean,
    canBeAppealed: Boolean,
    wasShown: Boolean,
    isActive: Boolean,
    isShortable: Boolean,
    relatedContent: GarlaVel?,
    relatedComment: MyCommented.CommentedContent?,
    @SerializedName("ban_days") val banLength: Long?,
    typeMessage: String?,
    banReasonMessage: String?
) : BanInfo(
    id, creationDate, reason, dateUntil, dateUntilMinimum, isAppealed, canBeAppealed,
    "content_creation", wasShown, isActive, isShortable, relatedContent, relatedComment,
    typeMessage,
    banReasonMessage
), Parcelable {

    /**
     * Mirrors BanInfo's read order; the type string is read and discarded inside let because the
     * type is fixed, and the next byte read becomes wasShown. The named arguments are still
     * evaluated in the order written, so banLength is read last, matching the write side.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString().let { parcel.readByte() != 0.toByte() },
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(GarlaVel::class.java.classLoader),
        parcel.readParcelable(MyCommented.CommentedContent::class.java.classLoader),
        typeMessage = parcel.readString(),
        banReasonMessage = parcel.readString(),
        banLength = parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // A null length is written as 0, so it comes back as 0 after a round trip, not as null.
        parcel.writeLong(banLength ?: 0)
    }

    override fun describeContents() = 0


    class StrikeInfoCreator : Parcelable.Creator<StrikeInfo> {
        override fun createFromParcel(parcel: Parcel): StrikeInfo {
            return StrikeInfo(parcel)
        }

        override fun newArray(size: Int): Array<StrikeInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A separate CREATOR makes unparcelling yield a StrikeInfo that carries banLength, instead of
     * a plain BanInfo.
     */
    companion object {
        @JvmField
        val CREATOR = StrikeInfoCreator()
    }

}
