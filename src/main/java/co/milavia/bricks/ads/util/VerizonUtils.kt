/*
 * Converts app values into Verizon request types and MoPub native error codes, and builds the
 * nested privacy map sent with Verizon requests.
 */
package co.`milavia`.bricks.ads.util

import co.`milavia`.bricks.privacy.GdprState
import com.mopub.nativeads.NativeErrorCode
import com.verizon.ads.ErrorInfo
import com.verizon.ads.RequestMetadata

object VerizonUtils {
    @JvmField val VERIZON_TIER_NAME = "Verizon HB"
    @JvmField val VERIZON_MREC_TIER_NAME = "Verizon HB Native MREC"
    @JvmField val VERIZON_COMMENTS_MREC_TIER_NAME = "Verizon HB Native Comments MREC"

    /**
     * Only codes -1, -2 and -3 have a specific mapping; every other code, including zero, becomes
     * UNSPECIFIED.
     */
    fun getNativeMopubError(errorInfo: ErrorInfo): NativeErrorCode = when(errorInfo.errorCode) {
        -1 -> NativeErrorCode.NETWORK_NO_FILL
        -2 -> NativeErrorCode.NETWORK_TIMEOUT
        -3 -> NativeErrorCode.NETWORK_INVALID_REQUEST
        else -> NativeErrorCode.UNSPECIFIED
    }

    fun getVerizonGender(garlaVelGenderValue: String): RequestMetadata.Gender = when(garlaVelGenderValue) {
        "male" -> RequestMetadata.Gender.MALE
        "female" -> RequestMetadata.Gender.FEMALE
        else -> RequestMetadata.Gender.UNKNOWN
    }

    /**
     * Example: with consent available, CCPA string "1YNN", and GDPR applicable with targeting
     * disabled, the result is {gdpr: {consentMap: {iab: consent}}, ccpa: {us_privacy: "1YNN"},
     * collectionMode: "DoNotCollect"}; the gdpr key is always present, even with an empty
     * consentMap.
     */
    fun makePrivacyMap(gdprState: GdprState, ccpaConsentString: String?): Map<String, Any> {
        val gdprMap = HashMap<String, Any>(1)
        // Relies on consentString being non-null whenever isConsentAvailable is true; otherwise
        // the !! throws.
        if (gdprState.isConsentAvailable) gdprMap["iab"] = gdprState.consentString!!
        val privacyMap = HashMap<String, Any>(1).apply { put("consentMap", gdprMap) }
        val map = HashMap<String, Any>(3).apply { put("gdpr", privacyMap) }
        if (ccpaConsentString != null) {
            map["ccpa"] = HashMap<String, Any>(1).apply { put("us_privacy", ccpaConsentString) }
        }
        if (gdprState.isApplicable && !gdprState.isTargetingInGdprEnabled) {
            map["collectionMode"] = "DoNotCollect"
        }
        return map
    }
}
