/*
 * Carries a task id that can be decoded with kotlinx.serialization and also passed as a Parcelable
 * holding only that id string; createFromParcel asserts the string is non-null with !!, so a
 * missing id throws.
 */
package mobi.garlavel.wallet.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class RemoteTask(val id: String) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoteTask> = object : Parcelable.Creator<RemoteTask> {
            override fun createFromParcel(src: Parcel) = RemoteTask(src.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RemoteTask>(size)
        }
    }
}
