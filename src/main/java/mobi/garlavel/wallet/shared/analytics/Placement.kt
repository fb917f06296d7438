/*
 * Enum of screen placements, each with a string title, made Parcelable so a placement passes
 * through a Parcel by its constant name.
 */
package mobi.garlavel.wallet.shared.analytics

import android.os.Parcel
import android.os.Parcelable

@Suppress("TooManyFunctions")
enum class Placement(val title: String) : Parcelable {
    WALLET_PLACEMENT("wallet"),
    GIVEAWAY_PLACEMENT("giveaway"),
    PURCHASE_PLACEMENT("purchase_screen"),
    PROJECT_ELEMENT_PLACEMENT("project_element"),
    PROFILE_PLACEMENT("profile");

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name, not the title, because the creator restores it with valueOf.
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Placement> {
            override fun createFromParcel(parcel: Parcel): Placement {
                // valueOf throws if the stored name matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Placement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
