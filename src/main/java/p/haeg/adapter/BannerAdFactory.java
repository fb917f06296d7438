/*
 * Maps an AdSdk value to its banner AdNetworkPlacement and hands the placement, reporter, ad
 * object and listeners to AdWrapperFactory.createAdWrapper, which builds the returned listener.
 * Some networks are checked before mapping. For ADCOLONY, FACEBOOK, FYBER and VUNGLE, a missing
 * ad-loaded listener throws AdFormatException, and FYBER also demands a FyberBannerWrapper. Any
 * sdk without a case throws too. MAX and APPLOVIN share one placement.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mibefen.sdk.engine.mediators.fyber.banner.FyberBannerWrapper;
import com.rentatia.sdk.engine.mediators.vungle.banner.VungleNativeAdWrapper;
import com.vungle.warren.VungleBanner;

public class BannerAdFactory {

    /**
     * The error listener is forwarded untouched, and the last factory argument is null here. Each
     * thrown exception carries a message naming the listener or container the integration lacks.
     */
    public static @Nullable
    AdStateListener createBannerAd(@NonNull AdSdk adSdktype, @NonNull AdEventReporter eventReporter, @NonNull Object adObject, @Nullable Object adLoadedListener, @Nullable AHListener errorListener) throws AdFormatException {
        AdNetworkPlacement adNetworkPlacement = null;
        switch (adSdktype) {
            case ADCOLONY:
                if (adLoadedListener == null) {
                    throw new AdFormatException("AdColony Banner Ad Integration must have 'AdColonyAdViewListener' listener");
                }
                adNetworkPlacement = AdNetworkPlacement.ADCOLONY_BANNER;
                break;
            case MINTEGRAL:
                adNetworkPlacement = AdNetworkPlacement.MINTEGRAL_BANNER;
                break;
            case UNITY:
                adNetworkPlacement = AdNetworkPlacement.UNITY_BANNER;
                break;
            case XMEDIATOR:
                adNetworkPlacement = AdNetworkPlacement.XMEDIATOR_BANNER;
                break;
            case GAM:
                adNetworkPlacement = AdNetworkPlacement.GAM_BANNER;
                break;
            case ADMOB:
                adNetworkPlacement = AdNetworkPlacement.ADMOB_BANNER;
                break;
            case FACEBOOK:
                if (adLoadedListener == null) {
                    throw new AdFormatException("Facebook Banner Ad Integration must have 'AdListener' listener");
                }
                adNetworkPlacement = AdNetworkPlacement.FACEBOOK_BANNER;
                break;
            case FYBER:
                if (adLoadedListener == null) {
                    throw new AdFormatException("Fyber Banner Ad Integration must have 'BannerListener' listener");
                }
                // The listener check comes first, so a Fyber call lacking both the listener and
                // the wrapper gets the listener message.
                if (!(adObject instanceof FyberBannerWrapper)) {
                    throw new AdFormatException("Fyber Banner Ad Integration must have 'FyberBannerWrapper' container View");
                }
                adNetworkPlacement = AdNetworkPlacement.FYBER_BANNER;
                break;
            case VUNGLE:
                if (adLoadedListener == null) {
                    throw new AdFormatException("Vungle Banner Ad Integration must have 'PlayAdCallback' listener");
                }
                // The placement is chosen from the ad object's class: a VungleBanner gives
                // VUNGLE_BANNER and a VungleNativeAdWrapper gives VUNGLE_NATIVE_BANNER. Any other
                // object leaves adNetworkPlacement null without throwing, and that null is passed
                // to createAdWrapper.
                if (adObject instanceof VungleBanner) {
                    adNetworkPlacement = AdNetworkPlacement.VUNGLE_BANNER;
                } else if (adObject instanceof VungleNativeAdWrapper) {
                    adNetworkPlacement = AdNetworkPlacement.VUNGLE_NATIVE_BANNER;
                }
                break;
            case MESON:
                adNetworkPlacement = AdNetworkPlacement.MESON_BANNER;
                break;
            case INMOBI:
                adNetworkPlacement = AdNetworkPlacement.INMOBI_BANNER;
                break;
            case IRONSOURCE:
                adNetworkPlacement = AdNetworkPlacement.IRONSOURCE_BANNER;
                break;
            case APPODEAL:
                adNetworkPlacement = AdNetworkPlacement.APPDEAL_BANNER;
                break;
            // Both MAX and APPLOVIN fall through to the same MAX_BANNER placement.
            case MAX:
            case APPLOVIN:
                adNetworkPlacement = AdNetworkPlacement.MAX_BANNER;
                break;
            // Any AdSdk constant without a case above throws here instead of returning null.
            default:
                throw new AdFormatException("Unexpected value: " + adSdktype);
        }
        return AdWrapperFactory.createAdWrapper(adNetworkPlacement, eventReporter, adObject, adLoadedListener, errorListener, null);
    }
}
