/*
 * Ads product front end, built as a shared instance whose overloads all funnel into three checked
 * methods. Each checked method asks Draco.checkProduct first and returns without any callback
 * unless the SDK is READY and the ads product is enabled. It then tags the caller's extra with ad
 * fields and passes it to the AdsBase measuring methods. Impressions and interactions are measured
 * at once, while measureOnInteraction hands the payload to attachMeasure together with a view.
 */
package com.lansatix.sdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class DracoAds extends AdsBase {

    /**
     * Built at class load with default dependencies.
     */
    public static final DracoAds sharedInstance = new DracoAds(new Dependencies());

    DracoAds(@NonNull Dependencies dependencies) {
        super(ProductType2.ADS, dependencies);
    }

    public void measureImpression(@NonNull DracoAdsConfig config,
                                  @Nullable MeasureListener listener,
                                  @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        // Refusal is silent: the listener is not called when the SDK is not ready or the product
        // is disabled.
        if (checkProduct.getCode() != 0) return;
        JSONObject payload = buildPayload(config, DracoAdsConfig.EventType.IMPRESSION, extra);
        measure(payload, listener);
    }

    public void measureInteraction(@NonNull DracoAdsConfig config,
                                   @Nullable MeasureListener listener,
                                   @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        JSONObject payload = buildPayload(config, DracoAdsConfig.EventType.INTERACTION, extra);
        measure(payload, listener);
    }

    public void measureOnInteraction(@NonNull View view,
                                     @NonNull DracoAdsConfig config,
                                     @Nullable MeasureListener listener,
                                     @Nullable JSONObject extra) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        JSONObject payload = buildPayload(config, DracoAdsConfig.EventType.INTERACTION, extra);
        attachMeasure(view, payload, listener);
    }

    public void measureImpression(@NonNull DracoAdsConfig config) {
        measureImpression(config, null, null);
    }

    public void measureInteraction(@NonNull DracoAdsConfig config) {
        measureInteraction(config, null, null);
    }

    public void measureOnInteraction(@NonNull View view, @NonNull DracoAdsConfig config) {
        measureOnInteraction(view, config, null, null);
    }

    public void measureImpression(@NonNull DracoAdsConfig config, @NonNull JSONObject extra) {
        measureImpression(config, null, extra);
    }

    public void measureInteraction(@NonNull DracoAdsConfig config, JSONObject extra) {
        measureInteraction(config, null, extra);
    }

    public void measureOnInteraction(@NonNull View view, @NonNull DracoAdsConfig config, JSONObject extra) {
        measureOnInteraction(view, config, null, extra);
    }

    public void measureImpression(@NonNull DracoAdsConfig config, MeasureListener listener) {
        measureImpression(config, listener, null);
    }

    public void measureInteraction(@NonNull DracoAdsConfig config, MeasureListener listener) {
        measureInteraction(config, listener, null);
    }

    public void measureOnInteraction(@NonNull View view, @NonNull DracoAdsConfig config, MeasureListener listener) {
        DracoInfo checkProduct = Draco.checkProduct(productType);
        if (checkProduct.getCode() != 0) return;
        measureOnInteraction(view, config, listener, null);
    }

    /**
     * Writes into the caller's extra object, creating one only when it is null, so keys with these
     * names are overwritten in the object the caller passed. It relies on the context that init
     * stored.
     */
    private JSONObject buildPayload(DracoAdsConfig config, @NonNull DracoAdsConfig.EventType eventType, @Nullable JSONObject extra) {
        if (extra == null) extra = new JSONObject();
        Context context = Draco.getContext();
        try {
            // media and size are null only if the config's public fields were set to null after
            // construction; org.json's put with a null value removes that key instead of storing
            // it.
            extra.put("sr", config.supplierID)
                    .put("pp", config.publisherID)
                    .put("ac", config.campaign)
                    .put("ai", config.advertiserID)
                    .put("pi", config.adsID)
                    .put("de", DeviceInfo.from(context).deviceId)
                    .put("md", (config.media != null) ? config.media.code : null)
                    .put("dm", (config.size != null) ? config.size.dimensions : null)
                    .put("et", eventType.code)
                    .put("ap", context.getPackageName());
        } catch (final JSONException ex) {
            // A JSON failure is only logged; the keys put before it stay, and the object is still
            // returned.
            Log.e("DEBUG", ex.getMessage());
        }
        return extra;
    }

}
