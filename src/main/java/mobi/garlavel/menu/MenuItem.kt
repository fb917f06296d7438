package mobi.garlavel.menu

import android.os.Parcel
import android.os.Parcelable

enum class MenuItem : Parcelable {
    FEATURED,
    COLLECTIVE,
    SUBSCRIPTIONS,
    PROFILE,
    EXPLORE,
    CHATS,
    MAP,
    CHANNEL_FEED,
    SHUFFLE,
    PREMIUM,
    MY_PREMIUM,
    ;

    override fun describeContents(): Int = 0

    /**
     * Parcelled by constant name, so renaming a constant breaks reading parcels written under the
     * old name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class MenuItemCreator : Parcelable.Creator<MenuItem> {
        /**
         * A null string throws NullPointerException and an unknown name throws
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<MenuItem?> = kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MenuItem> = MenuItemCreator()
    }
}
