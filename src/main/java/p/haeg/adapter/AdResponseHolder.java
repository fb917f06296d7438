/*
 * Holds parsed metadata for one ad. parseResponse runs AdDataParser over the referenced ad object,
 * using the config's keys and the metadata for this sdk and format. It then pulls publisher
 * content, creative id and impression id out of the resulting JSON. The JSON is parsed once and
 * cached: later parseResponse calls return early until reset clears it along with the three
 * derived strings. getResponse exposes the cached JSON as the AdPayload response.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class AdResponseHolder implements AdPayload<Object> {

    public final AdNetworkConfigHolder adConfig;
    public final AdSdk sdk;
    public final AdFormat adFormat;
    public final AdObjectType adType;
    public JSONObject jsonResponse;
    public String creativeId;
    public String impressionId;
    public String pubContent;

    public AdResponseHolder(AdNetworkConfigHolder adConfig, AdSdk sdk, AdFormat adFormat, AdObjectType adType) {
        this.adConfig = adConfig;
        this.sdk = sdk;
        this.adFormat = adFormat;
        this.adType = adType;
    }

    /**
     * Parsing only happens while jsonResponse is null, so a second ad passed without a reset is
     * ignored. adRef.get() yields null once the ad has been collected, and that null is passed on
     * to the parser.
     */
    public void parseResponse(@NonNull WeakReference<Object> adRef) {
        if (jsonResponse != null) {
            return;
        }
        jsonResponse = AdDataParser.parse(
                adType,
                adRef.get(),
                adConfig.getJsonConfig().getMe(),
                adConfig.getJsonConfig().getKeys(),
                adConfig.getJsonConfig().getActualMd(sdk, adFormat)
        );

        if (jsonResponse == null) {
            return;
        }
        // optString returns an empty string for a missing key, so after a successful parse these
        // fields hold "" rather than null when the key is absent.
        pubContent = jsonResponse.optString("pubContent");
        // optJSONObject gives null when metaInfo is absent or isn't an object, and parseMetaInfo
        // then keeps the plain creativeId value.
        parseMetaInfo(jsonResponse.optJSONObject("metaInfo"), jsonResponse.optString("creativeId"));
        impressionId = jsonResponse.optString("impressionId");
    }

    // A creative id found in the OMSDK macros takes precedence over the given one
    public final void parseMetaInfo(@Nullable JSONObject metaInfo, @Nullable String creativeIdValue) {
        // The given value is stored first, so every early return below leaves it as the result.
        // For example, a metaInfo without omsdkInfo keeps creativeIdValue.
        this.creativeId = creativeIdValue;
        if (metaInfo == null) {
            return;
        }
        JSONObject omsdkInfo = metaInfo.optJSONObject("omsdkInfo");
        if (omsdkInfo == null) {
            return;
        }
        JSONObject macros = omsdkInfo.optJSONObject("macros");
        if (macros == null) {
            return;
        }
        // "#CREATIVE_ID" is tried before "$CREATIVE_ID". If both are empty or missing, the given
        // value stays.
        String creativeId = macros.optString("#CREATIVE_ID");
        if (TextUtils.isEmpty(creativeId)) {
            creativeId = macros.optString("$CREATIVE_ID");
            if (TextUtils.isEmpty(creativeId)) {
                return;
            }
        }
        this.creativeId = creativeId;
    }

    @Nullable
    @Override
    public Object getResponse() {
        return jsonResponse;
    }

    public @Nullable String getCreativeId() {
        return creativeId;
    }

    public @Nullable String getImpressionId() {
        return impressionId;
    }

    public @Nullable String getPubContent() {
        return pubContent;
    }

    /**
     * Clearing jsonResponse re-enables parseResponse. The three strings are cleared with it so
     * values from the previous ad aren't returned.
     */
    public void reset() {
        jsonResponse = null;
        impressionId = null;
        creativeId = null;
        pubContent = null;
    }

    public void release() {

    }
}
