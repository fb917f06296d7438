/*
 * Writes the GDPR state into the application's default shared preferences under IABConsent_ keys,
 * with applicability stored as a "1" or "0" string.
 */
package co.`milavia`.bricks.ads.util

import android.content.Context
import android.preference.PreferenceManager
import co.`milavia`.bricks.privacy.GdprState

internal fun saveIabGdprValues(context: Context, gdprState: GdprState) {
    val editor = PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
    editor.putString("IABConsent_SubjectToGDPR", if (gdprState.isApplicable) "1" else "0")
    editor.putBoolean("IABConsent_CMPPresent", gdprState.isConsentAvailable)
    if (gdprState.isConsentAvailable) {
        editor.putString("IABConsent_ConsentString", gdprState.consentString)
        editor.putString("IABConsent_ParsedPurposeConsents", gdprState.purposeConsents)
        editor.putString("IABConsent_ParsedVendorConsents", gdprState.vendorConsents)
    } else {
        editor.putString("IABConsent_ConsentString", null)
        editor.putString("IABConsent_ParsedPurposeConsents", null)
        editor.putString("IABConsent_ParsedVendorConsents", null)
    }
    // apply updates the in-memory preferences at once and writes to disk asynchronously.
    editor.apply()
}
