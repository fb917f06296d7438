/*
 * Adapts a NativeAd to BaseAdAnalyzer under the NATIVE format. bindAd sets the rule parser and
 * wraps the ad and its placement id into adUnit. createEvent builds the request from the same
 * placement id and adUnit's SDK, so bindAd must run before createEvent.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.NativeAd;

import org.json.JSONObject;

public class FacebookNativeAdapter extends BaseAdAnalyzer<NativeAd> {

    @Override
    public AdRequest3 createEvent(@NonNull NativeAd nativeAd, @Nullable JSONObject adObjectData) {
        // adObjectData is not read; the request uses only the placement id and the SDK already
        // bound in adUnit.
        return new AdRequest3(nativeAd.getPlacementId(), adUnit.getAdSdk());
    }

    @Override
    public void bindAd(@NonNull NativeAd nativeAd) {
        this.ruleParser = new NativeAdJsonParser();
        this.adUnit = new NativeBannerAd2(new AdData2(AdSdk.FACEBOOK, nativeAd, nativeAd.getPlacementId()));
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    public FacebookNativeAdapter(@NonNull NativeAd nativeAd,
                               @NonNull AdEventReporter adContext,
                               @Nullable AHListener bannerListener) {
        // The listener is passed through as given, and the final argument is null.
        super(nativeAd, AdFormat.NATIVE, adContext, bannerListener, null);
    }
}
