/*
 * Picks the rewarded-ad placement for an SDK and has AdWrapperFactory build the wrapper. The
 * switch checks that the ad object and additionalParams that SDK needs are present and throws
 * AdFormatException, with a message naming the missing piece, when one is null. Any SDK without a
 * case is rejected the same way. The placement, context, ad, params and state callback then go to
 * the wrapper factory with a null last argument.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.listeners.AHListener;

public class RewardedAdFactory {

    @Nullable
    public static AdStateListener createRewardedAd(@Nullable AdSdk adSdk,
                                                   @NonNull AdEventReporter adContext,
                                                   @Nullable Object ad,
                                                   @Nullable Object additionalParams,
                                                   @Nullable AHListener ahAdStateCallback) throws AdFormatException {

        AdNetworkPlacement adNetworkPlacement;

        // Each case only picks a placement and checks inputs; no SDK-specific work happens here.
        switch (adSdk) {
            case ADMOB:
                // ADMOB and GAM check additionalParams before ad, so with both missing the
                // listener message is the one thrown.
                if (additionalParams == null)
                    throw new AdFormatException("AdMob Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener");
                if (ad == null)
                    throw new AdFormatException("AdMob Rewarded Ad Integration must have 'AHAdMobRewardedAd' instance");
                adNetworkPlacement = AdNetworkPlacement.ADMOB_REWARDED_AD;
                break;
            // APPODEAL, INMOBI, MESON, XMEDIATOR and MINTEGRAL accept a null ad and null params,
            // which reach the wrapper factory as given.
            case APPODEAL:
                adNetworkPlacement = AdNetworkPlacement.APPDEAL_REWARDED;
                break;
            // MAX and APPLOVIN share one placement and need only additionalParams.
            case MAX:
            case APPLOVIN:
                if (additionalParams == null)
                    throw new AdFormatException("AppLovin Rewarded Ad Integration must have 'MaxRewardedAdListener' listener");
                adNetworkPlacement = AdNetworkPlacement.MAX_REWARDED_AD;
                break;
            // FACEBOOK, FYBER and VUNGLE check ad first, so with both missing the instance message
            // is the one thrown.
            case FACEBOOK:
                if (ad == null)
                    throw new AdFormatException("Facebook Rewarded Video Ad Integration must have 'RewardedVideoAd' instance");
                if (additionalParams == null)
                    throw new AdFormatException("Facebook Rewarded Video Ad Integration must have 'S2SRewardedVideoAdListener' listener");
                adNetworkPlacement = AdNetworkPlacement.FACEBOOK_REWARDED_AD;
                break;
            case FYBER:
                if (ad == null)
                    throw new AdFormatException("Fyber Rewarded Video Ad Integration must have 'FyberRewardedAd' instance");
                if (additionalParams == null)
                    throw new AdFormatException("Facebook Rewarded Video Ad Integration must have 'RewardedListener' listener");
                adNetworkPlacement = AdNetworkPlacement.FYBER_REWARDED_AD;
                break;
            case GAM:
                if (additionalParams == null)
                    throw new AdFormatException("GAM Rewarded Ad Integration must have 'RewardedAdLoadCallback' listener");
                if (ad == null)
                    throw new AdFormatException("GAM Rewarded Ad Integration must have 'AHGamRewardedAd' instance");
                adNetworkPlacement = AdNetworkPlacement.GAM_REWARDED_AD;
                break;
            // IRONSOURCE needs only additionalParams; UNITY below needs only ad.
            case IRONSOURCE:
                if (additionalParams == null)
                    throw new AdFormatException("IronSource Rewarded Ad Integration must have 'RewardedVideoListener' listener");
                adNetworkPlacement = AdNetworkPlacement.IRONSOURCE_REWARDED;
                break;
            case INMOBI:
                adNetworkPlacement = AdNetworkPlacement.INMOBI_REWARDED;
                break;
            case MESON:
                adNetworkPlacement = AdNetworkPlacement.MESON_REWARDED;
                break;
            case XMEDIATOR:
                adNetworkPlacement = AdNetworkPlacement.XMEDIATOR_REWARDED;
                break;
            case MINTEGRAL:
                adNetworkPlacement = AdNetworkPlacement.MINTEGRAL_REWARDED;
                break;
            case UNITY:
                if (ad == null)
                    throw new AdFormatException("Unity Rewarded Video Ad Integration must have 'UnityRewardedAd' instance");
                adNetworkPlacement = AdNetworkPlacement.UNITY_REWARDED_AD;
                break;
            case VUNGLE:
                if (ad == null)
                    throw new AdFormatException("Vungle Rewarded Video Ad Integration must have 'VungleRewardedAd' instance");
                if (additionalParams == null)
                    throw new AdFormatException("Vungle Rewarded Video Ad Integration must have 'PlayAdCallback' listener");
                adNetworkPlacement = AdNetworkPlacement.VUNGLE_REWARDED_AD;
                break;
            // Any other AdSdk value ends here, before the wrapper factory is reached.
            default:
                throw new AdFormatException("Unexpected value: " + adSdk);
        }
        // Whatever AdWrapperFactory returns, null included, is passed straight back.
        return AdWrapperFactory.createAdWrapper(adNetworkPlacement, adContext, ad, additionalParams, ahAdStateCallback, null);
    }
}
