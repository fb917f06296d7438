/*
 * Builds the AdMob interstitial configuration from a JSON object. The "interstitial" sub-object
 * becomes rawConfig, then parseAllConfigs runs the superclass parsing followed by the two local
 * parsers. Those parsers use gson to turn the "tag" object into jsonConfig and the "obj" object
 * into genericConfig. A missing sub-object yields a default-constructed details instance, so
 * neither field is left null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;

import org.json.JSONObject;

public class AdMobInterstitialConfig extends AdConfigTemplate {
    public RefGenericConfigQuanoFenDetails genericConfig;

    public RefGenericConfigQuanoFenDetails getGenericConfig() {
        return genericConfig;
    }

    public AdMobInterstitialConfig(@Nullable JSONObject obj) {
        super(AdObjectType.ADMOB_INTERSTITIAL_CID, null, null);
        // rawConfig is replaced only when obj has an "interstitial" object. Otherwise it keeps the
        // superclass value, and the parsers below read it without a null check.
        if (obj != null && obj.optJSONObject("interstitial") != null) {
            rawConfig = obj.optJSONObject("interstitial");
        }
        // Must run after rawConfig is chosen, since both local parsers read rawConfig.
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        parseTagConfig();
        parseGenericConfig();
    }

    public final void parseTagConfig() {
        // Example: {"interstitial":{"tag":{...}}} gives a jsonConfig parsed from "tag". With no
        // "obj" key, genericConfig gets a default RefGenericConfigQuanoFenDetails.
        JSONObject data = rawConfig.optJSONObject("tag");
        if(data == null) {
            jsonConfig =  new RefJsonConfigQuanoFenDetails();
        } else {
            jsonConfig = gson.fromJson(data.toString(), RefJsonConfigQuanoFenDetails.class);
        }
    }

    public final void parseGenericConfig() {
        JSONObject data = rawConfig.optJSONObject("obj");
        if(data == null) {
            genericConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            genericConfig = gson.fromJson(data.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }
}
