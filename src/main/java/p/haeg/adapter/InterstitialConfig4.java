/*
 * Holds the interstitial part of a format configuration as six detail objects, deserialized with
 * Gson from the keys "wv", "ba", "res", "raw", "cid" and "lat" of the "interstitial" object. The
 * constructor selects that object and runs every loader through loadAll. A key that is absent or
 * not an object yields a default-constructed instance.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

public class InterstitialConfig4 {
    /**
     * Starts empty so the loaders can call optJSONObject on it even when no "interstitial" object
     * was supplied.
     */
    public JSONObject interstitialJson = new JSONObject();
    public RefGenericConfigQuanoFenDetails webViewConfig;
    public RefGenericConfigQuanoFenDetails bannerConfig;
    public RefGenericConfigQuanoFenDetails resConfig;
    public RefStringConfigQuanoFenDetails cidConfig;
    public RefStringConfigQuanoFenDetails rawConfig;
    public RefStringConfigQuanoFenDetails latencyConfig;
    public final Gson gson = new GsonBuilder().create();

    /**
     * A null adFormat, a missing "interstitial" key or a non-object value such as
     * {"interstitial":"x"} keeps the empty default, so all six fields get default instances.
     */
    public InterstitialConfig4(@Nullable JSONObject adFormat) {
        if (adFormat != null) {
            if (adFormat.optJSONObject("interstitial") != null) {
                this.interstitialJson = adFormat.optJSONObject("interstitial");
            }
        }
        loadAll();
    }

    /**
     * Each loader reads only interstitialJson and writes only its own field, so the call order
     * does not change the result, and calling this again rebuilds every field.
     */
    public final void loadAll() {
        loadWebViewConfig();
        loadBannerConfig();
        loadRawConfig();
        loadCidConfig();
        loadLatencyConfig();
        loadResConfig();
    }

    //<editor-fold desc="Loaders">

    public final void loadLatencyConfig() {
        // optJSONObject returns null for a non-object as well as for a missing key, so "lat": 5
        // also leads to the default.
        JSONObject interstitialConfigLat = interstitialJson.optJSONObject("lat");
        if (interstitialConfigLat == null) {
            this.latencyConfig = new RefStringConfigQuanoFenDetails();
        } else {
            this.latencyConfig = this.gson.fromJson(interstitialConfigLat.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }

    public final void loadWebViewConfig() {
        JSONObject interstitialConfigWv = interstitialJson.optJSONObject("wv");
        if (interstitialConfigWv == null) {
            this.webViewConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            this.webViewConfig = this.gson.fromJson(interstitialConfigWv.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    /**
     * Unlike the other loaders this one is not final, so a subclass may override it; it runs from
     * the constructor through loadAll, before any subclass fields are initialized.
     */
    public void loadBannerConfig() {
        JSONObject interstitialConfigBa = interstitialJson.optJSONObject("ba");
        if (interstitialConfigBa == null) {
            this.bannerConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            this.bannerConfig = this.gson.fromJson(interstitialConfigBa.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    public final void loadResConfig() {
        JSONObject interstitialConfigRes = interstitialJson.optJSONObject("res");
        if (interstitialConfigRes == null) {
            this.resConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            this.resConfig = this.gson.fromJson(interstitialConfigRes.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    public final void loadRawConfig() {
        JSONObject interstitialConfigRaw = interstitialJson.optJSONObject("raw");
        if (interstitialConfigRaw == null) {
            this.rawConfig = new RefStringConfigQuanoFenDetails();
        } else {
            this.rawConfig = this.gson.fromJson(interstitialConfigRaw.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }

    public final void loadCidConfig() {
        JSONObject interstitialConfigCid = interstitialJson.optJSONObject("cid");
        if (interstitialConfigCid == null) {
            this.cidConfig = new RefStringConfigQuanoFenDetails();
        } else {
            this.cidConfig = this.gson.fromJson(interstitialConfigCid.toString(), RefStringConfigQuanoFenDetails.class);
        }
    }
    //</editor-fold>
}
