/*
 * Represents one transfer record with an id, a BigDecimal amount, an optional title, subtitle and
 * icon, and a timestamp, decodable with kotlinx.serialization and passable as a Parcelable. Fields
 * are written and read in the same order, and that shared order is what keeps the parcel round
 * trip aligned.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
data class Transfer(
    val id: String,
    @Serializable(with = BigDecimalSerializer::class)
    val amount: BigDecimal,
    val title: String?,
    val subtitle: String?,
    val timestamp: Long,
    val icon: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transfer> = object : Parcelable.Creator<Transfer> {
            // Only id is forced non-null here; title, subtitle and icon keep whatever readString
            // returns, so nulls written by writeToParcel survive the round trip.
            override fun createFromParcel(source: Parcel) = Transfer(
                id = source.readString()!!,
                amount = source.readSerializable() as BigDecimal,
                title = source.readString(),
                subtitle = source.readString(),
                timestamp = source.readLong(),
                icon = source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<Transfer>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeSerializable(amount)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeLong(timestamp)
        dest.writeString(icon)
    }
}
