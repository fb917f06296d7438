/*
 * Amazon keywords provider for interstitial slots; only the ad size differs from the base
 * provider.
 */
package co.`milavia`.bricks.ads.brarero.providers

import android.content.Context

import com.amazon.device.ads.DTBAdSize

/**
 * Passes its arguments to the superclass in a different order: appKey, testAdModeEnabled, then
 * context.
 */
class AmazonInterstitialKeywordsProvider(
    appKey: String,
    context: Context,
    testAdModeEnabled: Boolean
) : AmazonKeywordsProvider(
    appKey,
    testAdModeEnabled,
    context
) {

    override fun createAdSize(slotId: String): DTBAdSize {
        return DTBAdSize.DTBInterstitialAdSize(slotId)
    }
}
