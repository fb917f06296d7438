/*
 * Holds one waterfall entry and orders entries by cmp, highest first, with ties broken so that
 * bidding ads come before non-bidding ones. It also writes itself to a Parcel and is rebuilt from
 * one by its creator.
 */
package com.miteza.waterfall.impl

import android.os.Parcel
import android.os.Parcelable
import com.common.models.AdData
import com.miteza.waterfall.WaterfallEntry

class WaterfallEntryImpl(
    override val cmp: Double, override val adData: AdData,
) : WaterfallEntry {

    override fun compareTo(other: WaterfallEntry): Int {
        // The arguments are swapped so that higher cmp sorts first: cmp 2.0 against another
        // entry's 1.0 gives -1.
        var cmpResult = other.cmp.compareTo(cmp)
        if (cmpResult == 0) {
            // With equal cmp, a bidding entry sorts before a non-bidding one, and two entries with
            // the same bidding flag compare as 0.
            if (!adData.isBidding && other.adData.isBidding) cmpResult = 1
            else if (adData.isBidding && !other.adData.isBidding) cmpResult = -1
        }

        return cmpResult
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "[adapterName = \"" + adData.adapterName + "\", tierName = \"" + adData.tierName + "\", cmp = " + cmp + "]"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match createFromParcel: the double first, then the ad data.
        dest.writeDouble(cmp)
        dest.writeParcelable(adData, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WaterfallEntryImpl> = WaterfallEntryCreator()
    }

    class WaterfallEntryCreator : Parcelable.Creator<WaterfallEntryImpl> {

        override fun createFromParcel(source: Parcel): WaterfallEntryImpl {
            // If the parcel yields null ad data, the !! throws a NullPointerException.
            return WaterfallEntryImpl(source.readDouble(),
                source.readParcelable(WaterfallEntryImpl::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<WaterfallEntryImpl?> {
            return arrayOfNulls(size)
        }
    }
}
