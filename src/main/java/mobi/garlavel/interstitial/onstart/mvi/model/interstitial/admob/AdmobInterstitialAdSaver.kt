/*
 * Holds at most one loaded InterstitialAd in a mutable, nullable slot.
 */
package mobi.garlavel.interstitial.onstart.mvi.model.interstitial.admob

import com.google.android.gms.ads.interstitial.InterstitialAd

interface AdmobInterstitialAdSaver {

    var ad: InterstitialAd?
}
