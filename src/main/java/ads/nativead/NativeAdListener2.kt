/*
 * Callback pair for a native ad load: the loaded ad, or an AdError.
 */
package ads.nativead

interface NativeAdListener2 {
    fun onNativeAdLoaded(nativeAd: NativeAd2)

    fun onNativeAdLoadFailed(errorInfo: AdError)
}
