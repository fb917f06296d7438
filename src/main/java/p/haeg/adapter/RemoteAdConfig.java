/*
 * Turns the rewarded section of a remote JSON configuration into six typed detail objects using
 * Gson. The constructor picks out the rewarded object. parseAll then fills each field from one
 * sub-key, using an empty default instance when that key is missing or is not an object.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class RemoteAdConfig {

    /**
     * Starts as an empty object, so a null config, or one without a rewarded object, still parses
     * and yields six default instances.
     */
    public JSONObject rewardedJson = new JSONObject();
    /**
     * Field initializers run before the constructor body, so gson exists by the time parseAll uses
     * it.
     */
    public final Gson gson = new GsonBuilder().create();
    public RefGenericConfigQuanoFenDetails webViewConfig;
    public RefGenericConfigQuanoFenDetails resourceConfig;
    public RefStringConfigQuanoFenDetails rawConfig;
    public RefStringConfigQuanoFenDetails clickIdConfig;
    public RefStringConfigQuanoFenDetails latencyConfig;
    public RefGenericConfigQuanoFenDetails bannerConfig;

    public RemoteAdConfig(@Nullable JSONObject config) {
        // optJSONObject returns null for a missing key or a non-object value, which leaves the
        // empty default in place.
        if (config != null && config.optJSONObject("rewarded") != null) {
            rewardedJson = config.optJSONObject("rewarded");
        }
        parseAll();
    }

    /**
     * The six parses are independent; each one reads only rewardedJson and writes only its own
     * field.
     */
    public final void parseAll() {
        parseWebView();
        parseBanner();
        parseRaw();
        parseClickId();
        parseLatency();
        parseResource();
    }

    public final void parseWebView() {
        JSONObject wvJson = rewardedJson.optJSONObject("wv");
        if (wvJson == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        // The sub-object is turned back into text because Gson parses JSON strings, not org.json
        // objects.
        webViewConfig = gson.fromJson(wvJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public void parseBanner() {
        // Follows the same pattern as parseWebView but reads the ba key into bannerConfig; unlike
        // the other parse methods it is not final, so a subclass may override it.
        JSONObject wvJson = rewardedJson.optJSONObject("ba");
        if (wvJson == null) {
            bannerConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        bannerConfig = gson.fromJson(wvJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void parseRaw() {
        JSONObject wvJson = rewardedJson.optJSONObject("raw");
        if (wvJson == null) {
            rawConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        rawConfig = gson.fromJson(wvJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void parseClickId() {
        JSONObject wvJson = rewardedJson.optJSONObject("cid");
        if (wvJson == null) {
            clickIdConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        clickIdConfig = gson.fromJson(wvJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void parseLatency() {
        JSONObject wvJson = rewardedJson.optJSONObject("lat");
        if (wvJson == null) {
            latencyConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        latencyConfig = gson.fromJson(wvJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void parseResource() {
        JSONObject wvJson = rewardedJson.optJSONObject("res");

        if (wvJson == null) {
            resourceConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        resourceConfig = gson.fromJson(wvJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }
}
