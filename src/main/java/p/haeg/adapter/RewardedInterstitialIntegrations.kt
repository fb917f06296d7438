package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.mibefen.sdk.engine.listeners.AHListener

internal class RewardedInterstitialIntegrations {

    companion object Factory {
        /**
         * Only ADMOB and GAM are accepted. Any other AdSdk, or a null ad or listener object for
         * these two, throws AdFormatException before a wrapper is built.
         */
        @Throws(AdFormatException::class)
        fun create(
            adSdk: AdSdk,
            internalEventsBridge: AdEventReporter,
            adMobAdObject: Any?,
            adMobListenerObject: Any?,
            publisherEvents: AHListener?
        ): AdStateListener? {

            val sdkAdFormat: AdNetworkPlacement = when (adSdk) {
                AdSdk.ADMOB -> {
                    // flow for AdMob ad
                    if (null == adMobListenerObject) {
                        // we must have listener object for AdMob integration
                        throw AdFormatException("AdMob Rewarded Ad Integration must have 'RewardedInterstitialAdLoadCallback' listener")
                    } else if (null == adMobAdObject) {
                        // we must have instance of Rewarded object for AdMob integration
                        throw AdFormatException("AdMob Rewarded Ad Integration must have 'AHAdmobRewardedInterstitialAd' instance")
                    }

                    AdNetworkPlacement.ADMOB_REWARDED_INTERSTITIAL_AD
                }

                AdSdk.GAM -> {
                    // flow for Google Ad Manager ad
                    if (null == adMobListenerObject) {
                        // we must have listener object for GAM integration
                        throw AdFormatException("GAM Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener")
                    } else if (null == adMobAdObject) {
                        // we must have instance of Rewarded object for GAM integration
                        throw AdFormatException("GAM Rewarded Ad Integration must have 'AHGAMRewardedInterstitialAd' instance")
                    }

                    AdNetworkPlacement.GAM_REWARDED_INTERSTITIAL_AD
                }

                else -> {
                    throw AdFormatException("Unexpected value: $adSdk")
                }
            }

            // Both branches have already rejected null ad and listener objects, so both are
            // non-null here.
            return AdWrapperFactory.createAdWrapper(
                sdkAdFormat,
                internalEventsBridge,
                adMobAdObject,
                adMobListenerObject,
                publisherEvents,
                null
            )
        }
    }
}
