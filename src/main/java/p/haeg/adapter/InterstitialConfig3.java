/*
 * Holds the interstitial section of an ad network config; after the base class loads it, the
 * optional "iview" object is read into details via gson, and an absent object gives default
 * details, so getDetails is non-null once loadConfigs has run.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class InterstitialConfig3 extends AdNetworkConfigHolder {

    public RefGenericConfigQuanoFenDetails details;

    public InterstitialConfig3(@Nullable JSONObject json) {
        super(json, "interstitial");
    }

    @Override
    public void loadConfigs() {
        super.loadConfigs();
        // Runs after the base load because it reads the config object that the base class
        // prepares.
        parseDetails();
    }

    public RefGenericConfigQuanoFenDetails getDetails() {
        return details;
    }

    public final void parseDetails() {
        JSONObject iview = config.optJSONObject("iview");
        if (iview == null) {
            details = new RefGenericConfigQuanoFenDetails();
        } else {
            details = gson.fromJson(iview.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

}
