/*
 * Builds AdMob requests whose network extras carry the non-personalized-ads and CCPA values,
 * driven by two process-wide switches set beforehand.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

object GoogleUtils {

    private const val IAB_CCPA_CONSENT_STRING = "IABUSPrivacy_String"

    /**
     * Both flags live in this singleton and are read only when a request is built. The setters
     * must therefore run before createAdRequestWithNetworkExtrasBundle.
     */
    private var gdprApplicable = false
    private var targetingInGdprEnabled = false

    fun setGDPRApplicable(applicable: Boolean) {
        gdprApplicable = applicable
    }

    fun setTargetingInGdprEnabled(enabled: Boolean) {
        targetingInGdprEnabled = enabled
    }

    fun getIabCcpaConsentString(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(IAB_CCPA_CONSENT_STRING, null)

    fun createAdRequestWithNetworkExtrasBundle(iabCcpaConsentString: String?): AdRequest.Builder =
        AdRequest.Builder().apply {
            val extras = Bundle()
            // npa=1 is added only when GDPR applies and targeting is not enabled; for example,
            // applicable true with targeting false adds it.
            if (gdprApplicable && !targetingInGdprEnabled) {
                extras.putString("npa", "1")
            }
            if (iabCcpaConsentString != null) {
                extras.putString(IAB_CCPA_CONSENT_STRING, iabCcpaConsentString)
            }
            addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        }
}
