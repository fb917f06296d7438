/*
 * Holds the price details of one premium profile offer and carries them between Android components
 * through hand-written Parcelable code, while kotlinx serialization covers other encodings.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, duration name,
 * fullPrice, weekPrice, rawCost, priceMicros, currencyCode. Changing one side without the other
 * shifts every later read.
 */
package mobi.garlavel.premium.shared.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import mobi.garlavel.premium.shared.data.PremiumProfileDuration

@Serializable
data class PremiumProfilePriceInfo(
    val id: String,
    val duration: PremiumProfileDuration,
    val fullPrice: String,
    val weekPrice: String,
    val rawCost: Double,
    val priceMicros: Long,
    val currencyCode: String
) : Parcelable {

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The enum travels by name, so renaming a PremiumProfileDuration constant makes valueOf throw
        // when unparcelling.
        out.writeString(duration.name)
        out.writeString(fullPrice)
        out.writeString(weekPrice)
        out.writeDouble(rawCost)
        out.writeLong(priceMicros)
        out.writeString(currencyCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PremiumProfilePriceInfo> = object : Parcelable.Creator<PremiumProfilePriceInfo> {

            override fun createFromParcel(source: Parcel): PremiumProfilePriceInfo {
                // Reads follow the write order exactly, and every string is asserted non-null, so
                // a parcel with a missing string throws NullPointerException.
                return PremiumProfilePriceInfo(
                    source.readString()!!,
                    PremiumProfileDuration.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readString()!!,
                    source.readDouble(),
                    source.readLong(),
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PremiumProfilePriceInfo?> = arrayOfNulls(size)
        }
    }
}
