/*
 * Describes a vendor by name with lists of integer identifiers, retention figures, optional cookie
 * and URL details and an accepted flag, and moves it through an Android Parcel. writeToParcel and
 * the parcel constructor share one field order: every list travels as a count followed by that
 * many ints, and nullable numbers carry a leading presence flag. Changing either method alone
 * misaligns every later read.
 */
package mobi.garlavel.gdpr.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class Vendor(
    val name: String,
    val features: List<Int>,
    val flexiblePurposes: List<Int>,
    val legIntPurposes: List<Int>,
    val purposes: List<Int>,
    val specialFeatures: List<Int>,
    val specialPurposes: List<Int>,
    val cookieMaxAgeSeconds: Int?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val dataDeclaration: List<Int>,
    val stdRetention: Int,
    val purposesRetention: List<Int>,
    val specialPurposesRetention: List<Int>,
    val privacyUrl: String?,
    val legIntClaimUrl: String?,
    val isAccepted: Boolean
) : Parcelable {

    /**
     * Reads in writeToParcel order, so a wrong count or a missing flag shifts all later fields;
     * only name uses !!, so the three URLs may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        ArrayList<Int>().apply {
            // For the ints 3, 7, 8, 9 this loop yields [7, 8, 9]; a count of 0 leaves the list
            // empty.
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        (if (0 == source.readInt()) null else source.readInt()),
        (if (0 == source.readInt()) null else 0 != source.readInt()),
        source.readString(),
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        source.readInt(),
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        ArrayList<Int>().apply {
            repeat(source.readInt()) {
                add(source.readInt())
            }
        },
        source.readString(),
        source.readString(),
        0 != source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Writes the count before the elements so the reader knows how many ints to consume.
        dest.writeInt(features.size)
        features.forEach { dest.writeInt(it) }
        dest.writeInt(flexiblePurposes.size)
        flexiblePurposes.forEach { dest.writeInt(it) }
        dest.writeInt(legIntPurposes.size)
        legIntPurposes.forEach { dest.writeInt(it) }
        dest.writeInt(purposes.size)
        purposes.forEach { dest.writeInt(it) }
        dest.writeInt(specialFeatures.size)
        specialFeatures.forEach { dest.writeInt(it) }
        dest.writeInt(specialPurposes.size)
        specialPurposes.forEach { dest.writeInt(it) }
        // A null age writes a single 0, while 30 writes 1 then 30; the reader consumes the second
        // int only when the flag is non-zero.
        if (cookieMaxAgeSeconds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cookieMaxAgeSeconds)
        }
        // Encodes three states in up to two ints: 0 for null, 1 then 1 for true, 1 then 0 for
        // false.
        if (usesNonCookieAccess == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (usesNonCookieAccess) 1 else 0)
        }
        dest.writeString(deviceStorageDisclosureUrl)
        dest.writeInt(dataDeclaration.size)
        dataDeclaration.forEach { dest.writeInt(it) }
        // Written bare with no count or flag, so it must stay between dataDeclaration and
        // purposesRetention in both methods.
        dest.writeInt(stdRetention)
        dest.writeInt(purposesRetention.size)
        purposesRetention.forEach { dest.writeInt(it) }
        dest.writeInt(specialPurposesRetention.size)
        specialPurposesRetention.forEach { dest.writeInt(it) }
        dest.writeString(privacyUrl)
        dest.writeString(legIntClaimUrl)
        dest.writeInt((if (isAccepted) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vendor> = object : Parcelable.Creator<Vendor> {
            override fun createFromParcel(source: Parcel): Vendor = Vendor(source)
            override fun newArray(size: Int): Array<Vendor?> = arrayOfNulls(size)
        }
    }
}
