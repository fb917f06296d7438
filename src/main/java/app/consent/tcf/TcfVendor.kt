package app.consent.tcf

/**
 * A TCF vendor.
 *
 * @param name Vendor name.
 * @param features Feature IDs.
 * @param legIntPurposes Legitimate Interest Purpose IDs.
 * @param purposes Purpose IDs.
 * @param specialFeatures Special Feature IDs.
 * @param specialPurposes Special Purpose IDs.
 * @param privacyUrl Privacy policy URL. Null if not present.
 * @param legIntClaimUrl Leg-Int claim URL. Null if not present.
 * @param isAccepted Whether the vendor has been accepted.
 */
data class TcfVendor(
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
    val isAccepted: Boolean,
) {
    /**
     * Labelled "Vendor" rather than by the class name, with every property listed in declaration
     * order. Unlike the generated toString, this one does not pick up new properties: each one
     * added to the constructor must also be added here, or it is left out of the printed form.
     * Null optional values print as "null".
     */
    override fun toString(): String =
        "Vendor(name=$name, features=$features, flexiblePurposes=$flexiblePurposes, " +
            "legIntPurposes=$legIntPurposes, purposes=$purposes, specialFeatures=$specialFeatures, " +
            "specialPurposes=$specialPurposes, cookieMaxAgeSeconds=$cookieMaxAgeSeconds, " +
            "usesNonCookieAccess=$usesNonCookieAccess, deviceStorageDisclosureUrl=$deviceStorageDisclosureUrl, " +
            "dataDeclaration=$dataDeclaration, stdRetention=$stdRetention, purposesRetention=$purposesRetention, " +
            "specialPurposesRetention=$specialPurposesRetention, privacyUrl=$privacyUrl, " +
            "legIntClaimUrl=$legIntClaimUrl, isAccepted=$isAccepted)"
}
