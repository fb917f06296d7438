/*
 * Ad holder that drops every ad it is given and always returns null.
 */
package ads.interstitial4

import com.applovin.mediation.ads.MaxInterstitialAd

class NoOpAdHolder : AdHolder {
    override fun setAd(ad: MaxInterstitialAd?) = Unit

    override fun getAd(): MaxInterstitialAd? = null
}
