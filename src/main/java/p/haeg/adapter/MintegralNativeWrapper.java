/*
 * Analyzes a Mintegral native campaign, keyed by its campaign unit id throughout. The constructor
 * loads the native config and installs a default JSON converter. bindAd replaces both parser and
 * adapter when AdSdkFactory returns a pair for the Mintegral adapter name; with no pair it keeps a
 * default converter and builds a MintegralNativeAdapter. createEvent reads the SDK from adUnit, so
 * bindAd must run first.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.mbridge.msdk.foundation.entity.CampaignEx;

import org.json.JSONObject;

/**
 * Wrapper for a native ad from Mintegral.
 */
public class MintegralNativeWrapper extends BaseAdAnalyzer<CampaignEx> {

    public MintegralNativeConfig mintegralConfig;

    public MintegralNativeWrapper(
            @NonNull CampaignEx campaignEx, @NonNull AdEventReporter adConfig, @Nullable AHListener ahListener
    ) {
        super(campaignEx, AdFormat.NATIVE, adConfig, ahListener, null);
        loadNativeConfig();
        // Set here so a rule parser exists even before bindAd runs.
        ruleParser = new DefaultAdJsonConverter();
    }

    /**
     * Binding the native ad object with the appropriate wrapper,
     * capturing its adapter attributes, and updating the internal state.
     */
    @Override
    public void bindAd(@NonNull CampaignEx ad) {
        AdPair pair = AdSdkFactory.createNativeAdapter(AdSdk.MINTEGRAL, ad.getCampaignUnitId(), false, "mintegral", new AdData2(AdSdk.MINTEGRAL, ad, ad.getCampaignUnitId()), ad);
        if (pair != null) {
            ruleParser = pair.getFirst();
            adUnit = pair.getSecond();
        } else {
            ruleParser =  new DefaultAdJsonConverter();
            this.adUnit = new MintegralNativeAdapter(ad, new AdData2(AdSdk.MINTEGRAL, ad, ad.getCampaignUnitId()));
        }
    }

    @Override
    public AdRequest3 createEvent(@NonNull CampaignEx ad, @Nullable JSONObject viewDetails) {
        // The campaign unit id goes into the request alongside the adapter's SDK.
        return new AdRequest3(ad.getCampaignUnitId(), adUnit.getAdSdk());
    }

    @Nullable
    @Override
    public Object getAdObject() {
        return null;
    }

    public final void loadNativeConfig() {
        AdapterConfigManager configManager = AdapterConfigManager.getInstance();
        // The cast throws ClassCastException if the registered config is not a
        // MintegralNativeConfig.
        mintegralConfig = (MintegralNativeConfig) configManager.getAdapter(AdSdk.MINTEGRAL, AdFormat.NATIVE);
    }
}
