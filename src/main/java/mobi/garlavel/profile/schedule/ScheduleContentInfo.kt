/*
 * Holds one scheduled content item and moves it between Android components as a Parcelable. The
 * item carries ids, URLs, a publish time in seconds, tags, and optional ban time and coordinates.
 * writeToParcel and ContentInfoCreator.createFromParcel must stay in exactly the same field order.
 * Nullable primitives are written as an int flag (0 = absent, 1 = present) followed by the value.
 * Nullable strings rely on writeString/readString carrying null themselves. CREATOR is exposed as
 * a static field because that is what Android looks up to rebuild instances.
 */
package mobi.garlavel.profile.schedule

import android.os.Parcel
import android.os.Parcelable
import co.`milavia`.bricks.DontObfuscate
import java.util.concurrent.TimeUnit

@DontObfuscate
data class ScheduleContentInfo(
        val contentId: String,
        val mimeType: String,
        val publishAtSec: Long,
        val description: String?,
        val visibility: String,
        val risk_level: Int,
        val tags: List<String> = emptyList(),
        val thumbUrl: String?,
        val url: String,
        val copyrightUrl: String? = null,
        val copyrightLogoUrl: String? = null,
        val banUntilDateSec: Long? = null,
        val trackbackUrl: String? = null,
        val lat: Double? = null,
        val lon: Double? = null
) : Parcelable {
    /**
     * Converts seconds to milliseconds, so 1500 becomes 1500000; a null value stays null.
     */
    val banUntilDateMs: Long? get() = banUntilDateSec?.let { TimeUnit.SECONDS.toMillis(it) }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(contentId)
            writeString(mimeType)
            writeLong(publishAtSec)
            writeString(description)
            writeString(visibility)
            writeInt(risk_level)
            writeStringList(tags)
            writeString(thumbUrl)
            writeString(url)
            writeString(copyrightUrl)
            writeString(copyrightLogoUrl)
            // nullable values are prefixed with a presence flag
            val banUntilDateSec = banUntilDateSec
            if (banUntilDateSec == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(banUntilDateSec)
            }
            writeString(trackbackUrl)
            val lat = lat
            if (lat == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lat)
            }
            val lon = lon
            if (lon == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(lon)
            }
        }
    }

    class ContentInfoCreator : Parcelable.Creator<ScheduleContentInfo> {
        override fun createFromParcel(parcel: Parcel): ScheduleContentInfo {
            return parcel.run {
                // Values are read in write order and passed positionally to the constructor.
                // contentId, mimeType, visibility and url are asserted non-null, so a null in the
                // parcel throws NullPointerException. Each flag int is read before its value,
                // matching writeToParcel.
                ScheduleContentInfo(
                        readString()!!,
                        readString()!!,
                        readLong(),
                        readString(),
                        readString()!!,
                        readInt(),
                        createStringArrayList()!!,
                        readString(),
                        readString()!!,
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        readString(),
                        if (readInt() == 0) null else readDouble(),
                        if (readInt() == 0) null else readDouble()
                )
            }
        }

        /**
         * Fills the array with nulls, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<ScheduleContentInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScheduleContentInfo> = ContentInfoCreator()
    }
}
