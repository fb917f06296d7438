/*
 * Turns the "banner" object of a JSON tag into four typed config objects with Gson, one each for
 * the "event", "data", "wv" and "view" keys. The constructor stores the banner object, or an empty
 * JSONObject when the tag or its banner is missing. It then loads all four configs, so the getters
 * have a value once construction ends. A missing key yields a default-constructed config rather
 * than null.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class GdprTagHandler {
    public JSONObject bannerJson;
    public RefStringConfigQuanoFenDetails eventConfig;
    public RefJsonConfigQuanoFenDetails dataConfig;
    public RefGenericConfigQuanoFenDetails webViewConfig;
    public RefGenericConfigQuanoFenDetails viewConfig;
    public final Gson gson;

    public GdprTagHandler(@Nullable JSONObject tagObject) {
        // Starting from an empty object lets every loader call optJSONObject on bannerJson without
        // a null check.
        bannerJson = new JSONObject();
        gson = new GsonBuilder().create();
        if (tagObject != null) {
            // A "banner" value that isn't a JSON object makes optJSONObject return null, leaving
            // the empty default.
            if (tagObject.optJSONObject("banner") != null) {
                bannerJson = tagObject.optJSONObject("banner");
            }
        }
        loadAllConfigs();
    }

    public @NonNull RefGenericConfigQuanoFenDetails getViewConfig() {
        return viewConfig;
    }

    public @NonNull RefJsonConfigQuanoFenDetails getDataConfig() {
        return dataConfig;
    }

    public @NonNull RefGenericConfigQuanoFenDetails getWebViewConfig() {
        return webViewConfig;
    }

    public final void loadViewConfig() {
        JSONObject viewObject = bannerJson.optJSONObject("view");

        if (viewObject == null) {
            viewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }

        // The sub-object is serialized back to a string and read by Gson, so its field names must
        // match the config class. A value of the wrong type makes Gson throw, and the exception
        // escapes from the constructor.
        viewConfig = gson.fromJson(viewObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void loadDataConfig() {
        JSONObject dataObject = bannerJson.optJSONObject("data");

        if (dataObject == null) {
            dataConfig = new RefJsonConfigQuanoFenDetails();
            return;
        }

        dataConfig = gson.fromJson(dataObject.toString(), RefJsonConfigQuanoFenDetails.class);
    }

    public final void loadEventConfig() {
        JSONObject eventObject = bannerJson.optJSONObject("event");
        if (eventObject == null) {
            eventConfig = new RefStringConfigQuanoFenDetails();
            return;
        }

        eventConfig = gson.fromJson(eventObject.toString(), RefStringConfigQuanoFenDetails.class);
    }

    /**
     * Each loader reads only bannerJson and sets its own field, so their order doesn't change the
     * result. eventConfig has no getter and is reached only through its public field.
     */
    public final void loadAllConfigs() {
        loadEventConfig();
        loadDataConfig();
        loadWebViewConfig();
        loadViewConfig();
    }

    public void loadWebViewConfig() {
        JSONObject viewObject = bannerJson.optJSONObject("wv");

        if (viewObject == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }

        webViewConfig = gson.fromJson(viewObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

}
