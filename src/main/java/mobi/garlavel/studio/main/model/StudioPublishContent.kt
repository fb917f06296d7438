/*
 * The data gathered for one publish action: an optional media item, tags, a location, the audience
 * choice, an optional scheduled time in seconds, a title and a description. It is passed as a
 * Parcelable. The nested media item is written with StudioMediaContent.writeToParcel and read with
 * its CREATOR, behind a 0/1 presence flag, rather than through writeParcelable.
 */
package mobi.garlavel.studio.main.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class StudioPublishContent(
    val content: StudioMediaContent?,
    val tags: List<String>,
    val location: LatLng?,
    val isForSubscribersOnly: Boolean,
    val scheduledPostDateTimeSec: Long?,
    val title: String?,
    val description: String?
) : Parcelable {

    /**
     * Maps the boolean to one of two audience strings: true gives "subscribers", false gives
     * "public".
     */
    val audience get() = if (isForSubscribersOnly) "subscribers" else "public"
    /**
     * Only null is checked, so an empty title or description still counts; for example, content
     * null with title "" gives true.
     */
    val isTextOnlyPost get() = content == null && (title != null || description != null)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (content == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            content.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(tags)
        parcel.writeParcelable(location, flags)
        parcel.writeInt(if (isForSubscribersOnly) 1 else 0)
        // A nullable Long cannot be written directly, so a 0/1 flag precedes the value and the
        // reader only calls readLong when the flag is nonzero.
        if (scheduledPostDateTimeSec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(scheduledPostDateTimeSec)
        }
        parcel.writeString(title)
        parcel.writeString(description)
    }

    /**
     * Naming the companion CREATOR exposes the creator that Android's Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<StudioPublishContent> {
        override fun createFromParcel(parcel: Parcel): StudioPublishContent {
            return StudioPublishContent(
                content = if (parcel.readInt() == 0) null
                else StudioMediaContent.CREATOR.createFromParcel(parcel),
                tags = parcel.createStringArrayList()!!,
                location = parcel.readParcelable(StudioPublishContent::class.java.classLoader),
                isForSubscribersOnly = parcel.readInt() != 0,
                scheduledPostDateTimeSec = if (parcel.readInt() == 0) null
                else parcel.readLong(),
                title = parcel.readString(),
                description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StudioPublishContent?> {
            return arrayOfNulls(size)
        }
    }
}
