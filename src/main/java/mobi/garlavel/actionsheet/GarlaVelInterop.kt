/*
 * Carries one item's identity strings and capability flags between Android components as a
 * Parcelable. writeToParcel writes the three strings and then each flag as an int; the CREATOR
 * reads them back in the same sequence to rebuild an equal instance.
 */
package mobi.garlavel.actionsheet

import android.os.Parcel
import android.os.Parcelable

data class GarlaVelInterop(
    val id: String,
    val state: String,
    val type: String,
    val isAbused: Boolean,
    val hasSource: Boolean,
    val isRepublished: Boolean,
    val isDelayed: Boolean,
    val canBeSaved: Boolean,
    val canBeBoosted: Boolean,
    val isCreatedByMe: Boolean,
    val isInMyGallery: Boolean,
    val isPinnable: Boolean,
    val isTextContent: Boolean,
    val isVideoContent: Boolean,
    val isYoutubeContent: Boolean
) : Parcelable {
    /**
     * Zero because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order is the wire format: createFromParcel reads fields strictly in this sequence,
        // so adding or reordering a property means changing both methods identically.
        dest.writeString(id)
        dest.writeString(state)
        dest.writeString(type)
        // Each Boolean becomes 1 or 0; the reader treats any nonzero int as true.
        dest.writeInt(if (isAbused) 1 else 0)
        dest.writeInt(if (hasSource) 1 else 0)
        dest.writeInt(if (isRepublished) 1 else 0)
        dest.writeInt(if (isDelayed) 1 else 0)
        dest.writeInt(if (canBeSaved) 1 else 0)
        dest.writeInt(if (canBeBoosted) 1 else 0)
        dest.writeInt(if (isCreatedByMe) 1 else 0)
        dest.writeInt(if (isInMyGallery) 1 else 0)
        dest.writeInt(if (isPinnable) 1 else 0)
        dest.writeInt(if (isTextContent) 1 else 0)
        dest.writeInt(if (isVideoContent) 1 else 0)
        dest.writeInt(if (isYoutubeContent) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<GarlaVelInterop> {
        /**
         * The !! on each string throws NullPointerException if the parcel holds a null where a
         * string is expected.
         */
        override fun createFromParcel(parcel: Parcel) =
            GarlaVelInterop(
                id = parcel.readString()!!,
                state = parcel.readString()!!,
                type = parcel.readString()!!,
                isAbused = parcel.readInt() != 0,
                hasSource = parcel.readInt() != 0,
                isRepublished = parcel.readInt() != 0,
                isDelayed = parcel.readInt() != 0,
                canBeSaved = parcel.readInt() != 0,
                canBeBoosted = parcel.readInt() != 0,
                isCreatedByMe = parcel.readInt() != 0,
                isInMyGallery = parcel.readInt() != 0,
                isPinnable = parcel.readInt() != 0,
                isTextContent = parcel.readInt() != 0,
                isVideoContent = parcel.readInt() != 0,
                isYoutubeContent = parcel.readInt() != 0
            )

        /**
         * Used by the framework when a whole array of these objects is unparcelled.
         */
        override fun newArray(size: Int): Array<GarlaVelInterop?> {
            return arrayOfNulls(size)
        }
    }
}
