/*
 * Builds IronSource banner configuration from the "banner" section of a JSON map, adding network
 * details parsed from its "raw" entry once the base parsing is done.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;

import org.json.JSONObject;

public class IronSourceBannerConfig extends AdConfigTemplate {

    public RefStringConfigQuanoFenDetails networkDetails;

    public IronSourceBannerConfig(@Nullable JSONObject configMap) {
        super(AdObjectType.IRONSOURCE_BANNER_OBJECT, null, null);
        // When the map or its "banner" section is missing, rawConfig keeps whatever the superclass
        // constructor set.
        if(configMap != null && configMap.optJSONObject("banner") != null) {
            this.rawConfig = configMap.optJSONObject("banner");
        }
        // Parsing runs only after rawConfig is chosen, so it reads the banner section.
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        parseNetworkDetails();
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getNetworkDetails() {
        return networkDetails;
    }

    public final void parseNetworkDetails() {
        // Use the raw data in this main config to parse the custom network details.
        JSONObject adNetworkDetailObj = rawConfig.optJSONObject("raw");
        // Fall back to empty details when no raw section is present.
        if (adNetworkDetailObj == null) {
            networkDetails = new RefStringConfigQuanoFenDetails();
            return;
        }
        // gson maps the JSON text onto the details type, so getNetworkDetails returns a non-null
        // value after either branch.
        networkDetails = gson.fromJson(adNetworkDetailObj.toString(), RefStringConfigQuanoFenDetails.class);
    }
}
