/*
 * Holds the data of an IronSource rewarded ad, found by a text search in an ad object. loadAd
 * searches once, parses the found text as JSON and replaces the URL-encoded adMarkup with its
 * decoded JSON. From the first bid it takes the creative id and whether a video source is set. The
 * parsed JSON is the payload's response; clear lets loadAd search again, and refresh reloads the
 * config module.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RewardedVideoData implements AdPayload {

    /**
     * Replaced by refreshRewardedAd with the module currently registered for IronSource rewarded
     * ads.
     */
    public IronSourceRewardedModule rewardedAd;
    public final AdSdk sdk;
    public final AdFormat format;
    public final String placement;
    public JSONObject adData;
    public String creativeId = null;
    public boolean hasVideo = false;


    public RewardedVideoData(IronSourceRewardedModule rewardedAd, AdSdk sdk, AdFormat format, String placement) {
        this.rewardedAd = rewardedAd;
        this.sdk = sdk;
        this.format = format;
        this.placement = placement;
    }

    @Override
    public Object getResponse() {
        return adData;
    }

    public void loadAd(@NonNull WeakReference<Object> weakReference) {
        // The search runs only while no data is held; clear resets adData so it can run again.
        if (this.adData != null) {
            return;
        }
        String key = rewardedAd.getCurrentCidConfig().getKey();
        // The config key is a format pattern whose placeholder the placement fills.
        key = String.format(key, placement);
        ReflectionResult<String> textResult = AdTextSearch.findTextCached(AdObjectType.IRONSOURCE_REWARDED_CID, weakReference.get(), key, rewardedAd.getCurrentCidConfig().getActualMd(sdk, format));
        // A null search result leaves every field unchanged.
        if (textResult != null) {
            try {
                this.adData = new JSONObject(textResult.getObject());
                String adMarkupTxt = this.adData.optString("adMarkup", "");
                // A missing adMarkup becomes "", and new JSONObject("") throws a JSONException,
                // which is logged.
                String decoded = URLDecoder.decode(adMarkupTxt, "utf-8");
                this.adData.put("adMarkup", new JSONObject(decoded));
                if (this.adData.getJSONObject("adMarkup").has("seatbid") && adData.getJSONObject("adMarkup").getJSONObject("seatbid").has("bid")) {
                    JSONArray seats = adData.getJSONObject("adMarkup").getJSONObject("seatbid").getJSONArray("bid");
                    if (seats.length() > 0) {
                        JSONObject jsonObject = seats.getJSONObject(0);
                        String key1 = "creativeId";
                        // Falls back to "crid" when "creativeId" is absent; optString gives ""
                        // when neither key exists.
                        if (!jsonObject.has("creativeId")) {
                            key1 = "crid";
                        }
                        this.creativeId = jsonObject.optString(key1);
                        parseVideoSource(jsonObject);
                    }
                }

            } catch (JSONException | UnsupportedEncodingException e) {
                SdkLogger.logException(e);
            }

        }
    }

    /**
     * hasVideo is set by any value under ext.videoData.videoSource that is not a String, or by a
     * non-empty String. For example, {"url":""} leaves it false, while {"url":"x"} or {"len":5}
     * sets it. A missing level in that path throws, the exception is logged, and hasVideo keeps
     * its value.
     */
    public final void parseVideoSource(JSONObject creativesOBJ) {
        try {
            JSONObject videoSourceOBJ = creativesOBJ.getJSONObject("ext").getJSONObject("videoData").getJSONObject("videoSource");
            Iterator<String> keys = videoSourceOBJ.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                Object value = videoSourceOBJ.get(key);
                if (value instanceof String) {
                    if (!((String) value).isEmpty()) {
                        hasVideo = true;
                    }

                } else
                    hasVideo = true;
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
    }

    @NonNull
    public AdCreativeType getMediaType() {
        return (hasVideo) ? AdCreativeType.VIDEO : AdCreativeType.UNKNOWN;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void clear() {
        adData = null;
        creativeId = null;
    }

    public final void refreshRewardedAd() {
        rewardedAd = (IronSourceRewardedModule)AdapterConfigManager.getInstance().getAdapter(AdSdk.IRONSOURCE, AdFormat.REWARDED);
    }

    public void refresh() {
        refreshRewardedAd();
    }
}
