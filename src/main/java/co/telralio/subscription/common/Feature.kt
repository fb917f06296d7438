/*
 * Defines the set of features as an enum that can travel in a Parcel by its constant name.
 */
package co.telralio.subscription.common

import android.os.Parcel
import android.os.Parcelable

enum class Feature : Parcelable {
    ADS,
    VIDEO_SAVING,
    ICON,
    BADGE,
    NICK_COLOR;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class FeatureCreator : Parcelable.Creator<Feature> {
        /**
         * Reading reverses writeToParcel: the stored name maps back through valueOf, which throws
         * for a null or unknown name.
         */
        override fun createFromParcel(parcel: Parcel): Feature =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<Feature?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Feature> = FeatureCreator()
    }
}
