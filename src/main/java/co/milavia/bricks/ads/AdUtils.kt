/*
 * Helpers for banner ads and stored privacy values. The getters read tier names, network types and
 * creative id bundles from a BannerAdView and accept a null view. setIABGDPRValues writes consent
 * fields into the default shared preferences, and getIabCcpaConsentString reads the CCPA string
 * from that same store.
 */
package co.`milavia`.bricks.ads

import android.content.Context
import android.preference.PreferenceManager

import co.`milavia`.bricks.privacy.GdprState

import ads.mediation.AdNetwork
import ads.nativead.NativeAdInfo
import app.ads.banner.BannerAdView

object AdUtilsKt {

    const val IAB_CCPA_CONSENT_STRING = "IABUSPrivacy_String"

    fun getPrimaryTierName(miteZaView: BannerAdView?): String? =
        miteZaView?.primaryAdData?.tierName

    fun getSecondaryTierName(miteZaView: BannerAdView?): String? =
        miteZaView?.secondaryAdData?.tierName


    /**
     * Falls back to MiteZaHTML when the view or its primary ad data is null, so callers never get
     * null.
     */
    fun getPrimaryAdType(miteZaView: BannerAdView?): AdNetwork =
        miteZaView?.primaryAdData?.bannerAdType ?: AdNetwork.MiteZaHTML

    fun getSecondaryAdType(miteZaView: BannerAdView?): AdNetwork =
        miteZaView?.secondaryAdData?.bannerAdType ?: AdNetwork.MiteZaHTML

    fun getPrimaryCreativeId(banner: BannerAdView?): NativeAdInfo? {
        return banner?.adCreativeIdBundle
    }

    fun getSecondaryCreativeId(banner: BannerAdView?): NativeAdInfo? {
        return banner?.secondaryAdCreativeIdBundle
    }

    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        // Every key goes through this one editor and is saved together by apply at the end, which
        // writes asynchronously.
        var editor = sharedPreferences.edit()
        // Stored as the string "1" or "0", not as a boolean.
        editor.putString("IABConsent_SubjectToGDPR", if (gdprState.isApplicable) "1" else "0")
        editor.putBoolean("IABConsent_CMPPresent", gdprState.isConsentAvailable)
        if (gdprState.isConsentAvailable) {
            editor.putString("IABConsent_ConsentString", gdprState.consentString)
            editor.putString("IABConsent_ParsedPurposeConsents", gdprState.purposeConsents)
            editor.putString("IABConsent_ParsedVendorConsents", gdprState.vendorConsents)
        } else {
            // A null string makes SharedPreferences remove the key, so values from an earlier
            // consent do not stay behind.
            editor.putString("IABConsent_ConsentString", null)
            editor.putString("IABConsent_ParsedPurposeConsents", null)
            editor.putString("IABConsent_ParsedVendorConsents", null)
        }
        editor.apply()
    }

    /**
     * Returns null when no CCPA string has been stored.
     */
    fun getIabCcpaConsentString(context: Context): String? =
        PreferenceManager.getDefaultSharedPreferences(context).getString(IAB_CCPA_CONSENT_STRING, null)

    /**
     * MREC is 300 by 250; the other sizes carry their dimensions in their names.
     */
    enum class AdSize(val width: Int, val height: Int) {
        AD_320x50(320, 50),
        AD_728x90(728, 90),
        AD_MREC(300, 250),
    }
}
