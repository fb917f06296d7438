/*
 * Parses banner configuration JSON into five RefGenericConfigQuanoFenDetails objects. Each comes
 * from a sub-object of the banner block, keyed iview, civ, view, obj and tag. The constructor
 * selects the banner object as rawConfig and then calls parseAllConfigs, which first lets the base
 * class parse.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;

import org.json.JSONObject;

public class AdConfigProvider extends AdConfigTemplate {

    public RefGenericConfigQuanoFenDetails quanoFenDetails;

    public RefGenericConfigQuanoFenDetails childQuanoFenDetails;

    public RefGenericConfigQuanoFenDetails config;

    public RefGenericConfigQuanoFenDetails bannerDetails;

    public RefGenericConfigQuanoFenDetails vungleBannerConfig;

    public AdConfigProvider(@Nullable JSONObject json) {
        super(AdObjectType.VUNGLE_BANNER_OBJECT, null, null);
        // Without a banner object, rawConfig keeps whatever the base constructor set, and
        // parseDetails reads from that.
        if (json != null && json.optJSONObject("banner") != null) {
            this.rawConfig = json.optJSONObject("banner");
        }
        parseAllConfigs();
    }

    @Override
    public void parseAllConfigs() {
        super.parseAllConfigs();
        quanoFenDetails = parseDetails("iview");
        childQuanoFenDetails = parseDetails("civ");
        config = parseDetails("view");
        bannerDetails = parseDetails("obj");
        vungleBannerConfig = parseDetails("tag");
    }

    @NonNull
    public final RefGenericConfigQuanoFenDetails parseDetails(String key) {
        JSONObject detailsJson = rawConfig.optJSONObject(key);
        // A missing key yields an empty details object. Once parsing has run, the five getters
        // therefore return objects rather than null.
        if (detailsJson == null) {
            return new RefGenericConfigQuanoFenDetails();
        }
        // Converts the object back to a string so Gson can bind it. A value of the wrong type
        // makes Gson throw out of the constructor.
        return gson.fromJson(detailsJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getQuanoFenDetails() {
        return quanoFenDetails;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getChildQuanoFenDetails() {
        return childQuanoFenDetails;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getConfig() {
        return config;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getBannerDetails() {
        return bannerDetails;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getVungleBannerConfig() {
        return vungleBannerConfig;
    }
}
