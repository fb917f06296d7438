/*
 * Reads data.igniteVersion from a config JSON and checks whether data.features holds an entry
 * whose type is GET_PROPERTY, ignoring case. Both results go into an IgniteVersion. Missing keys
 * or values of the wrong type leave the defaults of "" and false.
 */
package app.ignite2;

import app.ignitelog.IgniteLogger;
import app.ignitemodel.IgniteVersion;

import org.json.JSONArray;
import org.json.JSONObject;

public final class IgniteVersionParser {

    public static IgniteVersion parse(JSONObject jsonObject) {
        String igniteVersion = "";
        boolean hasGetProperty = false;
        try {
            if (jsonObject.has("data")) {
                JSONObject iOsConfig = jsonObject.optJSONObject("data");
                if (iOsConfig != null) {
                    // For example,
                    // {"data":{"igniteVersion":"2","features":[{"type":"get_property"}]}} gives
                    // "2" and true.
                    igniteVersion = iOsConfig.optString("igniteVersion", "");
                    if (iOsConfig.has("features")) {
                        JSONArray iOsConfigFeatures = iOsConfig.optJSONArray("features");
                        if (iOsConfigFeatures != null) {
                            // The loop scans from the last entry backwards and stops at the first
                            // match. The direction changes only where it stops, not the result.
                            for (int i = iOsConfigFeatures.length() - 1; i >= 0; i--) {
                                JSONObject iOsConfigFeatureObj = iOsConfigFeatures.optJSONObject(i);
                                // A non-object entry gives null here and is skipped.
                                if (iOsConfigFeatureObj != null && iOsConfigFeatureObj.has("type")) {
                                    String appIconsType = iOsConfigFeatureObj.optString("type", "");
                                    if ("GET_PROPERTY".equalsIgnoreCase(appIconsType)) {
                                        hasGetProperty = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception jsonException) {
            // A value read before the exception is kept and still returned.
            IgniteLogger.log("IgniteVersionParser: exception on parse: %s", jsonException.getMessage());
        }
        return new IgniteVersion(hasGetProperty, igniteVersion);
    }
}
