/*
 * Wraps a bundle tied to a GIF upload as a last action that can be written to a parcel and rebuilt
 * from it.
 */
package mobi.garlavel.common.viewmodel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class GifUploadingAction(val bundle: Bundle) : LastAction(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class GifUploadingActionCreator : Parcelable.Creator<GifUploadingAction> {
        override fun createFromParcel(parcel: Parcel): GifUploadingAction {
            // The loader is handed to the bundle so its parcelable values can be resolved when
            // read; a null bundle throws instead of making an action.
            return GifUploadingAction(parcel.readBundle(GifUploadingAction::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<GifUploadingAction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GifUploadingAction> = GifUploadingActionCreator()
    }
}
