/*
 * Holds Chartboost banner rules, parsed with Gson from the "banner" object of the adapter JSON
 * given to the constructor. The "wv", "listener" and "cview" objects become
 * RefGenericConfigQuanoFenDetails and the "cid" array becomes a list of
 * RefStringConfigQuanoFenDetails; a missing entry yields a default instance or an empty list, so
 * the getters do not return null once construction succeeds. extractCid then walks the cid entries
 * to pull a creative id out of an ad object by text search and regex.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails;
import com.mibefen.sdk.configuration.model.quanofen.RefStringConfigQuanoFenDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChartboostConfig {

    public final Gson gson = new GsonBuilder().create();
    public RefGenericConfigQuanoFenDetails webViewConfig;
    public RefGenericConfigQuanoFenDetails listenerConfig;

    public RefGenericConfigQuanoFenDetails cviewConfig;
    /**
     * Starts empty so the parse methods still run and fall back to defaults when no banner rules
     * are given.
     */
    public JSONObject bannerJson = new JSONObject();
    public List<RefStringConfigQuanoFenDetails> cidConfigs;

    public RefGenericConfigQuanoFenDetails getCviewConfig() {
        return cviewConfig;
    }

    @Nullable
    public String extractCid(Object ad, AdSdk sdk, AdFormat format) {
        try {
            // Entries are tried in list order and the first one yielding a non-empty crid wins; an
            // empty list returns null.
            for (RefStringConfigQuanoFenDetails cidEntry : cidConfigs) {
                ReflectionResult<String> cid = AdTextSearch.findTextCachedFlag(AdObjectType.CHARTBOOST_BANNER_CID, ad, cidEntry.getKey(), true, cidEntry.getMl());
                if (cid != null && cid.getObject() != null) {
                    String crid = extractCrid(cid.getObject(), cidEntry.getReg());
                    if (crid != null && !crid.isEmpty()) {
                        return crid;
                    }
                }
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return null;
    }

    @Nullable
    public final String extractCrid(@NonNull String value, String reg) {
        // The pattern is compiled again on each call.
        Pattern pattern = Pattern.compile(reg);
        Matcher matcher = pattern.matcher(value);
        if (matcher.find()) {
            var group = matcher.group(0);
            if (group != null && !group.isEmpty()) {
                // Strips the first occurrence of each marker from the whole match, in this order:
                // "crid=ab12&" becomes "=ab12&", then "ab12&", then "ab12". Each marker is removed
                // at most once, wherever it sits in the match; a match made only of markers gives
                // an empty string, which extractCid rejects.
                return group.replaceFirst("crid", "").replaceFirst("=", "").replaceFirst(":", "").replaceFirst("&", "").replaceFirst("-", "").trim();
            }
        }
        return null;
    }

    public ChartboostConfig(@Nullable JSONObject adSdkAdapterJsonRules) {
        // A missing or non-object "banner" value keeps the empty default.
        if (adSdkAdapterJsonRules != null && adSdkAdapterJsonRules.optJSONObject("banner") != null) {
            bannerJson = adSdkAdapterJsonRules.optJSONObject("banner");
        }
        parseConfigs();
    }

    @NonNull
    public RefGenericConfigQuanoFenDetails getWebViewConfig() {
        return webViewConfig;
    }

    public final void parseCviewConfig() {
        JSONObject jsonConfig = bannerJson.optJSONObject("cview");
        if (jsonConfig == null) {
            cviewConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            cviewConfig = gson.fromJson(jsonConfig.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    public final void parseCidConfigs() {
        // The list is replaced before the key is checked, so a missing array leaves an empty list
        // rather than null.
        cidConfigs = new ArrayList<>();
        JSONArray arrayConfig = bannerJson.optJSONArray("cid");
        if (arrayConfig == null) {
            return;
        }
        try {
            for (int i = 0; i < arrayConfig.length(); i++) {
                JSONObject jsonConfig = arrayConfig.getJSONObject(i);
                RefStringConfigQuanoFenDetails cfg = gson.fromJson(jsonConfig.toString(), RefStringConfigQuanoFenDetails.class);
                cidConfigs.add(cfg);
            }
        } catch (JSONException jsonException) {
            SdkLogger.logException(jsonException);
        }
    }

    public final void parseListenerConfig() {
        JSONObject jsonConfig = bannerJson.optJSONObject("listener");
        if (jsonConfig == null) {
            listenerConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            listenerConfig = gson.fromJson(jsonConfig.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }

    /**
     * Each parse reads its own key from bannerJson and sets only its own field, so their order
     * does not matter.
     */
    public final void parseConfigs() {
        parseWebViewConfig();
        parseListenerConfig();
        parseCidConfigs();
        parseCviewConfig();
    }

    public final void parseWebViewConfig() {
        JSONObject jsonConfig = bannerJson.optJSONObject("wv");
        if (jsonConfig == null) {
            webViewConfig = new RefGenericConfigQuanoFenDetails();
        } else {
            webViewConfig = gson.fromJson(jsonConfig.toString(), RefGenericConfigQuanoFenDetails.class);
        }
    }
}
