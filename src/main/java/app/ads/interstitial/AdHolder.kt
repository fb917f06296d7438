/*
 * Contract for keeping a single interstitial ad, which can be set and read back, nullable.
 */
package app.ads.interstitial

import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdHolder {

    fun setAd(ad: InterstitialAd?)

    val ad: InterstitialAd?
}
