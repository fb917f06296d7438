/*
 * Connects the app to the Smaato SDK. It reads the "sma_ub_unique_id" extra to decide on and build
 * AdRequestParams, maps each BannerError to the mediation and native-ad error codes, converts
 * gender strings, and passes GDPR state on to the shared settings. Each function is stateless and
 * independent.
 */
package app.ads3

import android.content.Context
import app.consent5.GdprState
import ads.core2.AdSettings2
import miteza.error.AdErrorCode as MediationErrorCode
import ads.nativead.AdErrorCode as NativeAdErrorCode
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.core.Gender
import com.smaato.sdk.core.ad.AdRequestParams

/**
 * Provides method to work with Smaato
 */

object SmaatoHelper {

    fun hasUbUniqueId(localExtras: Map<out String?, *>): Boolean {
        // A missing key, a value that is not a String, and an empty string all give false.
        return (localExtras["sma_ub_unique_id"] as? String).orEmpty().isNotEmpty()
    }

    fun buildRequestParams(extras: Map<out String?, *>): AdRequestParams? {
        val ubUniqueId = extras["sma_ub_unique_id"] as? String
        // Returns null when the extra is missing or not a String. An empty string still produces
        // params, even though hasUbUniqueId reports false for it.
        return ubUniqueId?.let { AdRequestParams.builder().setUBUniqueId(it)?.build() }
    }

    fun toMediationError(bannerError: BannerError): MediationErrorCode {
        // The when has no else branch, so a BannerError constant added to the SDK fails
        // compilation here until it is mapped.
        return when (bannerError) {
            BannerError.NO_AD_AVAILABLE -> MediationErrorCode.NETWORK_NO_FILL
            BannerError.INVALID_REQUEST -> MediationErrorCode.ADAPTER_CONFIGURATION_ERROR
            BannerError.NETWORK_ERROR -> MediationErrorCode.NETWORK_INVALID_STATE
            BannerError.INTERNAL_ERROR -> MediationErrorCode.INTERNAL_ERROR
            BannerError.CREATIVE_RESOURCE_EXPIRED -> MediationErrorCode.NETWORK_EXPIRED
            BannerError.AD_UNLOADED -> MediationErrorCode.NETWORK_NO_FILL
            BannerError.CACHE_LIMIT_REACHED -> MediationErrorCode.CACHE_LIMIT_REACHED
            BannerError.AGE_RESTRICTED -> MediationErrorCode.AGE_RESTRICTED
        }
    }

    fun toNetworkError(bannerError: BannerError): NativeAdErrorCode {
        // For the same BannerError, the codes differ from toMediationError: NETWORK_ERROR becomes
        // CONNECTION_ERROR and AD_UNLOADED becomes NETWORK_INVALID_STATE.
        return when (bannerError) {
            BannerError.NO_AD_AVAILABLE -> NativeAdErrorCode.NETWORK_NO_FILL
            BannerError.INVALID_REQUEST -> NativeAdErrorCode.NETWORK_INVALID_REQUEST
            BannerError.NETWORK_ERROR -> NativeAdErrorCode.CONNECTION_ERROR
            BannerError.INTERNAL_ERROR -> NativeAdErrorCode.NETWORK_INVALID_STATE
            BannerError.CREATIVE_RESOURCE_EXPIRED -> NativeAdErrorCode.NETWORK_EXPIRED
            BannerError.AD_UNLOADED -> NativeAdErrorCode.NETWORK_INVALID_STATE
            BannerError.CACHE_LIMIT_REACHED -> NativeAdErrorCode.CACHE_LIMIT_REACHED
            BannerError.AGE_RESTRICTED -> NativeAdErrorCode.AGE_RESTRICTED
        }
    }

    fun parseGender(garlaVelGenderValue: String): Gender {
        // Unlike the Inneractive mapping, an unrecognised string maps to Gender.OTHER instead of
        // null.
        return when (garlaVelGenderValue) {
            "male" -> Gender.MALE
            "female" -> Gender.FEMALE
            else -> Gender.OTHER
        }
    }

    fun setGdprConsent(context: Context, gdprState: GdprState) {
        // Storage is handed to AdSettings2.saveConsent. No Smaato SDK call is made here.
        AdSettings2.saveConsent(context, gdprState)
    }
}
