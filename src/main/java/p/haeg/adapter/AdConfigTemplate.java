/*
 * Keeps ad config for one format, parsed from a raw JSON object: a list of cid entries, a web view
 * entry and an endpoint entry, each turned into a details object with Gson. The constructor sets
 * rawConfig to an empty object, so parseAllConfigs gives an empty cid list and blank web view and
 * endpoint entries until rawConfig is replaced. findValidCid then searches an ad view for a cid
 * string using the parsed list. It remembers the entry that last matched, so the next search tries
 * that entry first.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdConfigTemplate extends AdPlayerConfig {

    public final Gson gson = new GsonBuilder().create();

    public final AdObjectType cidFactoryKey;

    public RefJsonConfigQuanoFenDetails jsonConfig;

    public JSONObject rawConfig;

    public List<RefStringConfigQuanoFenDetails> cidConfigs;

    /**
     * Volatile, so getCurrentCidConfig sees the latest entry without taking the lock. It is
     * written inside findValidCid's synchronized block.
     */
    public volatile RefStringConfigQuanoFenDetails currentCidConfig;

    public RefGenericConfigQuanoFenDetails webViewConfig;

    public RefGenericConfigQuanoFenDetails endpointConfig;

    public AdConfigTemplate(AdObjectType cidFactoryKey, JSONObject adConfig, String adType) {
        super(adConfig, adType);
        this.cidFactoryKey = cidFactoryKey;
        rawConfig = new JSONObject();
    }

    public RefGenericConfigQuanoFenDetails getEndpointConfig() {
        return endpointConfig;
    }

    @Nullable
    public RefJsonConfigQuanoFenDetails getJsonConfig() {
        return jsonConfig;
    }

    @Nullable
    public RefStringConfigQuanoFenDetails getCurrentCidConfig() {
        return currentCidConfig;
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWebViewConfig() {
        return webViewConfig;
    }

    public void parseCidConfigs() {
        // The list is replaced rather than cleared, so it is a non-null empty list even when "cid"
        // is absent. findValidCid needs this to have run, since it loops over the list.
        cidConfigs = new ArrayList<>();
        JSONArray cidArray = rawConfig.optJSONArray("cid");
        if (cidArray == null) return;
        try {
            for (int i = 0; i < cidArray.length(); i++) {
                JSONObject cidObject = cidArray.getJSONObject(i);
                cidConfigs.add(gson.fromJson(cidObject.toString(), RefStringConfigQuanoFenDetails.class));
            }
        } catch (JSONException ignored) {
        }
    }

    public void parseEndpointConfig() {
        JSONObject epObject = rawConfig.optJSONObject("ep");
        if (epObject == null) {
            // A missing "ep" gives an empty default details object instead of null.
            endpointConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        endpointConfig = gson.fromJson(epObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    public void parseAllConfigs() {
        // The order among the three does not matter, since each reads only rawConfig and writes
        // its own field.
        parseCidConfigs();
        parseWebViewConfig();
        parseEndpointConfig();
    }

    public void parseWebViewConfig() {
        JSONObject wvObject = rawConfig.optJSONObject("wv");
        if (wvObject == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
            return;
        }
        webViewConfig = gson.fromJson(wvObject.toString(), RefGenericConfigQuanoFenDetails.class);
    }

    // Tries the last matching cid config first, then every known one in turn
    @Nullable
    public String findValidCid(Object adView, AdSdk adSdk, AdFormat adFormat) {

        // Locking on this makes reading the saved entry, clearing its raw data and replacing it
        // one step for concurrent callers.
        synchronized (this) {
            if (currentCidConfig != null) {

                // The saved raw data is cleared before the retry, so a failed retry leaves it
                // null.
                currentCidConfig.setCidRawData(null);

                ReflectionResult<String> cidResult = AdTextSearch.searchTextInCache(cidFactoryKey, adView, currentCidConfig.getKey(), false, currentCidConfig.getMl(), currentCidConfig.getActualMd(adSdk, adFormat));
                // A hit must be non-empty and contain the entry's own key. For example, key "k"
                // accepts "k=1" but rejects "x=1".
                if (cidResult != null && !TextUtils.isEmpty(cidResult.getObject()) && cidResult.getObject().contains(currentCidConfig.getKey())) {
                    currentCidConfig.setCidRawData(cidResult.getObject());
                    return cidResult.getObject();
                }
            }

            // The fallback walks the whole list in order, including the entry just tried, and
            // makes each one current as it goes. If nothing matches, the last entry is left
            // current rather than cleared.
            for (RefStringConfigQuanoFenDetails cidConfig : cidConfigs) {
                currentCidConfig = cidConfig;
                ReflectionResult<String> cidResult = AdTextSearch.searchTextInCache(cidFactoryKey, adView, currentCidConfig.getKey(), false, currentCidConfig.getMl(), currentCidConfig.getActualMd(adSdk, adFormat));
                if (cidResult != null && !TextUtils.isEmpty(cidResult.getObject()) && cidResult.getObject().contains(currentCidConfig.getKey())) {
                    currentCidConfig.setCidRawData(cidResult.getObject());
                    return cidResult.getObject();
                }
            }
            // Reached when no entry matches, including when the list is empty.
            return null;
        }
    }
}
