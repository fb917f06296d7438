/*
 * Wraps a native banner ad from the Facebook ads SDK for analysis. bindAd creates a
 * NativeAdJsonParser and a NativeBannerAd2 unit keyed by the ad's placement id. createEvent builds
 * an AdRequest3 from that placement id and the unit's AdSdk. createEvent and release both read
 * adUnit, so they depend on bindAd having run.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.facebook.ads.NativeBannerAd;

import org.json.JSONObject;

public class FacebookNativeBannerWrapper extends BaseAdAnalyzer<NativeBannerAd> {
    public FacebookNativeBannerWrapper(@NonNull NativeBannerAd nativeAd, @NonNull AdEventReporter eventReportHandler, @Nullable AHListener userListener) {
        super(nativeAd, AdFormat.NATIVE, eventReportHandler, userListener, null);
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public void bindAd(@NonNull NativeBannerAd nativeBannerAd) {
        this.ruleParser = new NativeAdJsonParser();
        this.adUnit = new NativeBannerAd2(new AdData2(AdSdk.FACEBOOK, nativeBannerAd, nativeBannerAd.getPlacementId()));
    }

    @Override
    public AdRequest3 createEvent(@NonNull NativeBannerAd nativeAdObject, @Nullable JSONObject json) {
        return new AdRequest3(nativeAdObject.getPlacementId(), adUnit.getAdSdk());
    }

    @Override
    public void release() {
        // Release only pauses the unit; the parser and the unit stay assigned.
        adUnit.pause();
    }

}
