/*
 * Holds one network's section of a JSON config and turns two of its sub-objects into typed detail
 * objects with Gson. The constructor keeps the object stored under key, or an empty JSONObject.
 * loadConfigs then fills jsonConfig from "tag" and genericConfig from "wv". When a sub-object is
 * missing, a default-constructed instance takes its place.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public abstract class AdNetworkConfigHolder {

    public final Gson gson = new GsonBuilder().create();
    public JSONObject config = new JSONObject();
    public RefJsonConfigQuanoFenDetails jsonConfig;
    public RefGenericConfigQuanoFenDetails genericConfig;

    public AdNetworkConfigHolder(@Nullable JSONObject config, @NonNull String key) {
        if (config != null && config.optJSONObject(key) != null) {
            // Only a JSON object under key replaces the empty default.
            this.config = config.optJSONObject(key);
        }
        // loadConfigs can be overridden and runs inside the constructor, so a subclass override
        // runs before that subclass's own field initializers.
        loadConfigs();
    }

    public @Nullable RefJsonConfigQuanoFenDetails getJsonConfig() {
        return jsonConfig;
    }

    public @NonNull RefGenericConfigQuanoFenDetails getGenericConfig() {
        return genericConfig;
    }

    public void loadConfigs() {
        parseJsonConfig();
        parseGenericConfig();
    }

    public final void parseJsonConfig() {
         // optJSONObject returns null both for a missing key and for a value that is not an
         // object; either case gets the default instance.
         JSONObject tag = config.optJSONObject("tag");
        if (tag == null) {
            jsonConfig = new RefJsonConfigQuanoFenDetails();
        } else {
            jsonConfig = gson.fromJson(tag.toString(), RefJsonConfigQuanoFenDetails.class);
        }
    }

    public void parseGenericConfig(){
        JSONObject tag = config.optJSONObject("wv");
        if (tag == null) {
            genericConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            genericConfig = gson.fromJson(tag.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }
}
