/*
 * Parses the GAM rewarded section of the format config into typed detail objects. The constructor
 * narrows rawConfig to the "rewarded" object when one is present. It then parses four
 * sub-sections, "tag", "obj", "adpc" and "epdpc", each by turning the JSON into a string and
 * reading it back with gson. A missing sub-section yields a default-constructed object, so the
 * getters return an object even when that section is absent.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefDynamicPollerConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;

import org.json.JSONObject;

public class GamRewardedConfig extends AdConfigTemplate {

    public RefGenericConfigQuanoFenDetails genericConfig;
    public RefDynamicPollerConfigQuanoFenDetails endPageConfig;
    public RefDynamicPollerConfigQuanoFenDetails adPollerConfig;

    public GamRewardedConfig(@Nullable JSONObject formatConfig) {
        super(AdObjectType.GAM_REWARDED_CID, formatConfig, "rewarded");
        // Without a "rewarded" object, rawConfig keeps whatever the base constructor set.
        if (formatConfig != null && formatConfig.optJSONObject("rewarded") != null) {
            rawConfig = formatConfig.optJSONObject("rewarded");
        }

        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        // The base parsing runs first; parseTagConfig then assigns jsonConfig, replacing any value
        // the base step left there.
        super.parseAllConfigs();
        parseTagConfig();
        parseGenericConfig();
        parseAdPollerConfig();
        parseEndPageConfig();
    }

    @NonNull
    public RefDynamicPollerConfigQuanoFenDetails getAdPollerConfig() {
        return adPollerConfig;
    }

    @NonNull
    public RefDynamicPollerConfigQuanoFenDetails getEndPageConfig() {
        return endPageConfig;
    }

    public RefGenericConfigQuanoFenDetails getGenericConfig() {
        return genericConfig;
    }

    public final void parseAdPollerConfig() {
        // optJSONObject returns null both for a missing key and for a value that is not an object,
        // so either case falls back to defaults.
        JSONObject adpc = rawConfig.optJSONObject("adpc");
        if (adpc == null) {
            this.adPollerConfig = new RefDynamicPollerConfigQuanoFenDetails();
            return;
        }
        // The poller and end-page configs share one type and differ only by key, "adpc" here and
        // "epdpc" below.
        this.adPollerConfig = gson.fromJson(adpc.toString(), RefDynamicPollerConfigQuanoFenDetails.class);
    }

    public final void parseEndPageConfig() {
        JSONObject epdpc = rawConfig.optJSONObject("epdpc");
        if (epdpc == null) {
            this.endPageConfig = new RefDynamicPollerConfigQuanoFenDetails();
            return;
        }
        this.endPageConfig = gson.fromJson(epdpc.toString(), RefDynamicPollerConfigQuanoFenDetails.class);
    }

    public final void parseGenericConfig() {
        JSONObject obj = rawConfig.optJSONObject("obj");
        if (obj == null) {
            this.genericConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        this.genericConfig = gson.fromJson(obj.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void parseTagConfig() {
        JSONObject tag = rawConfig.optJSONObject("tag");
        if (tag == null) {
            this.jsonConfig = new RefJsonConfigQuanoFenDetails();
            return;
        }
        this.jsonConfig = gson.fromJson(tag.toString(), RefJsonConfigQuanoFenDetails.class);
    }
}
