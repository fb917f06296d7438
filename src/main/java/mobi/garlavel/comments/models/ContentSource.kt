/*
 * Wraps the non-null creator of a content source and parcels it by writing the creator's fields
 * inline, with no presence flag or class name. createFromParcel reads them back through
 * parcelableCreator, which returns the CREATOR of UserBlockedInfo, so both sides must agree on
 * that inline format.
 */
package mobi.garlavel.comments.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class ContentSource(
    val creator: UserBlockedInfo
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        this.creator.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<ContentSource> {
        override fun createFromParcel(parcel: Parcel): ContentSource {
            val creator = parcelableCreator<UserBlockedInfo>().createFromParcel(parcel)
            return ContentSource(creator)
        }

        override fun newArray(size: Int): Array<ContentSource?> {
            return arrayOfNulls(size)
        }
    }

}
