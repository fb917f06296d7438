/*
 * Turns InMobi native ad data into JSON, either reusing the analyzer's stored response or reading
 * fields straight from an InMobiNative.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inmobi.ads.InMobiNative;

import org.json.JSONException;
import org.json.JSONObject;

public class InMobiNativeJsonParser implements AdDataParser2 {

    @Nullable
    @Override
    public JSONObject extractJson(@NonNull Object ad, AdPayload analyzer) {

        JSONObject json = null;

        // Any response that is not a JSONObject, null included, yields a null result.
        if (analyzer.getResponse() instanceof JSONObject) {
            json = (JSONObject)analyzer.getResponse();
        }

        return json;
    }

    /**
     * Extracts and returns the data of the {@link InMobiNative} ad.
     */
    @Nullable
    @Override
    public JSONObject toJson(@NonNull Object obj) throws JSONException {
        JSONObject ret = new JSONObject();
        // Any other object type gets an empty JSONObject rather than null.
        if (obj instanceof InMobiNative) {
            InMobiNative nativeAd = (InMobiNative) obj;
            // org.json drops a key whose value is null, so absent ad fields leave no entry.
            ret.put("ctaText", nativeAd.getAdCtaText());
            ret.put("description", nativeAd.getAdDescription());
            ret.put("iconUrl", nativeAd.getAdIconUrl());
            ret.put("landingPage", nativeAd.getAdLandingPageUrl());
            ret.put("metaDataInfo", nativeAd.getAdMetaInfo());
            ret.put("title", nativeAd.getAdTitle());
        }
        return ret;
    }

}
