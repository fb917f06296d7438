/*
 * Holds the previous and next page cursors of a paged response and reports whether another page
 * follows. It can be serialized and parcelled. The parcel form is the two nullable strings, with
 * prev first and next second.
 */
package mobi.garlavel.core.pagination

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Pagination(
    private val prev: String?,
    val next: String?
) : Parcelable {

    /**
     * A null next cursor means there are no more pages. Any non-null value counts, even an empty
     * one.
     */
    fun hasNext(): Boolean {
        return next != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(prev)
        out.writeString(next)
    }

    companion object CREATOR : Parcelable.Creator<Pagination> {
        override fun createFromParcel(parcel: Parcel): Pagination {
            // The read order matches writeToParcel, and nulls are kept as written.
            return Pagination(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Pagination?> {
            return arrayOfNulls(size)
        }
    }
}
