/*
 * Holds the version numbers and ID lists that ConsentStringCreator.create takes, field for field.
 */
package co.`milavia`.iabtcf

data class GvlConsentData(
    val vendorListVersion: Int,
    val tcfPolicyVersion: Int,
    val specialFeatureOptIns: List<Int>,
    val purposesConsent: List<Int>,
    val purposesLITransparency: List<Int>,
    val vendorConsent: List<Int>,
    val vendorLegitimateInterest: List<Int>
)
