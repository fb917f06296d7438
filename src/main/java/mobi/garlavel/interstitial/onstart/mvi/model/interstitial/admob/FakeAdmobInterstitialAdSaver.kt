/*
 * Drops every assigned InterstitialAd; reading ad always yields null, so nothing is retained.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob

import com.google.android.gms.ads.interstitial.InterstitialAd

internal class FakeAdmobInterstitialAdSaver : AdmobInterstitialAdSaver {
    override var ad: InterstitialAd?
        get() = null
        set(_) {}
}
