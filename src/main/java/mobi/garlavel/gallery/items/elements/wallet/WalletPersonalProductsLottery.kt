/*
 * Holds a shelf id, a showcase id and a giveaway market item as a Parcelable. Both sides handle
 * the fields in the same order: shelf id, showcase id, then item.
 */
package mobi.garlavel.gallery.items.elements.wallet

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.wallet.shared.market.MarketItem

class WalletPersonalProductsLottery(
        val shelfId: String,
        val showcaseId: String,
        val marketItem: MarketItem.Giveaway) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(shelfId)
        out.writeString(showcaseId)
        out.writeParcelable(marketItem, i)
    }

    companion object {
        /**
         * Android looks up this static field by name when it reads the object back from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WalletPersonalProductsLottery> = LotteryCreator()
    }

    class LotteryCreator : Parcelable.Creator<WalletPersonalProductsLottery> {
        override fun createFromParcel(parcel: Parcel): WalletPersonalProductsLottery {
            // Each read uses !!, so a null string or item in the parcel throws
            // NullPointerException instead of building the object.
            return WalletPersonalProductsLottery(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(WalletPersonalProductsLottery::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<WalletPersonalProductsLottery?> {
            return arrayOfNulls(size)
        }
    }
}
