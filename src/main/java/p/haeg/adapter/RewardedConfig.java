/*
 * Holds the "rewarded" configuration section, and during loading also parses its "iview" object
 * into RefGenericConfigQuanoFenDetails.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class RewardedConfig extends AdNetworkConfigHolder {

    public RefGenericConfigQuanoFenDetails adNetworkDetails;

    public RewardedConfig(@Nullable JSONObject configObject) {
        super(configObject, "rewarded");
    }

    @Override
    public void loadConfigs() {
        super.loadConfigs();
        // The details are parsed only after the base loading has run.
        parseAdNetworkDetails();
    }

    public RefGenericConfigQuanoFenDetails getAdNetworkDetails() {
        return adNetworkDetails;
    }

    public final void parseAdNetworkDetails() {
        JSONObject adNetworkDetailsJson = config.optJSONObject("iview");
        // A missing "iview" entry, or one that is not an object, yields a default instance, so
        // getAdNetworkDetails is non-null once loading has run.
        if (adNetworkDetailsJson == null) {
            adNetworkDetails = new RefGenericConfigQuanoFenDetails();
        } else {
            adNetworkDetails = gson.fromJson(adNetworkDetailsJson.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }
}
