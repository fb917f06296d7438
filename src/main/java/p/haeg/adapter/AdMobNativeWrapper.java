/*
 * Analyzes a Google native ad by choosing, at bind time, a rule parser and ad unit adapter that
 * fit the mediation network that served it. bindAd reads the response info, reports the winning
 * credentials and bidding winner through MediationResponseHelper, then asks AdSdkFactory for a
 * parser-and-adapter pair. createEvent reads its SDK from the adUnit that bindAd installed, so
 * binding must come first.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.google.android.gms.ads.nativead.NativeAd;

import org.json.JSONObject;

/**
 * Wrapper for a Google {@link NativeAd}.
 */
public class AdMobNativeWrapper extends BaseAdAnalyzer<NativeAd> {

    public final AdSdk adSdk;
    public final AdmobGamNativeAdReflectionIds adFormatConfig;

    public AdMobNativeWrapper(
            AdSdk adSdk, @NonNull NativeAd nativeAd,
            @NonNull AdmobGamNativeAdReflectionIds adFormatConfig, @NonNull AdEventReporter adConfig,
            @Nullable AHListener ahListener, @Nullable String sessionId
    ) {
        super(nativeAd, AdFormat.NATIVE, adConfig, ahListener, new GamNativeVastEnricher());
        this.adSdk = adSdk;
        this.adFormatConfig = adFormatConfig;
        // sessionKey is an inherited field; bindAd feeds it into AdData2 and the factory call.
        this.sessionKey = sessionId;
    }

    /**
     * Binding the native ad object with the appropriate wrapper,
     * capturing its adapter attributes, and updating the internal state.
     */
    @Override
    public void bindAd(@NonNull NativeAd ad) {
        // When response info is absent, the GAM SDK name is used as the adapter class name for
        // both reports and the factory lookup below.
        String mediationAdapterClassName = (ad == null || ad.getResponseInfo() == null) ?
                AdSdk.GAM.getName() : ad.getResponseInfo().getMediationAdapterClassName();
        AdData2 adInfo = new AdData2(adSdk, ad, sessionKey);
        MediationResponseHelper.reportWinningCredentials(ad.getResponseInfo(), adInfo);
        MediationResponseHelper.reportBiddingWinner(ad, adInfo, mediationAdapterClassName);
        AdPair pair = AdSdkFactory.createNativeAdapter(adSdk, sessionKey, false, mediationAdapterClassName, adInfo, ad);
        if (pair == null) {
            // No matching adapter: fall back to the GAM defaults
            ruleParser = new DefaultAdJsonConverter();
            // The fallback adapter gets its own AdData2 built without the session key.
            adUnit = new AdmobGamNativeAdapter(AdSdk.GAM, new AdData2(AdSdk.GAM, ad), adFormatConfig);
        } else {
            ruleParser = pair.getFirst();
            adUnit = pair.getSecond();
        }
    }

    @Override
    public AdRequest3 createEvent(@NonNull NativeAd ad, @Nullable JSONObject viewDetails) {
        // The request carries no ad id, only the SDK of whichever adapter bindAd installed.
        return new AdRequest3(null, adUnit.getAdSdk());
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }
}
