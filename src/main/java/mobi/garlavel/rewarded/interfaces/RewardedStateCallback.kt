/*
 * Mirrors the Google Mobile Ads rewarded-interstitial lifecycle as callbacks: SDK init, load
 * result, full-screen show and dismiss, impression, click, reward and paid event. Every method
 * defaults to doing nothing, so implementers override only those they need.
 */
package mobi.garlavel.rewarded.interfaces

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

interface RewardedStateCallback {

    fun onSdkInitialized() = Unit

    fun onAdLoaded(interstitialAd: RewardedInterstitialAd) = Unit
    fun onAdFailedToLoad(loadAdError: LoadAdError) = Unit

    fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit
    fun onAdShowedFullScreenContent() = Unit
    fun onAdDismissedFullScreenContent() = Unit

    fun onAdImpression() = Unit
    fun onAdClicked() = Unit

    fun onUserEarnedReward(rewarded: RewardItem) = Unit
    fun onPaidEvent(adValue: AdValue) = Unit
}
