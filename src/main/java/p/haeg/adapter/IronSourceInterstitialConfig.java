/*
 * Holds the ironSource interstitial configuration. The constructor takes the "interstitial" object
 * of the given JSON as rawConfig. parseAllConfigs then runs the base parsing followed by
 * parseRawConfig, which fills config from the nested "raw" object.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;

import org.json.JSONObject;

public class IronSourceInterstitialConfig extends AdConfigTemplate {

    public RefStringConfigQuanoFenDetails config;

    public IronSourceInterstitialConfig(@Nullable JSONObject json) {
        super(AdObjectType.IRONSOURCE_INTERSTITIAL_CID, null, null);
        if (json != null && json.optJSONObject("interstitial") != null) {
            this.rawConfig = json.optJSONObject("interstitial");
        }
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        parseRawConfig();
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getConfig() {
        return config;
    }

    public final void parseRawConfig() {
        JSONObject rawConfig = this.rawConfig.optJSONObject("raw");
        if (rawConfig == null) {
            // A missing "raw" object yields a default instance, so getConfig returns non-null
            // after parsing.
            config = new RefStringConfigQuanoFenDetails();
        } else {
            config = gson.fromJson(rawConfig.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }
}
