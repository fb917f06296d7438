/*
 * Turns a consent record's bytes into URL-safe Base64 text with no padding characters and no line
 * breaks.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent;

import android.util.Base64;

public final class VendorConsentEncoder {

    private VendorConsentEncoder() {
    }

    public static String toBase64String(VendorConsent vendorConsent) {
        return Base64.encodeToString(vendorConsent.toByteArray(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
