/*
 * Keeps the most recently assigned InterstitialAd in memory and returns it on read.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob

import com.google.android.gms.ads.interstitial.InterstitialAd

internal class RealAdmobInterstitialAdSaver : AdmobInterstitialAdSaver {
    /**
     * Starts as null, so reads before any assignment return no ad.
     */
    private var interstitialAd: InterstitialAd? = null

    override var ad: InterstitialAd?
        get() = interstitialAd
        set(value) {
            interstitialAd = value
        }
}
