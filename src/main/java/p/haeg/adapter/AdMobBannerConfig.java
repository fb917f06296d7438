/*
 * Builds the AdMob banner config from the "banner" object of a JSON document and maps that
 * object's "tag" entry to a RefJsonConfigQuanoFenDetails through gson.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;

import org.json.JSONObject;

public class AdMobBannerConfig extends AdConfigTemplate {

    public AdMobBannerConfig(@Nullable JSONObject object) {
        super(AdObjectType.ADMOB_BANNER_CID, null, null);
        // When object or its "banner" entry is missing, rawConfig keeps its earlier value, and
        // parseTag reads it unchecked.
        if (object != null && object.optJSONObject("banner") != null) {
            rawConfig = object.optJSONObject("banner");
        }
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        parseTag();
    }

    public final void parseTag() {
        JSONObject tag = rawConfig.optJSONObject("tag");
        // A missing tag gives an empty config object rather than null.
        if (tag == null) {
            jsonConfig = new RefJsonConfigQuanoFenDetails();
            return;
        }
        jsonConfig = gson.fromJson(tag.toString(),
                RefJsonConfigQuanoFenDetails.class);
    }

}
