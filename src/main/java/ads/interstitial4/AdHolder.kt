/*
 * Contract for storing and reading back one nullable interstitial ad.
 */
package ads.interstitial4

import com.applovin.mediation.ads.MaxInterstitialAd

interface AdHolder {
  fun setAd(ad: MaxInterstitialAd?)
  fun getAd(): MaxInterstitialAd?
}
