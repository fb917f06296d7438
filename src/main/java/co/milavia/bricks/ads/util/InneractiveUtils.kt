/*
 * Translates gender strings and Inneractive error codes into Inneractive genders and into MoPub
 * native and banner error codes.
 */
package co.`milavia`.bricks.ads.util

import co.`milavia`.bricks.ads.IUserDataProvider
import com.fyber.inneractive.sdk.external.InneractiveErrorCode
import com.fyber.inneractive.sdk.external.InneractiveUserConfig
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.nativeads.NativeErrorCode

object InneractiveUtils {

    /**
     * Unknown or null strings give null rather than an explicit fallback value.
     */
    fun getInneractiveGender(sex: String?): InneractiveUserConfig.Gender? = when (sex) {
        IUserDataProvider.GENDER_MALE -> InneractiveUserConfig.Gender.MALE
        IUserDataProvider.GENDER_FEMALE -> InneractiveUserConfig.Gender.FEMALE
        else -> null
    }

    /**
     * Server, SDK and connection errors all report as invalid state, and timeouts as
     * NETWORK_TIMEOUT. App id or input problems become a configuration error. Anything unlisted,
     * CANCELLED included, becomes UNSPECIFIED.
     */
    fun getNativeMoPubErrorCode(errorCode: InneractiveErrorCode): NativeErrorCode = when (errorCode) {
        InneractiveErrorCode.NO_FILL -> NativeErrorCode.NETWORK_NO_FILL
        // CONNECTION_ERROR is grouped with the server failures, not mapped to a connection code.
        InneractiveErrorCode.SERVER_INTERNAL_ERROR,
        InneractiveErrorCode.SERVER_INVALID_RESPONSE,
        InneractiveErrorCode.SDK_INTERNAL_ERROR,
        InneractiveErrorCode.CONNECTION_ERROR -> NativeErrorCode.NETWORK_INVALID_STATE
        InneractiveErrorCode.LOAD_TIMEOUT,
        InneractiveErrorCode.CONNECTION_TIMEOUT -> NativeErrorCode.NETWORK_TIMEOUT
        InneractiveErrorCode.UNKNOWN_APP_ID,
        InneractiveErrorCode.INVALID_INPUT -> NativeErrorCode.NATIVE_ADAPTER_CONFIGURATION_ERROR
        else -> NativeErrorCode.UNSPECIFIED
    }

    /**
     * Uses the same grouping as the native mapping, except that CANCELLED keeps its own MoPub code
     * here.
     */
    fun getMoPubErrorCode(errorCode: InneractiveErrorCode): MoPubErrorCode = when (errorCode) {
        InneractiveErrorCode.NO_FILL -> MoPubErrorCode.NETWORK_NO_FILL
        InneractiveErrorCode.SERVER_INTERNAL_ERROR,
        InneractiveErrorCode.SERVER_INVALID_RESPONSE,
        InneractiveErrorCode.SDK_INTERNAL_ERROR,
        InneractiveErrorCode.CONNECTION_ERROR -> MoPubErrorCode.NETWORK_INVALID_STATE
        InneractiveErrorCode.LOAD_TIMEOUT,
        InneractiveErrorCode.CONNECTION_TIMEOUT -> MoPubErrorCode.NETWORK_TIMEOUT
        InneractiveErrorCode.UNKNOWN_APP_ID,
        InneractiveErrorCode.INVALID_INPUT -> MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
        InneractiveErrorCode.CANCELLED -> MoPubErrorCode.CANCELLED
        else -> MoPubErrorCode.UNSPECIFIED
    }
}
