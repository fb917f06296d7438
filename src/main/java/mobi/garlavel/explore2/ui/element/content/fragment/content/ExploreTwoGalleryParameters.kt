/*
 * Carries a compilation id, content id, title and an offer-opened flag for the explore gallery
 * screen, and moves them through an Android Parcel. writeToParcel writes the three strings and
 * then the flag, and the nested creator reads them back in that same order, so both sides must
 * change together.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.content

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.gallery.explore.ExploreItemParams

data class ExploreTwoGalleryParameters(
    val compilationId: String,
    val contentId: String,
    val title: String,
    val isOpenByOffer: Boolean
) : ExploreItemParams() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTwoGalleryParameters> =
            ExploreTwoGalleryParametersCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(compilationId)
            writeString(contentId)
            writeString(title)
            // The flag travels as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(
                if (isOpenByOffer) 1
                else 0
            )
        }
    }

    class ExploreTwoGalleryParametersCreator : Parcelable.Creator<ExploreTwoGalleryParameters> {
        /**
         * Each string is asserted non-null, so a parcel holding a null string throws here.
         */
        override fun createFromParcel(inParcel: Parcel): ExploreTwoGalleryParameters {
            return ExploreTwoGalleryParameters(
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ExploreTwoGalleryParameters?> {
            return arrayOfNulls(size)
        }
    }
}
