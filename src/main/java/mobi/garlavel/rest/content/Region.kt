/*
 * Holds a region code with privacy-zone flags read by Gson, maps the code to a localized display
 * name, and round-trips through a Parcel. Equality and hashing use only regionCode, so two regions
 * that differ in flags or isSetByUser count as the same region. writeToParcel and
 * Creator.createFromParcel must keep the same field order: name, GDPR, CCPA, LGPD, then
 * isSetByUser.
 */
package mobi.garlavel.rest.content

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.americasbestpics.R
import com.google.gson.annotations.SerializedName
import mobi.garlavel.international.domain.RegionCode

class Region @JvmOverloads constructor(
        @SerializedName("code")
        val regionCode: RegionCode = RegionCode.UNKNOWN,
        @SerializedName("is_gdpr_zone")
        val isGdprZone: Boolean = false,
        @SerializedName("is_ccpa_zone")
        val isCcpaZone: Boolean = false,
        @SerializedName("is_lgpd_zone")
        val isLgpdZone: Boolean = false,
        var isSetByUser: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // A null other has a null javaClass here, so it compares unequal and never reaches the
        // cast.
        if (Region::class.java != other?.javaClass) {
            return false
        }

        val region: Region = other as Region
        // The flags are ignored, so a GDPR-zone USA region equals a non-GDPR one.
        return regionCode == region.regionCode
    }

    fun getRegionName(context: Context): String {
        return when(regionCode) {
            RegionCode.BRAZIL -> context.getString(R.string.localization_brazil)
            RegionCode.RUSSIA -> context.getString(R.string.localization_ru)
            RegionCode.USA -> context.getString(R.string.localization_us)
            RegionCode.GERMANY -> context.getString(R.string.localization_de)
            RegionCode.MEXICO -> context.getString(R.string.localization_mx)
            RegionCode.SPAIN -> context.getString(R.string.localization_es)
            RegionCode.UK -> context.getString(R.string.localization_uk)
            RegionCode.ITALY -> context.getString(R.string.localization_it)
            RegionCode.FRANCE -> context.getString(R.string.localization_fr)
            RegionCode.TURKEY -> context.getString(R.string.localization_tr)
            RegionCode.INDIA -> context.getString(R.string.localization_in)
            RegionCode.PAKISTAN -> context.getString(R.string.localization_pk)
            RegionCode.PHILIPPINES -> context.getString(R.string.localization_ph)
            RegionCode.MALAYSIA -> context.getString(R.string.localization_my)
            RegionCode.NIGERIA -> context.getString(R.string.localization_ng)
            RegionCode.INDONESIA -> context.getString(R.string.localization_id)
            RegionCode.SOUTH_AFRICA -> context.getString(R.string.localization_za)
            // An unknown region shows the US name. Because the when is an expression, it must
            // cover every RegionCode, so each new constant needs a branch here.
            RegionCode.UNKNOWN -> context.getString(R.string.localization_us)
        }
    }

    /**
     * Hashes the same single field that equals compares, which keeps equal regions in the same
     * hash bucket.
     */
    override fun hashCode(): Int {
        return regionCode.hashCode()
    }

    fun isPrivacyZone(): Boolean {
        // True if any one of the three zone flags is set.
        return isGdprZone || isCcpaZone || isLgpdZone
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // The enum is written by its constant name, and the reader turns it back with valueOf,
            // which throws on a name with no matching constant.
            writeString(regionCode.name)
            // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
            writeInt(if (isGdprZone) 1 else 0)
            writeInt(if (isCcpaZone) 1 else 0)
            writeInt(if (isLgpdZone) 1 else 0)
            writeInt(if (isSetByUser) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<Region> {

        override fun createFromParcel(parcel: Parcel): Region {
            // Arguments are read positionally in write order, so inserting a field in only one of
            // the two methods shifts every later value.
            return Region(
                    RegionCode.valueOf(parcel.readString()!!),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Region> = Creator()
    }
}
