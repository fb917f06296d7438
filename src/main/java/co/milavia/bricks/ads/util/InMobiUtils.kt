/*
 * Translates app-level values into the InMobi and MoPub types the ad adapters need: a gender
 * string becomes an InMobi gender, and an InMobi request status becomes a MoPub error code.
 */
package co.`milavia`.bricks.ads.util

import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.sdk.InMobiSdk
import com.mopub.mobileads.MoPubErrorCode

object InMobiUtils {
    @JvmField val INMOBI_BIDDING_BANNER_TIER_NAME = "Inmobi HB"

    /**
     * Matches only the exact lowercase strings "male" and "female"; null or any other value, such
     * as "Male", yields null rather than a default gender.
     */
    fun getInMobiGender(garlaVelGenderValue: String?): InMobiSdk.Gender? {
        var gender: InMobiSdk.Gender? = null

        if (garlaVelGenderValue != null) {
            if (garlaVelGenderValue == "male") {
                gender = InMobiSdk.Gender.MALE
            } else if (garlaVelGenderValue == "female") {
                gender = InMobiSdk.Gender.FEMALE
            }
        }
        return gender
    }

    /**
     * A null status, or any status code not listed below, falls through to UNSPECIFIED.
     */
    fun getMoPubErrorCode(statusCode: InMobiAdRequestStatus.StatusCode?): MoPubErrorCode {
        return when (statusCode) {
            InMobiAdRequestStatus.StatusCode.INTERNAL_ERROR -> MoPubErrorCode.INTERNAL_ERROR
            InMobiAdRequestStatus.StatusCode.REQUEST_INVALID -> MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
            InMobiAdRequestStatus.StatusCode.NETWORK_UNREACHABLE -> MoPubErrorCode.NETWORK_INVALID_STATE
            InMobiAdRequestStatus.StatusCode.NO_FILL -> MoPubErrorCode.NETWORK_NO_FILL
            InMobiAdRequestStatus.StatusCode.SERVER_ERROR -> MoPubErrorCode.SERVER_ERROR
            InMobiAdRequestStatus.StatusCode.REQUEST_TIMED_OUT -> MoPubErrorCode.NETWORK_TIMEOUT
            else -> MoPubErrorCode.UNSPECIFIED
        }
    }
}
