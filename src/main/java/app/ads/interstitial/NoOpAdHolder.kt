/*
 * A holder that discards every ad passed in, so ad always reads null.
 */
package app.ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

internal class NoOpAdHolder : AdHolder {
    override fun setAd(ad: InterstitialAd?) {}

    override val ad: InterstitialAd?
        get() = null
}
