/*
 * Carries the parameters of a search gallery: tab id, query, title, content id, and optional
 * content type and sort. Instances are written to a Parcel and rebuilt by the creator exposed as
 * CREATOR, and both sides must use the same field order.
 */
package mobi.garlavel.explore2.ui.fragment.search.gallery

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.gallery.explore.ExploreItemParams

data class ExploreTwoSearchGalleryParameters(
    val tabId: Int,
    val query: String,
    val title: String,
    val contentId: String,
    val contentType: String?,
    val sort: String?
) : ExploreItemParams() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that order,
     * so the two must be changed together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(tabId)
        dest.writeString(query)
        dest.writeString(title)
        dest.writeString(contentId)
        dest.writeString(contentType)
        dest.writeString(sort)
    }

    class ParametersCreator : Parcelable.Creator<ExploreTwoSearchGalleryParameters> {
        /**
         * The first three strings are asserted non-null, so a parcel with null in any of them
         * throws; contentType and sort may come back null.
         */
        override fun createFromParcel(source: Parcel): ExploreTwoSearchGalleryParameters =
            ExploreTwoSearchGalleryParameters(
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()
            )

        override fun newArray(size: Int): Array<ExploreTwoSearchGalleryParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTwoSearchGalleryParameters> = ParametersCreator()
    }
}
