/*
 * Contract for inspecting one ad impression, given its tier names, creative details and ad format.
 */
package mobi.garlavel.ads.antifraud

import com.mopub.common.AdFormat
import com.mopub.mobileads.events.AdCreativeIdBundle

interface ProtectiveAdController {
    fun checkForFraud(
        tierName: String?,
        customEventTierName: String?,
        adCreativeIdBundle: AdCreativeIdBundle?,
        adFormat: AdFormat
    )
}
