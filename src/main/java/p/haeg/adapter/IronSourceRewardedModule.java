/*
 * Builds the IRONSOURCE_REWARDED_CID config from the "rewarded" object of the given JSON. Without
 * one, rawConfig keeps its superclass value and parsing still runs.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class IronSourceRewardedModule extends AdConfigTemplate {

    public IronSourceRewardedModule(@Nullable JSONObject json) {
        super(AdObjectType.IRONSOURCE_REWARDED_CID, null, null);
        if (json != null && json.optJSONObject("rewarded") != null) {
            this.rawConfig = json.optJSONObject("rewarded");
        }
        parseAllConfigs();
    }
}
