/*
 * Turns one ad-format section of a configuration JSON into typed detail objects, one field per
 * sub-key. The constructor passes the full JSON up to AdPlayerConfig. It then narrows the local
 * json field to the object under adHolderName when that object exists, and calls loadAll, which
 * runs each load method once. Each load method reads one fixed sub-key with optJSONObject and
 * deserializes it with the shared Gson instance. When the key is missing or is not an object, it
 * installs an empty details object instead, so after construction none of the fields set by
 * loadAll is null. The getters only return those fields.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public abstract class AdNetworkConfig2 extends AdPlayerConfig {

    /**
     * Shared by every load method. Field initializers run after super(...) returns and before the
     * constructor body, so this exists by the time loadAll is called.
     */
    public final Gson gson = new GsonBuilder().create();
    /**
     * Defaults to an empty object so the load methods never read from null. When no section is
     * found under adHolderName, every load sees this empty object and installs an empty details
     * object.
     */
    public JSONObject json = new JSONObject();

    public RefGenericConfigQuanoFenDetails mapHConfig;
    public RefStringConfigQuanoFenDetails adTypeConfig;
    public RefStringConfigQuanoFenDetails unitIdConfig;
    public RefStringConfigQuanoFenDetails fullscreenConfig;
    public RefGenericConfigQuanoFenDetails webViewConfig;
    public RefStringConfigQuanoFenDetails cidConfig;
    public RefStringConfigQuanoFenDetails resIdConfig;
    public RefStringConfigQuanoFenDetails unitTypeConfig;
    public RefStringConfigQuanoFenDetails tagHtmlConfig;
    public RefStringConfigQuanoFenDetails tagHtmlViewConfig;
    public RefStringConfigQuanoFenDetails tagVastConfig;
    public RefStringConfigQuanoFenDetails tagVastEsConfig;

    public AdNetworkConfig2(@Nullable JSONObject json, String adHolderName) {
        super(json, adHolderName);

        // Replaces the default only when the section is a JSON object. A missing key, or a value
        // such as a string or array, keeps the empty default, because optJSONObject returns null
        // for both.
        if (json != null && json.optJSONObject(adHolderName) != null) {
            this.json = json.optJSONObject(adHolderName);
        }

        // Runs after json is narrowed, so every load reads keys from the format section, not from
        // the root object. loadAll is public and not final, so a subclass override runs here,
        // before that subclass's own field initializers.
        loadAll();
    }

    public final void loadAdType() {
        // Pattern shared by all load methods: a missing key gives a new empty details object
        // rather than null. Otherwise the sub-object is turned back into a string and parsed by
        // Gson into the field's type.
        JSONObject adTypeJson = json.optJSONObject("adType");
        if (adTypeJson == null) {
            adTypeConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        adTypeConfig = gson.fromJson(adTypeJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadCid() {
        JSONObject cidJson = json.optJSONObject("cid");
        if (cidJson == null) {
            cidConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        cidConfig = gson.fromJson(cidJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadFullscreen() {
        // The key here is "fs", not the field name, so config authors must use the short key.
        JSONObject fullscreenJson = json.optJSONObject("fs");
        if (fullscreenJson == null) {
            fullscreenConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        fullscreenConfig = gson.fromJson(fullscreenJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadMapH() {
        JSONObject mapHJson = json.optJSONObject("mapH");
        if (mapHJson == null) {
            mapHConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        // mapH and wv are the only two keys parsed into the generic details type; the rest use the
        // string details type.
        mapHConfig = gson.fromJson(mapHJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void loadResId() {
        JSONObject resIdJson = json.optJSONObject("resId");
        if (resIdJson == null) {
            resIdConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        resIdConfig = gson.fromJson(resIdJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadUnitId() {
        JSONObject unitIdJson = json.optJSONObject("unitId");
        if (unitIdJson == null) {
            unitIdConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        unitIdConfig = gson.fromJson(unitIdJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadUnitType() {
        JSONObject unitTypeJson = json.optJSONObject("unitType");
        if (unitTypeJson == null) {
            unitTypeConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        unitTypeConfig = gson.fromJson(unitTypeJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadWebView() {
        // The key is "wv"; a JSON section named "webView" would not be read.
        JSONObject webViewJson = json.optJSONObject("wv");
        if (webViewJson == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        webViewConfig = gson.fromJson(webViewJson.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public final void loadTagHtml() {
        JSONObject tagHtmlJson = json.optJSONObject("tagHtml");
        if (tagHtmlJson == null) {
            tagHtmlConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        tagHtmlConfig = gson.fromJson(tagHtmlJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadTagHtmlView() {
        JSONObject tagHtmlViewJson = json.optJSONObject("tagHtmlView");
        if (tagHtmlViewJson == null) {
            tagHtmlViewConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        tagHtmlViewConfig = gson.fromJson(tagHtmlViewJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadTagVast() {
        JSONObject tagVastJson = json.optJSONObject("tagVast");
        if (tagVastJson == null) {
            tagVastConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        tagVastConfig = gson.fromJson(tagVastJson.toString(), RefStringConfigQuanoFenDetails.class);
    }

    public final void loadTagVastEs() {
        JSONObject tagVastEsJson = json.optJSONObject("tagVastEs");
        if (tagVastEsJson == null) {
            tagVastEsConfig = new RefStringConfigQuanoFenDetails();
            return;
        }
        tagVastEsConfig = gson.fromJson(tagVastEsJson.toString(), RefStringConfigQuanoFenDetails.class);
    }


    /**
     * The order does not matter, because each call reads only its own key and writes only its own
     * field. A new config field needs a matching load call here, or it stays null.
     */
    public void loadAll() {
        loadWebView();
        loadUnitType();
        loadAdType();
        loadUnitId();
        loadFullscreen();
        loadTagHtml();
        loadTagHtmlView();
        loadTagVast();
        loadTagVastEs();
        loadCid();
        loadResId();
        loadMapH();
    }


    @NonNull
    public RefStringConfigQuanoFenDetails getUnitId() {
        return unitIdConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getResId() {
        return resIdConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getCid() {
        return cidConfig;
    }

    /**
     * Marked nullable, although loadFullscreen has already set it to a non-null object by the end
     * of construction.
     */
    @Nullable
    public RefStringConfigQuanoFenDetails getFullscreen() {
        return fullscreenConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getUnitType() {
        return unitTypeConfig;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWebView() {
        return webViewConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getAdType() {
        return adTypeConfig;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getMapH() {
        return mapHConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getTagHtml() {
        return tagHtmlConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getTagVast() {
        return tagVastConfig;
    }

    @NonNull
    public RefStringConfigQuanoFenDetails getTagVastEs() {
        return tagVastEsConfig;
    }


}
