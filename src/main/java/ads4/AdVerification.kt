/*
 * Supplies a vendor key and a verification script resource for an ad.
 */
package ads4

import com.iab.omid.library.adsbynimbus.adsession.VerificationScriptResource

interface AdVerification {
    fun vendorKey(ad: Ad): String
    fun verificationScript(ad: Ad): VerificationScriptResource
}
