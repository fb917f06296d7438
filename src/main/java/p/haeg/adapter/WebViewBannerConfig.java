/*
 * Reads the "banner" section of a JSON map through the base generic config and, once the base
 * loading is done, parses its "wv" entry into web-view details.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class WebViewBannerConfig extends BaseGenericConfig {

    public RefGenericConfigQuanoFenDetails wvDetails;

    public WebViewBannerConfig(@Nullable JSONObject configMap) {
        super("banner", configMap);
    }

    @Override
    public void loadConfig() {
        super.loadConfig();
        parseWvDetails();
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWvDetails() {
        return wvDetails;
    }

    public void parseWvDetails() {
        JSONObject rawObj = rawConfig.optJSONObject("wv");
        // A missing "wv" entry yields empty details, so getWvDetails returns a non-null value
        // after loading.
        if (rawObj == null) {
            wvDetails = new RefGenericConfigQuanoFenDetails();
            return;
        }
        wvDetails = gson.fromJson(rawObj.toString(), RefGenericConfigQuanoFenDetails.class);
    }

}
