/*
 * Smaato helpers. They read the UB unique id from local extras into ad request params, map genders
 * and write the IAB GDPR preferences. They also stretch a view to its parent and translate
 * BannerError into this app's native codes and into MoPub native and banner codes.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.nativead.AdErrorCode
import co.`milavia`.bricks.ads.IUserDataProvider
import co.`milavia`.bricks.privacy.GdprState
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.nativeads.NativeErrorCode
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.core.Gender
import com.smaato.sdk.core.ad.AdRequestParams

object SmaatoUtils {

    private const val UB_UNIQUE_ID_KEY = "sma_ub_unique_id"

    /**
     * True only for a non-empty String under the key; a missing key or a value of another type
     * gives false.
     */
    fun checkBiddingId(localExtras: Map<String, *>): Boolean =
        !(localExtras[UB_UNIQUE_ID_KEY] as? String).isNullOrEmpty()

    /**
     * Returns null when the entry is missing or not a String. An empty String still produces
     * params, unlike checkBiddingId.
     */
    fun createAdRequestParam(localExtras: Map<String, *>): AdRequestParams? =
        (localExtras[UB_UNIQUE_ID_KEY] as? String)?.let { AdRequestParams.builder().setUBUniqueId(it).build() }

    /**
     * Unknown strings fall back to OTHER.
     */
    fun getSmaatoGender(sex: String): Gender = when (sex) {
        IUserDataProvider.GENDER_MALE -> Gender.MALE
        IUserDataProvider.GENDER_FEMALE -> Gender.FEMALE
        else -> Gender.OTHER
    }

    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        saveIabGdprValues(context, gdprState)
    }

    /**
     * Reuses the existing layout params so their subclass and other fields survive. A view without
     * params gets plain ViewGroup.LayoutParams. Reassigning them makes the view request a new
     * layout.
     */
    fun setMatchParentSize(view: View) {
        view.layoutParams = view.layoutParams?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        } ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * There is no else branch: each BannerError constant is listed, so the compiler flags a
     * missing case.
     */
    fun getNativeErrorCode(bannerError: BannerError): AdErrorCode = when (bannerError) {
        BannerError.NO_AD_AVAILABLE -> AdErrorCode.NETWORK_NO_FILL
        BannerError.INVALID_REQUEST -> AdErrorCode.NETWORK_INVALID_REQUEST
        BannerError.NETWORK_ERROR -> AdErrorCode.CONNECTION_ERROR
        BannerError.INTERNAL_ERROR -> AdErrorCode.NETWORK_INVALID_STATE
        BannerError.CREATIVE_RESOURCE_EXPIRED -> AdErrorCode.NETWORK_EXPIRED
        BannerError.AD_UNLOADED -> AdErrorCode.NETWORK_INVALID_STATE
        BannerError.CACHE_LIMIT_REACHED -> AdErrorCode.CACHE_LIMIT_REACHED
        BannerError.AGE_RESTRICTED -> AdErrorCode.AGE_RESTRICTED
    }

    /**
     * Here the expired, unloaded and cache-limit errors fold into invalid state, and
     * AGE_RESTRICTED counts as no fill.
     */
    fun getNativeMoPubErrorCode(bannerError: BannerError): NativeErrorCode = when (bannerError) {
        BannerError.NO_AD_AVAILABLE -> NativeErrorCode.NETWORK_NO_FILL
        BannerError.INVALID_REQUEST -> NativeErrorCode.NETWORK_INVALID_REQUEST
        BannerError.NETWORK_ERROR -> NativeErrorCode.CONNECTION_ERROR
        BannerError.INTERNAL_ERROR,
        BannerError.CREATIVE_RESOURCE_EXPIRED,
        BannerError.AD_UNLOADED,
        BannerError.CACHE_LIMIT_REACHED -> NativeErrorCode.NETWORK_INVALID_STATE
        BannerError.AGE_RESTRICTED -> NativeErrorCode.NETWORK_NO_FILL
    }

    /**
     * The banner mapping groups differently: AD_UNLOADED and AGE_RESTRICTED are no fill,
     * NETWORK_ERROR joins invalid state and INVALID_REQUEST becomes a configuration error.
     */
    fun getBannerMoPubErrorCode(bannerError: BannerError): MoPubErrorCode = when (bannerError) {
        BannerError.NO_AD_AVAILABLE,
        BannerError.AD_UNLOADED,
        BannerError.AGE_RESTRICTED -> MoPubErrorCode.NETWORK_NO_FILL
        BannerError.INVALID_REQUEST -> MoPubErrorCode.ADAPTER_CONFIGURATION_ERROR
        BannerError.NETWORK_ERROR,
        BannerError.CACHE_LIMIT_REACHED -> MoPubErrorCode.NETWORK_INVALID_STATE
        BannerError.INTERNAL_ERROR -> MoPubErrorCode.INTERNAL_ERROR
        BannerError.CREATIVE_RESOURCE_EXPIRED -> MoPubErrorCode.EXPIRED
    }
}
