/*
 * Describes a giveaway: its status, flags, timing, images, texts, price, ticket counts,
 * leaderboard and winners, an optional premium flag and an optional guaranteed prize. The class is
 * kotlinx-serializable and also Parcelable. writeToParcel fixes a sequential binary layout and
 * GiveawayCreator reads it back field by field. Nested User and GiveawayPrize records are written
 * with their own writeToParcel and rebuilt with their CREATOR objects, so their formats form part
 * of this one.
 */
package mobi.garlavel.wallet.shared.domain

import android.os.Parcel
import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import mobi.garlavel.wallet.shared.domain.GiveawayStatus

@Serializable
data class Giveaway(
    val id: String,
    val status: GiveawayStatus,
    val isFree: Boolean,
    val isWinner: Boolean,
    val isPurchaseAvailable: Boolean,
    val isActionRequired: Boolean,
    val endAtMls: Long,
    val images: List<String>,
    val title: String,
    val subtitle: String,
    @Serializable(with = BigDecimalSerializer::class)
    val price: BigDecimal,
    val infoHtml: String?,
    val promocode: String?,
    val totalTicketsSold: Long,
    val numTickets: Long,
    val leaderboard: List<User>,
    val winners: List<User>,
    val isPremium: Boolean?,
    val guaranteedPrize: GiveawayPrize?,
    val isCoinPrize: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of fields here is the parcel format. createFromParcel must read exactly this
     * sequence, or every later value shifts and is misread.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(status.name)
        // Booleans go out as ints, 1 for true and 0 for false. The reader treats any nonzero int
        // as true.
        out.writeInt(if (isFree) 1 else 0)
        out.writeInt(if (isWinner) 1 else 0)
        out.writeInt(if (isPurchaseAvailable) 1 else 0)
        out.writeInt(if (isActionRequired) 1 else 0)
        out.writeLong(endAtMls)
        out.writeStringList(images)
        out.writeString(title)
        out.writeString(subtitle)
        // The price travels as a Java serializable object, not as a string or a number.
        out.writeSerializable(price)
        // infoHtml and promocode may be null. writeString records a null itself, so these need no
        // marker, unlike isPremium below.
        out.writeString(infoHtml)
        out.writeString(promocode)
        out.writeLong(totalTicketsSold)
        out.writeLong(numTickets)
        // Each user list is written as its size followed by each user's own fields. For example,
        // two leaderboard entries give the int 2 and then two groups of id, photo, nick and ticket
        // count.
        out.writeInt(leaderboard.size)
        leaderboard.forEach { user ->
            user.writeToParcel(out, flags)
        }
        out.writeInt(winners.size)
        winners.forEach { winner ->
            winner.writeToParcel(out, flags)
        }
        // Nullable values are preceded by a marker: 0 for null, 1 for a present value
        if (isPremium == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A false isPremium writes 1 then 0, while a null writes only 0, so the reader checks
            // the marker first.
            out.writeInt(if (isPremium) 1 else 0)
        }
        if (guaranteedPrize == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            guaranteedPrize.writeToParcel(out, flags)
        }
        out.writeInt(if (isCoinPrize) 1 else 0)
    }

    class GiveawayCreator : Parcelable.Creator<Giveaway> {
        /**
         * Reads every field in the order writeToParcel wrote it, then passes them positionally to
         * the constructor.
         */
        override fun createFromParcel(parcel: Parcel): Giveaway {
            val id = parcel.readString()!!
            val status = GiveawayStatus.valueOf(parcel.readString()!!)
            val isFree = parcel.readInt() != 0
            val isWinner = parcel.readInt() != 0
            val isPurchaseAvailable = parcel.readInt() != 0
            val isActionRequired = parcel.readInt() != 0
            val endAtMls = parcel.readLong()
            // The !! here and on the required strings throws if the parcel holds null where the
            // constructor needs a value.
            val images = parcel.createStringArrayList()!!
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val price = parcel.readSerializable() as BigDecimal
            val infoHtml = parcel.readString()
            val promocode = parcel.readString()
            val totalTicketsSold = parcel.readLong()
            val numTickets = parcel.readLong()
            val leaderboardSize = parcel.readInt()
            // The size just read sets how many user records to pull. List calls the creator that
            // many times, in order.
            val leaderboard = List(leaderboardSize) {
                User.CREATOR.createFromParcel(parcel)!!
            }
            val winnersSize = parcel.readInt()
            val winners = List(winnersSize) {
                User.CREATOR.createFromParcel(parcel)!!
            }
            val hasIsPremium = parcel.readInt() != 0
            val isPremium = if (hasIsPremium) parcel.readInt() != 0 else null
            val hasGuaranteedPrize = parcel.readInt() != 0
            // The prize is read only when its marker was nonzero, which mirrors the write side.
            val guaranteedPrize = if (hasGuaranteedPrize) GiveawayPrize.CREATOR.createFromParcel(parcel)!! else null
            val isCoinPrize = parcel.readInt() != 0
            return Giveaway(
                id,
                status,
                isFree,
                isWinner,
                isPurchaseAvailable,
                isActionRequired,
                endAtMls,
                images,
                title,
                subtitle,
                price,
                infoHtml,
                promocode,
                totalTicketsSold,
                numTickets,
                leaderboard,
                winners,
                isPremium,
                guaranteedPrize,
                isCoinPrize
            )
        }

        override fun newArray(size: Int): Array<Giveaway?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Giveaway> = GiveawayCreator()
    }
}
