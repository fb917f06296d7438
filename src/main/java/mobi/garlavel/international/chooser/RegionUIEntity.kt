/*
 * Carries a region, together with its icon and name resources, between Android components as a
 * Parcelable. Because the region may be null, writeToParcel puts a 1 or 0 flag before it, and
 * CREATOR reads that flag to decide whether to build a Region. Both sides must keep the same field
 * order.
 */
package mobi.garlavel.international.chooser

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mobi.garlavel.rest.content.Region

/**
 * Class which contain UI information about region
 */
class RegionUIEntity(
    val region: Region?,
    @DrawableRes
    val icon: Int,
    @StringRes
    val displayName: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With a null region the parcel gets three ints: 0, icon, displayName. Otherwise it gets
        // 1, then the Region's own fields, then the two ints.
        region?.let {
            dest.writeInt(1)
            region.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeInt(icon)
        dest.writeInt(displayName)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RegionUIEntity> = object : Parcelable.Creator<RegionUIEntity> {
            override fun createFromParcel(source: Parcel): RegionUIEntity {
                val region: Region?
                val isRegionNullable = source.readInt()
                region = if (isRegionNullable == 0) {
                    null
                } else {
                    Region.CREATOR.createFromParcel(source)
                }
                // Kotlin evaluates arguments left to right, so the first readInt is the icon and
                // the second is displayName, matching the write order.
                return RegionUIEntity(region, source.readInt(), source.readInt())
            }

            override fun newArray(size: Int): Array<RegionUIEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
