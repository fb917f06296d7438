/*
 * Reads ad type, tier name and creative details from a BannerAdView and writes IAB privacy and
 * consent values to the default shared preferences. Each getter accepts a null view: type getters
 * fall back to MiteZaHTML, and the others return null. saveConsent writes every consent key on
 * each call, so the stored values always match the GdprState passed in.
 */
package ads.core2

import ads.mediation.AdNetwork
import ads.nativead.NativeAdInfo
import android.content.Context
import android.preference.PreferenceManager
import app.ads.banner.BannerAdView
import app.consent5.GdprState

object AdSettings2 {
    /**
     * Returns null when the key has never been written; this object only reads it and never writes
     * it.
     */
    fun getUsPrivacyString(context: Context): String? {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("IABUSPrivacy_String", null)
    }

    /**
     * Falls back to MiteZaHTML when the view or its primary ad data is null; the secondary getter
     * does the same.
     */
    fun getPrimaryAdType(miteZaView: BannerAdView?): AdNetwork {
        return miteZaView?.primaryAdData?.bannerAdType ?: AdNetwork.MiteZaHTML
    }

    fun getPrimaryAdCreativeIdBundle(banner: BannerAdView?): NativeAdInfo? {
        return banner?.adCreativeIdBundle
    }

    /**
     * Null when the view or its primary ad data is missing, with no fallback, unlike the type
     * getter.
     */
    fun getPrimaryTierName(miteZaView: BannerAdView?): String? {
        return miteZaView?.primaryAdData?.tierName
    }

    fun getSecondaryAdType(miteZaView: BannerAdView?): AdNetwork {
        return miteZaView?.secondaryAdData?.bannerAdType ?: AdNetwork.MiteZaHTML
    }

    fun getSecondaryAdCreativeIdBundle(banner: BannerAdView?): NativeAdInfo? {
        return banner?.secondaryAdCreativeIdBundle
    }

    fun getSecondaryTierName(miteZaView: BannerAdView?): String? {
        return miteZaView?.secondaryAdData?.tierName
    }

    fun saveConsent(context: Context, gdprState: GdprState) {
        val editor = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
        // Stored as the string "1" or "0", not as a boolean.
        editor.putString("IABConsent_SubjectToGDPR", if (gdprState.isApplicable) "1" else "0")
        // The CMP-present flag follows hasConsent, not isApplicable.
        editor.putBoolean("IABConsent_CMPPresent", gdprState.hasConsent())
        if (gdprState.hasConsent()) {
            editor.putString("IABConsent_ConsentString", gdprState.consentString)
            editor.putString("IABConsent_ParsedPurposeConsents", gdprState.purposeConsents)
            editor.putString("IABConsent_ParsedVendorConsents", gdprState.vendorConsents)
        } else {
            // Putting null removes the key, so withdrawn consent leaves no earlier strings behind.
            editor.putString("IABConsent_ConsentString", null)
            editor.putString("IABConsent_ParsedPurposeConsents", null)
            editor.putString("IABConsent_ParsedVendorConsents", null)
        }

        // apply writes to disk asynchronously, while readers in this process see the new values at
        // once.
        editor.apply()
    }
}
