/*
 * Maps each bid kind to a string name and an ad type; three native variants share AdType.NATIVE.
 */
package co.`milavia`.bricks.ads.brarero.storage

import co.`milavia`.bricks.ads.AdType

enum class BidType(val typeName: String, val adType: AdType) {
    BANNER("banner", AdType.BANNER),
    NATIVE("native", AdType.NATIVE),
    NATIVE_MREC("native_mrec", AdType.NATIVE),
    NATIVE_VAST("native_vast", AdType.NATIVE),
    INTERSTITIAL("interstitial", AdType.INTERSTITIAL)
}
