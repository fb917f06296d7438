/*
 * Loads the "rewarded" section through BaseGenericConfig and also parses its "wv" object into
 * webViewConfig with Gson.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class MintegralRewardedRequest extends BaseGenericConfig {

    public RefGenericConfigQuanoFenDetails webViewConfig;

    public MintegralRewardedRequest(@Nullable JSONObject json) {
        super("rewarded", json);
    }

    @Override
    public void loadConfig() {
        super.loadConfig();
        JSONObject wvConfigJson = rawConfig.optJSONObject("wv");
        // Without a "wv" object an empty details instance is used, so getWebViewConfig returns
        // non-null once loadConfig has run.
        if (wvConfigJson == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        webViewConfig = gson.fromJson(wvConfigJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWebViewConfig() {
        return webViewConfig;
    }
}
