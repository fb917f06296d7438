/*
 * Lists the selectable app icons as an enum that can be passed in a Parcel. writeToParcel stores
 * only the constant's name and CREATOR reads it back with valueOf, so parcelling depends on the
 * constant names alone.
 */
package co.telralio.appiconchanger

import android.os.Parcel
import android.os.Parcelable

enum class AppIcon : Parcelable {
    STANDARD,
    FIRST,
    SECOND,
    COMMUNITY,
    VIP,
    LIGHT,
    DARK,
    HYPNOTIC,
    GRAFFITI,
    OLD_SCHOOL,
    TRENDY,
    AQUA;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppIcon> = object : Parcelable.Creator<AppIcon> {
            override fun createFromParcel(parcel: Parcel): AppIcon {
                // valueOf throws if the name is missing or matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AppIcon?> {
                return arrayOfNulls(size)
            }
        }
    }
}
