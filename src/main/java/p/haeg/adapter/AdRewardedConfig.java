/*
 * Reads the rewarded part of an ad config. The constructor takes the "rewarded" object from the
 * given JSON and parses its "data" and "adview" children with Gson into details objects. A missing
 * part gives an empty default object instead of null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class AdRewardedConfig extends AdPlayerConfig {

    public final Gson gson = new GsonBuilder().create();

    public RefJsonConfigQuanoFenDetails dataConfig;

    public JSONObject rewardedJson;

    public RefGenericConfigQuanoFenDetails adViewConfig;


    public AdRewardedConfig(JSONObject adConfig) {
        super(adConfig, "rewarded");
        // Starts as an empty object, so a null config or one without "rewarded" still parses and
        // yields defaults.
        rewardedJson = new JSONObject();
        if (adConfig != null && adConfig.optJSONObject("rewarded") != null) {
            rewardedJson = adConfig.optJSONObject("rewarded");
        }
        // Field initializers have already run by this point, so gson is ready for the parse.
        parseAllConfigs();
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getAdViewConfig() {
        return adViewConfig;
    }

    @NonNull
    public RefJsonConfigQuanoFenDetails getDataConfig() {
        return dataConfig;
    }

    public final void parseDataConfig() {
        JSONObject dataObject = rewardedJson.optJSONObject("data");
        if (dataObject == null) {
            dataConfig = new RefJsonConfigQuanoFenDetails();
            return;
        }
        dataConfig = gson.fromJson(dataObject.toString(), RefJsonConfigQuanoFenDetails.class);
    }

    public final void parseAdViewConfig() {
        JSONObject adViewObject = rewardedJson.optJSONObject("adview");
        if (adViewObject == null) {
            adViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        adViewConfig = gson.fromJson(adViewObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void parseAllConfigs() {
        parseDataConfig();
        parseAdViewConfig();
    }
}
