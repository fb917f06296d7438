/*
 * Interstitial generic configuration. After the base load, it parses two optional sub-objects of
 * the raw JSON, "max_adview" and "wv", into detail objects. When a sub-object is absent, an empty
 * default instance is used instead, so both getters return non-null after loadConfig(). Before
 * loadConfig() runs, both fields are null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class InterstitialNetworkConfig extends BaseGenericConfig {

    public RefGenericConfigQuanoFenDetails maxConfig;
    public RefGenericConfigQuanoFenDetails webViewConfig;

    public InterstitialNetworkConfig(@Nullable JSONObject json) {
        super("interstitial", json);
    }

    @Override
    public void loadConfig() {
        // The base load runs first, and the two parse steps then read rawConfig and gson from the
        // base class.
        super.loadConfig();
        parseMaxConfig();
        parseWebViewConfig();
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getMaxConfig() {
        return maxConfig;
    }

    public RefGenericConfigQuanoFenDetails getWebViewConfig() {
        return webViewConfig;
    }

    public final void parseMaxConfig() {
        // optJSONObject returns null both when the key is absent and when its value is not a JSON
        // object, and either case gives the empty default.
        JSONObject maxConfigJson = rawConfig.optJSONObject("max_adview");
        if (maxConfigJson == null) {
            maxConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        maxConfig = gson.fromJson(maxConfigJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void parseWebViewConfig() {
        JSONObject wvConfigJson = rawConfig.optJSONObject("wv");
        if (wvConfigJson == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        webViewConfig = gson.fromJson(wvConfigJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

}
