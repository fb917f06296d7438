/*
 * Wraps a BigDecimal amount in an inline value class that is kotlinx-serializable through a custom
 * BigDecimal serializer and also Parcelable. The amount goes into a Parcel as a Java serializable
 * object and comes back through the creator.
 */
package mobi.garlavel.wallet.shared.balance

import android.os.Parcel
import android.os.Parcelable
import app.serializer.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class Balance(@Serializable(with = BigDecimalSerializer::class) val balance: BigDecimal) : Parcelable {
    override fun describeContents(): Int = 0

    class BalanceCreator : Parcelable.Creator<Balance> {
        /**
         * The cast throws if the slot holds anything other than the BigDecimal that writeToParcel
         * stored.
         */
        private fun Parcel.readBalance(): BigDecimal = readSerializable() as BigDecimal

        override fun createFromParcel(parcel: Parcel): Balance = Balance(parcel.readBalance())
        override fun newArray(size: Int): Array<Balance?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Balance> = BalanceCreator()
    }

    override fun toString(): String = "Balance(balance=$balance)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(balance)
    }
}
