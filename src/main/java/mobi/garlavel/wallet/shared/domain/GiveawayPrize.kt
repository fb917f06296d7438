/*
 * Pairs a prize type string with an integer amount, serializable with kotlinx and Parcelable by
 * writing the type and then the amount. The creator reads them back in that order.
 */
package mobi.garlavel.wallet.shared.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class GiveawayPrize(
    val type: String,
    val amount: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeInt(amount)
    }

    class GiveawayPrizeCreator : Parcelable.Creator<GiveawayPrize> {
        override fun createFromParcel(parcel: Parcel): GiveawayPrize {
            // readString runs before readInt to match the write order. A null type throws here.
            return GiveawayPrize(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<GiveawayPrize?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiveawayPrize> = GiveawayPrizeCreator()
    }
}
