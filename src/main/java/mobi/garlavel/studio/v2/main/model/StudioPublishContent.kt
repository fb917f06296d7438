/*
 * Carries everything needed to publish one post and moves it between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed order, with an int presence flag before the
 * nullable content and schedule time and a count before the categories.
 * StudioPublishContentCreator reads them back in exactly that order, so adding or reordering a
 * field means changing both sides together.
 */
package mobi.garlavel.studio.v2.main.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import mobi.garlavel.studio.publish.categories.entity.ContentCategory

data class StudioPublishContent(
    val content: StudioMediaContent?,
    val tags: List<String>,
    val location: LatLng?,
    val isForSubscribersOnly: Boolean,
    val scheduledPostDateTimeSec: Long?,
    val categories: List<ContentCategory> = emptyList(),
    val title: String? = null,
    val description: String? = null
) : Parcelable {

    /**
     * Derived from isForSubscribersOnly alone: true gives "subscribers" and false gives "public".
     */
    val audienceName: String
        get() = if (isForSubscribersOnly) "subscribers" else "public"

    /**
     * True only when there is no media and at least one of title or description is set, so a post
     * with all three null is not text-only.
     */
    val isTextOnly: Boolean
        get() = content == null && (title != null || description != null)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // content
        if (content == null) {
            // A 0 flag marks null content; the reader treats any nonzero flag as present.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The content's own fields follow the 1 flag directly, so the reader must call
            // StudioMediaContent's creator at this exact point.
            content.writeToParcel(parcel, flags)
        }

        // tags
        parcel.writeStringList(tags)

        // location
        parcel.writeParcelable(location, flags)

        // isForSubscribersOnly
        parcel.writeInt(if (isForSubscribersOnly) 1 else 0)

        // schedulePostDateTime
        if (scheduledPostDateTimeSec == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The long is written only after a 1 flag, so a null time takes one int and a set time
            // takes an int plus a long.
            parcel.writeLong(scheduledPostDateTimeSec)
        }

        // categories
        parcel.writeInt(categories.size)
        // With two categories the stream holds 2 and then each category's fields, and the reader
        // loops exactly that many times.
        for (category in categories) {
            category.writeToParcel(parcel, flags)
        }

        // title and description
        parcel.writeString(title)
        // writeString accepts null, so a missing title or description survives the round trip as
        // null.
        parcel.writeString(description)
    }

    class StudioPublishContentCreator : Parcelable.Creator<StudioPublishContent> {
        override fun createFromParcel(parcel: Parcel): StudioPublishContent {
            // content
            val content: StudioMediaContent? = if (parcel.readInt() != 0) {
                StudioMediaContent.CREATOR.createFromParcel(parcel)
            } else {
                null
            }

            // tags
            val tags: List<String> = parcel.createStringArrayList()

            // location
            val location = parcel.readParcelable<LatLng>(StudioPublishContent::class.java.classLoader)

            // isForSubscribersOnly
            val isForSubscribersOnly = parcel.readInt() != 0

            // schedulePostDateTime
            val schedulePostDateTimeSec: Long? = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            // categories
            val categorySize = parcel.readInt();
            // The list is presized to the count that was just read, which already fixes how many
            // categories are parsed.
            val categories = ArrayList<ContentCategory>(categorySize);
            for (i in 0 until categorySize) {
                val category = ContentCategory.CREATOR.createFromParcel(parcel)
                categories.add(category)
            }

            // title and description
            val title = parcel.readString()
            val description = parcel.readString()

            // Arguments are passed by position, so their order must match the constructor,
            // including the defaulted trailing parameters.
            return StudioPublishContent(
                content,
                tags,
                location,
                isForSubscribersOnly,
                schedulePostDateTimeSec,
                categories,
                title,
                description
            )
        }

        override fun newArray(size: Int): Array<StudioPublishContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StudioPublishContent> = StudioPublishContentCreator()
    }

}
