/*
 * Builds AdMob ad requests with privacy extras and maps AdMob integer error codes onto two error
 * enums. Two private flags, set through the setters, decide whether buildRequest adds the
 * non-personalized marker, so the setters must run before buildRequest for a request to reflect
 * them. persistCcpaConsent reads the US privacy string, mirrors it into the activity's private
 * preferences and returns it, ready to pass to buildRequest. applyContentUrls is an extension
 * meant to chain on the builder that buildRequest returns.
 */
package app.ads3

import android.app.Activity
import android.content.Context
import android.os.Bundle
import ads.core2.AdSettings2
import miteza.error.AdErrorCode
import app.assertion.SoftAssert
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object AdMobRequestFactory {

    private var nonPersonalizedAds = false
    private var limitAdTracking = false

    fun buildRequest(ccpaConsentString: String?): AdRequest.Builder = AdRequest.Builder().apply {
        val extras = Bundle()
        // npa is added only when personalization is off and limit-tracking is off; with both flags
        // true the bundle gets no npa entry.
        if(!limitAdTracking && nonPersonalizedAds) {
            extras.putString("npa", "1")
        }
        if(ccpaConsentString != null) {
            extras.putString("IABUSPrivacy_String", ccpaConsentString);
        }
        // The extras bundle is attached even when it is empty, e.g. with both flags false and a
        // null consent string.
        addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
    }

    fun AdRequest.Builder.applyContentUrls(extras: Map<String, Any>): AdRequest.Builder {
        try {
            val adMobTempObj = extras["ADMOB_CONTENT_MAPPING_URLS"] ?: return this
            // A missing key or a value that is not a List returns the builder unchanged;
            // non-String items are dropped, so ["a", 3] yields ["a"].
            val adMobObjList = adMobTempObj as? List<*> ?: return this
            val list = mutableListOf<String>()
            adMobObjList.forEach {
                if (it is String) {
                    list.add(it)
                }
            }
            setNeighboringContentUrls(list)
        } catch (e: Throwable) {
            // Any throwable is reported through SoftAssert and the builder is still returned, so a
            // caller's chain never breaks here.
            SoftAssert.fail(e)
        }
        return this
    }

    fun toAdMobError(error: Int): AdErrorCode {
        return when (error) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> AdErrorCode.INTERNAL_ERROR
            AdRequest.ERROR_CODE_INVALID_REQUEST -> AdErrorCode.ADAPTER_CONFIGURATION_ERROR
            AdRequest.ERROR_CODE_NETWORK_ERROR -> AdErrorCode.NO_CONNECTION
            AdRequest.ERROR_CODE_NO_FILL -> AdErrorCode.NO_FILL
            else -> AdErrorCode.UNSPECIFIED
        }
    }

    fun persistCcpaConsent(activity: Activity): String? {
        val usPrivacyString = AdSettings2.getUsPrivacyString(activity)
        // The inner apply is Kotlin's scope function; the trailing apply() is the
        // SharedPreferences editor's asynchronous write.
        activity
            .getPreferences(Context.MODE_PRIVATE)
            .edit()
            .apply {
                // A null string removes the stored key instead of leaving an earlier value in
                // place.
                if(usPrivacyString == null) {
                    remove("IABUSPrivacy_String")
                } else {
                    putString("IABUSPrivacy_String", usPrivacyString)
                }
            }
            .apply()
        return usPrivacyString
    }

    fun setNonPersonalizedAds(enabled: Boolean) {
        nonPersonalizedAds = enabled
    }

    fun setLimitAdTracking(enabled: Boolean) {
        limitAdTracking = enabled
    }

    /**
     * Uses the same four AdMob codes as toAdMobError but maps them to the native-ad enum; any
     * other code becomes UNSPECIFIED.
     */
    fun toNetworkErrorCode(error: Int): ads.nativead.AdErrorCode {
        return when(error) {
            AdRequest.ERROR_CODE_INTERNAL_ERROR -> ads.nativead.AdErrorCode.SERVER_ERROR_RESPONSE_CODE
            AdRequest.ERROR_CODE_INVALID_REQUEST -> ads.nativead.AdErrorCode.NETWORK_INVALID_REQUEST
            AdRequest.ERROR_CODE_NETWORK_ERROR -> ads.nativead.AdErrorCode.CONNECTION_ERROR
            AdRequest.ERROR_CODE_NO_FILL -> ads.nativead.AdErrorCode.NETWORK_NO_FILL
            else -> ads.nativead.AdErrorCode.UNSPECIFIED
        }
    }

}
