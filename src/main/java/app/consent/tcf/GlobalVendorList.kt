package app.consent.tcf

/**
 * The Global Vendor List.
 *
 * @param purposes Purpose definitions.
 * @param specialPurposes Special Purpose definitions.
 * @param features Feature definitions.
 * @param specialFeatures Special Feature definitions.
 * @param vendors Vendor definitions.
 * @param dataCategories Data category definitions.
 * @param tcfPolicyVersion The TCF policy version.
 * @param vendorListVersion The GVL version.
 * @param gvlSpecificationVersion The GVL specification version.
 */
data class GlobalVendorList(
    val purposes: Map<Int, TcfDefinition>,
    val specialPurposes: Map<Int, TcfDefinition>,
    val features: Map<Int, TcfDefinition>,
    val specialFeatures: Map<Int, TcfDefinition>,
    val vendors: Map<Int, TcfVendor>,
    val dataCategories: Map<Int, TcfDefinition>,
    val tcfPolicyVersion: Int,
    val vendorListVersion: Int,
    val gvlSpecificationVersion: Int,
) {
    /**
     * Written by hand so the output is labelled "Gvl" rather than by the class name. It prints
     * every map in full, so a large vendors map makes this string long. A new property appears
     * only if added here.
     */
    override fun toString(): String =
        "Gvl(purposes=$purposes, specialPurposes=$specialPurposes, features=$features, " +
            "specialFeatures=$specialFeatures, vendors=$vendors, dataCategories=$dataCategories, " +
            "tcfPolicyVersion=$tcfPolicyVersion, vendorListVersion=$vendorListVersion, " +
            "gvlSpecificationVersion=$gvlSpecificationVersion)"
}
