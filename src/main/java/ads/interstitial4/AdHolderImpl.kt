/*
 * Keeps the last ad passed to setAd in one mutable field and returns it from getAd; passing null
 * clears it.
 */
package ads.interstitial4

import com.applovin.mediation.ads.MaxInterstitialAd

internal class AdHolderImpl : AdHolder {
  private var ad: MaxInterstitialAd? = null

  override fun setAd(ad: MaxInterstitialAd?) {
    this.ad = ad
  }

  override fun getAd(): MaxInterstitialAd? {
    return ad
  }
}
