/*
 * Exposes an encoded consent record as raw bytes, which VendorConsentEncoder turns into text.
 */
package co.milavia.bricks.privacy.com.iab.gdpr.consent;

public interface VendorConsent {

    byte[] toByteArray();
}
