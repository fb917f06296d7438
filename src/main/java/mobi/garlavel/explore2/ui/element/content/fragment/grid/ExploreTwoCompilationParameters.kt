/*
 * Carries a compilation id with an optional title and share URL for the compilation grid, and
 * moves them through an Android Parcel. The three strings are written and read in the same order.
 * The id is asserted non-null on read, while the title and share URL may come back null.
 */
package mobi.garlavel.explore2.ui.element.content.fragment.grid

import android.os.Parcel
import android.os.Parcelable
import mobi.garlavel.gallery.explore.ExploreItemParams

data class ExploreTwoCompilationParameters(
    val compilationId: String,
    val title: String?,
    val shareUrl: String?
) : ExploreItemParams() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExploreTwoCompilationParameters> =
            ExploreTwoCompilationParametersCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(compilationId)
            writeString(title)
            writeString(shareUrl)
        }
    }

    class ExploreTwoCompilationParametersCreator : Parcelable.Creator<ExploreTwoCompilationParameters> {
        override fun createFromParcel(inParcel: Parcel): ExploreTwoCompilationParameters {
            // Reads must follow the write order in writeToParcel. A null id in the parcel throws
            // here, while the title and share URL pass through as null.
            return ExploreTwoCompilationParameters(
                inParcel.readString()!!,
                inParcel.readString(),
                inParcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ExploreTwoCompilationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
