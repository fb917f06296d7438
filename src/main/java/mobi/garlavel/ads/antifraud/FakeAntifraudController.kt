/*
 * Does nothing when asked to check an impression: every call returns without reading its arguments
 * or sending anything.
 */
package mobi.garlavel.ads.antifraud

import com.mopub.common.AdFormat
import com.mopub.mobileads.events.AdCreativeIdBundle

class FakeAntifraudController : ProtectiveAdController {

    override fun checkForFraud(
        tierName: String?,
        customEventTierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        adFormat: AdFormat
    ) {
    }
}
