/*
 * Chooses the AdNetworkPlacement for a native ad from the network and, for AdMob, GAM and
 * Facebook, from the ad object's runtime class. It then hands the ad to AdWrapperFactory to build
 * the wrapper. A network not listed in the switch raises AdFormatException instead of creating
 * anything.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public class NativeAdFactory {

    @Nullable
    public static AdStateListener createNativeAd(AdSdk network, @NonNull AdEventReporter context, @NonNull Object ad, @Nullable String placementId) throws AdFormatException {
        AdNetworkPlacement placement = null;
        // For ADMOB, GAM and FACEBOOK, an ad of an unlisted class leaves placement null, and that
        // null is still passed to AdWrapperFactory.
        switch (network) {
            case ADMOB:
                if (ad instanceof NativeAd) {
                    placement = AdNetworkPlacement.ADMOB_NATIVEAD;
                } else if (ad instanceof NativeCustomFormatAd) {
                    placement = AdNetworkPlacement.ADMOB_NATIVE_CUSTOM_AD;
                }
                break;
            case GAM:
                if (ad instanceof NativeAd) {
                    placement = AdNetworkPlacement.GAM_NATIVEAD;
                } else if (ad instanceof NativeCustomFormatAd) {
                    placement = AdNetworkPlacement.GAM_NATIVE_CUSTOM_AD;
                }
                break;
            case FACEBOOK:
                // NativeBannerAd is tested first, so a NativeBannerAd gets the banner placement
                // even if it would also match the later NativeAd test.
                if (ad instanceof NativeBannerAd) {
                    placement = AdNetworkPlacement.FACEBOOK_NATIVE_BANNER_AD;
                } else if (ad instanceof com.facebook.ads.NativeAd) {
                    placement = AdNetworkPlacement.FACEBOOK_NATIVEAD;
                }
                break;
            case INMOBI:
                // INMOBI and MINTEGRAL get their placement without looking at the ad's class.
                placement = AdNetworkPlacement.INMOBI_NATIVE;
                break;
            case MINTEGRAL:
                placement = AdNetworkPlacement.MINTEGRAL_NATIVEAD;
                break;
            case MAX:
            // MAX and APPLOVIN share the MAX native placement.
            case APPLOVIN:
                placement = AdNetworkPlacement.MAX_NATIVE_AD;
                break;
            default:
                // The message names the unsupported network, for example "Do not support: VUNGLE
                // NativeAd format".
                throw new AdFormatException("Do not support: " + network + " NativeAd format");
        }
        return AdWrapperFactory.createAdWrapper(placement, context, ad, null, null, placementId);
    }

}
