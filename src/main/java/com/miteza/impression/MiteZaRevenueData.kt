/*
 * Holds three optional revenue figures and makes them Parcelable by hand. Each field is written as
 * a presence flag, 0 for null or 1 followed by the double, and the Creator reads the fields back
 * in the same order.
 */
package com.miteza.impression

import android.os.Parcel
import android.os.Parcelable

data class MiteZaRevenueData(
    val maxBidPrice: Double? = null,
    val maxBidPriceLastAction: Double? = null,
    val dynamicCpmFloor: Double? = null
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly: for example, (1.5, null, 0.2) writes 1,
     * 1.5, 0, 1, 0.2.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (maxBidPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBidPrice)
        }

        if (maxBidPriceLastAction == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(maxBidPriceLastAction)
        }

        if (dynamicCpmFloor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(dynamicCpmFloor)
        }
    }

    class MiteZaRevenueDataCreator : Parcelable.Creator<MiteZaRevenueData> {
        override fun createFromParcel(parcel: Parcel): MiteZaRevenueData {
            // Kotlin evaluates the named arguments in the order written, so the reads follow the
            // write order of flag, then value, per field.
            return MiteZaRevenueData(
                maxBidPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                maxBidPriceLastAction = if (parcel.readInt() == 0) null else parcel.readDouble(),
                dynamicCpmFloor = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MiteZaRevenueData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MiteZaRevenueData> = MiteZaRevenueDataCreator()
    }
}
