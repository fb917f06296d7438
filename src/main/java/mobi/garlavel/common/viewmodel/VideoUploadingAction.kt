/*
 * Wraps a bundle tied to a video upload as a last action that can be written to a parcel and
 * rebuilt from it.
 */
package mobi.garlavel.common.viewmodel

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class VideoUploadingAction(val bundle: Bundle) : LastAction(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBundle(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    class VideoUploadingActionCreator : Parcelable.Creator<VideoUploadingAction> {
        override fun createFromParcel(parcel: Parcel): VideoUploadingAction {
            // The class loader is handed to the bundle so its parcelable values can be resolved
            // later; a null bundle throws rather than making an action.
            return VideoUploadingAction(parcel.readBundle(VideoUploadingAction::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<VideoUploadingAction?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoUploadingAction> = VideoUploadingActionCreator()
    }
}
