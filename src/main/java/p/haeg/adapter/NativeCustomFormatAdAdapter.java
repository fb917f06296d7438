/*
 * Analyzes a Google Mobile Ads NativeCustomFormatAd for a given ad SDK, with a
 * GamNativeVastEnricher. bindAd asks AdSdkFactory for a parser and ad unit pair. When none comes
 * back, it falls back to a NativeAdMapper and a NativeTemplateAdapter built from the reflection
 * ids. Events created later report the SDK of whichever ad unit was chosen.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import org.json.JSONObject;

public class NativeCustomFormatAdAdapter extends BaseAdAnalyzer<NativeCustomFormatAd> {

    public final AdSdk adSdk;
    public final AdmobGamNativeAdReflectionIds adFormatConfig;

    public NativeCustomFormatAdAdapter(
            AdSdk adSdk, @NonNull NativeCustomFormatAd customFormatAd,
            @NonNull AdmobGamNativeAdReflectionIds adFormatConfig, @NonNull AdEventReporter adConfig,
            @Nullable AHListener ahListener, @Nullable String sessionId
    ) {
        super(customFormatAd, AdFormat.NATIVE, adConfig, ahListener, new GamNativeVastEnricher());
        this.adSdk = adSdk;
        this.adFormatConfig = adFormatConfig;
        this.sessionKey = sessionId;
    }

    @Override
    public void bindAd(@NonNull NativeCustomFormatAd ad) {
        AdData2 adInfo = new AdData2(adSdk, ad, sessionKey);
        AdPair pair = AdSdkFactory.createNativeAdapter(adSdk, adSdk.getName(), true, sessionKey, adInfo, ad);
        if (pair == null) {
            ruleParser = new NativeAdMapper();
            adUnit = new NativeTemplateAdapter(adSdk, adInfo, adFormatConfig);
        } else {
            ruleParser = pair.getFirst();
            adUnit = pair.getSecond();
        }
    }

    @Override
    public AdRequest3 createEvent(@NonNull NativeCustomFormatAd ad, @Nullable JSONObject viewDetails) {
        // Ignores the ad and the view details and carries only the bound ad unit's SDK, so bindAd
        // must have run first.
        return new AdRequest3(null, adUnit.getAdSdk());
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }
}
