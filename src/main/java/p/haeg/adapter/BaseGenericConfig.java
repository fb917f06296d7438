/*
 * Keeps one ad format's section of a JSON config and, during construction, turns its "obj" entry
 * into RefGenericConfigQuanoFenDetails with Gson. rawConfig starts as an empty object and is
 * replaced only when the given config holds an object under the format key. loadConfig then always
 * leaves adIdParams non-null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public abstract class BaseGenericConfig {

    public final Gson gson = new GsonBuilder().create();

    public JSONObject rawConfig = new JSONObject();

    public RefGenericConfigQuanoFenDetails adIdParams;

    public BaseGenericConfig(@NonNull String adFormat, @Nullable JSONObject config) {
        if (config != null && config.optJSONObject(adFormat) != null) {
            rawConfig = config.optJSONObject(adFormat);
        }
        // Called from the constructor, so an override in a subclass runs before that subclass's
        // own field initializers have run.
        loadConfig();
    }

    public void loadConfig() {
        JSONObject adIdObject = rawConfig.optJSONObject("obj");
        // A missing "obj" gives an empty details object rather than null, which keeps
        // getAdIdParams non-null.
        if (adIdObject == null) {
            adIdParams = new RefGenericConfigQuanoFenDetails();
            return;
        }
        adIdParams = gson.fromJson(adIdObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getAdIdParams() {
        return adIdParams;
    }
}
