/*
 * Loads the "interstitial" section of a configuration into the template's rawConfig and parses it.
 * The super constructor runs first. Only then is rawConfig replaced and parseAllConfigs called,
 * which adds the "tag" entry as jsonConfig and the "obj" entry as objConfig, each falling back to
 * an empty details object when missing.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;

import org.json.JSONObject;

public class GamInterstitialConfig extends AdConfigTemplate {

    public RefGenericConfigQuanoFenDetails objConfig;

    public GamInterstitialConfig(@Nullable JSONObject json) {
        super(AdObjectType.GAM_INTERSTITIAL_CID, null, null);
        // A missing or non-object section leaves rawConfig as the template set it.
        if (json != null && json.optJSONObject("interstitial") != null) {
            rawConfig = json.optJSONObject("interstitial");
        }
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        loadTag();
        loadObj();
    }

    public final void loadTag() {
        // Runs after super.parseAllConfigs, so the jsonConfig set here is the value that remains.
        JSONObject adTypeJson = rawConfig.optJSONObject("tag");
        if (adTypeJson == null) {
            jsonConfig = new RefJsonConfigQuanoFenDetails();
            return;
        }
        jsonConfig = gson.fromJson(adTypeJson.toString(), RefJsonConfigQuanoFenDetails.class);
    }

    public final void loadObj() {
        JSONObject unitTypeJson = rawConfig.optJSONObject("obj");
        if (unitTypeJson == null) {
            objConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        objConfig = gson.fromJson(unitTypeJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public RefGenericConfigQuanoFenDetails getObjConfig() {
        return objConfig;
    }
}
