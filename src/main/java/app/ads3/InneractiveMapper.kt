/*
 * Translates values from the Inneractive SDK into the app's own types: a gender string becomes an
 * Inneractive gender, and an InneractiveErrorCode becomes either the native-ad error code or the
 * mediation error code. Both error mappers sort the SDK codes into the same groups: no fill,
 * server or connection failure, timeout, configuration problem, and a fallback.
 */
package app.ads3

import miteza.error.AdErrorCode as MediationErrorCode
import ads.nativead.AdErrorCode as NativeAdErrorCode
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUserConfig

object InneractiveMapper {

    @JvmStatic
    fun toGender(garlaVelGenderValue: String?): InneractiveUserConfig.Gender? = when (garlaVelGenderValue) {
        "male" -> InneractiveUserConfig.Gender.MALE
        "female" -> InneractiveUserConfig.Gender.FEMALE
        else -> null
    }

    @JvmStatic
    fun toNetworkError(errorCode: InneractiveErrorCode): NativeAdErrorCode = when (errorCode) {
        InneractiveErrorCode.NO_FILL -> NativeAdErrorCode.NETWORK_NO_FILL
        InneractiveErrorCode.SERVER_INTERNAL_ERROR,
        InneractiveErrorCode.SERVER_INVALID_RESPONSE,
        InneractiveErrorCode.SDK_INTERNAL_ERROR,
        InneractiveErrorCode.CONNECTION_ERROR -> NativeAdErrorCode.NETWORK_INVALID_STATE
        InneractiveErrorCode.LOAD_TIMEOUT,
        InneractiveErrorCode.CONNECTION_TIMEOUT -> NativeAdErrorCode.NETWORK_EXPIRED
        InneractiveErrorCode.UNKNOWN_APP_ID,
        InneractiveErrorCode.INVALID_INPUT -> NativeAdErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
        else -> NativeAdErrorCode.UNSPECIFIED
    }

    fun toMediationError(errorCode: InneractiveErrorCode): MediationErrorCode = when (errorCode) {
        InneractiveErrorCode.NO_FILL -> MediationErrorCode.NETWORK_NO_FILL
        InneractiveErrorCode.SERVER_INTERNAL_ERROR,
        InneractiveErrorCode.SERVER_INVALID_RESPONSE,
        InneractiveErrorCode.SDK_INTERNAL_ERROR,
        InneractiveErrorCode.CONNECTION_ERROR -> MediationErrorCode.NETWORK_INVALID_STATE
        InneractiveErrorCode.LOAD_TIMEOUT,
        InneractiveErrorCode.CONNECTION_TIMEOUT -> MediationErrorCode.NETWORK_EXPIRED
        InneractiveErrorCode.UNKNOWN_APP_ID,
        InneractiveErrorCode.INVALID_INPUT -> MediationErrorCode.ADAPTER_CONFIGURATION_ERROR
        InneractiveErrorCode.CANCELLED -> MediationErrorCode.CANCELLED
        else -> MediationErrorCode.UNSPECIFIED
    }
}
