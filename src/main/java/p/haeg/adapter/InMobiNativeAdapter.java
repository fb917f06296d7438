/*
 * Analyzer for InMobi native ads: bindAd wraps the ad in an InMobiNativeAd with INMOBI ad data,
 * and createEvent reports that unit's id and SDK.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.mibefen.sdk.engine.listeners.AHListener;
import com.inmobi.ads.InMobiNative;

import org.json.JSONObject;

public class InMobiNativeAdapter extends BaseAdAnalyzer<InMobiNative> {
    @Override
    public AdRequest3 createEvent(@NonNull InMobiNative ad, @Nullable JSONObject controllerData) {
        // Both arguments are ignored; the result reads adUnit, which bindAd assigns.
        return new AdRequest3(adUnit.getAdUnitId(), adUnit.getAdSdk());
    }

    @Override
    public void bindAd(@NonNull InMobiNative ad) {
        ruleParser = new InMobiNativeJsonParser();
        adUnit = new InMobiNativeAd(ad, new AdData2(AdSdk.INMOBI, ad, ""));
    }

    public InMobiNativeAdapter(@NonNull InMobiNative nativeAd, @NonNull AdEventReporter adContext,
                               @Nullable AHListener adQualityListener) {
        super(nativeAd, AdFormat.NATIVE, adContext, adQualityListener, null);
        // Set here as well as in bindAd, so a parser exists before any ad is bound.
        ruleParser = new InMobiNativeJsonParser();
    }

    @Nullable
    @Override
    public Object getAdObject() {
        // Always null, whatever ad was bound.
        return null;
    }
}
