/*
 * A holder that keeps the last ad passed to setAd and returns it from ad.
 */
package app.ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

internal class StoredAdHolder : AdHolder {

    private var storedAd: InterstitialAd? = null

    override fun setAd(ad: InterstitialAd?) {
        storedAd = ad
    }

    override val ad: InterstitialAd?
        get() = storedAd
}
