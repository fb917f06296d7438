/*
 * Pairs a page of Transfer entries with optional Pagination and flattens them into a Parcel as a
 * count, then each Transfer's own fields, then the pagination parcelable.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.core.pagination.Pagination

data class Transfers(val history: List<Transfer>, val pagination: Pagination?) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(history.size)
        for (e in history) {
            e.writeToParcel(dest, flags)
        }
        dest.writeParcelable(pagination, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Transfers> = object : Parcelable.Creator<Transfers> {
            // The count read first sizes the list and drives exactly that many Transfer.CREATOR
            // reads before pagination, so any change to writeToParcel's order shifts every later
            // field; a count of 0 gives an empty list.
            override fun createFromParcel(src: Parcel) = Transfers(src.readInt().let { size ->
                ArrayList<Transfer>(size).apply {
                    repeat(size) { this.add(Transfer.CREATOR.createFromParcel(src)) }
                }
            }, src.readParcelable(Transfers::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<Transfers>(size)
        }
    }
}
