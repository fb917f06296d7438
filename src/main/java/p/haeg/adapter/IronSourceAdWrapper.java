/*
 * Pulls a response string from an ad through AdConfigTemplate.findValidCid and parses a creative
 * id out of it as JSON. setAdViewRef fills both fields once, the first time it gets a live ad.
 * clear empties them so the next call extracts again, and pause makes the template parse all its
 * configs again.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IronSourceAdWrapper implements AdPayload<Object> {

    public final AdConfigTemplate config;
    public final AdSdk sdk;
    public final AdFormat format;
    @Nullable
    public String adData;
    @Nullable
    public String adId;

    public IronSourceAdWrapper(AdConfigTemplate config, AdSdk sdk, AdFormat format, @Nullable String placement) {
        this.config = config;
        this.sdk = sdk;
        this.format = format;
    }

    public void setAdViewRef(@NonNull WeakReference<Object> reference) {
        // Skips when data was already extracted or the ad has been collected, so repeated calls
        // keep the first result.
        if (adData != null || reference.get() == null) {
            return;
        }
        adData = config.findValidCid(reference.get(), sdk, format);
        adId = parseCreativeId(adData);
    }

    /**
     * Reads "seatbid" as an object and takes the first entry of its "bid" array. It returns
     * "creativeId" when that key exists, else "crid", else null. Example:
     * {"seatbid":{"bid":[{"crid":"c7"}]}} gives "c7". A missing or empty bid array, a non-object
     * first entry, or text that is not a JSON object all give null.
     */
    @Nullable
    public final String parseCreativeId(@Nullable String text) {
        if (text == null) {
            return null;
        }
        try {
            JSONObject bid = new JSONObject(text).optJSONObject("seatbid");
            JSONArray bids = bid != null ? bid.optJSONArray("bid") : null;
            if (bids == null || bids.length() == 0) {
                return null;
            }
            JSONObject first = bids.getJSONObject(0);
            return first.has("creativeId") ? first.optString("creativeId") : first.optString("crid", null);
        } catch (JSONException e) {
            return null;
        }
    }

    @Nullable
    @Override
    public Object getResponse() {
        return adData;
    }

    @Nullable
    public String getAdId() {
        return adId;
    }

    /**
     * Parses all of the template's configs again.
     */
    public void pause() {
        config.parseAllConfigs();
    }

    public void clear() {
        adData = null;
        adId = null;
    }
}
