/*
 * Pulls an ad's JSON payload out of a loaded AppLovin SDK object and records its id, HTML, XML and
 * video source. loadAd finds the SDK object, parses its JSON, filters by placement, then walks the
 * "ads" array. It marks the result as video when a non-file video URL is found directly or
 * recovered by a text search over the same object. The getters read the fields loadAd fills, and
 * loadAd does nothing again until reset clears adResponse.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.sdk.AppLovinSdk;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdResponseHandler implements AdPayload {

    public final AdSdk adSdk;
    public final AdFormat adFormat;
    public final AdFormatConfig adapterParams;
    /**
     * Used to locate the AppLovinSdk instance inside the passed object; loaderB drives the JSON
     * parsing and loaderC the video text search.
     */
    public final AdObjectType loaderA;
    public final AdObjectType loaderB;
    public final AdObjectType loaderC;
    public boolean isVideoAd;
    public JSONObject adResponse;
    public JSONObject videoAd;
    public final String placementId;
    public String adId;
    public String adHtml;
    public String adXml;

    /**
     * Returns only the ad entry chosen as video, not the whole parsed response, and null until
     * such an entry is found.
     */
    @Nullable
    @Override
    public Object getResponse() {
        return videoAd;
    }

    public void loadAd(@NonNull WeakReference<Object> reference) {
        // Once a response is stored, repeated calls return at once until reset; nothing runs
        // either when the AppLovinSdk class is not on the classpath.
        if(adResponse != null) {
            return;
        }

        if(!ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinSdk")) {
            return;
        }

        Object loaderObj = reference.get();

        // If the referenced object is not itself the SDK, the SDK found inside it replaces it;
        // when that search finds nothing the original object is parsed instead.
        if (!(reference.get() instanceof AppLovinSdk)) {
            AppLovinSdk sdk = ReflectionUtils.findObject(loaderA, AppLovinSdk.class, reference.get(), adapterParams.getObjectDetails().getActualMd(adSdk, adFormat));
            if (sdk != null) {
                loaderObj = sdk;
            }
        }

        JSONObject response = AdDataParser.parse(loaderB, loaderObj, adapterParams.getJsonDetails().getMe(), adapterParams.getJsonDetails().getKeys(), adapterParams.getJsonDetails().getActualMd(adSdk, adFormat));
        if(response != null) {
            // A response whose zone id differs, ignoring case, from a non-empty placementId is
            // dropped without changing any field.
            if(!TextUtils.isEmpty(placementId) && !AppLovinUtils.INSTANCE.buildZoneId(response).equalsIgnoreCase(placementId)) {
                return;
            }
            isVideoAd = false;
            // adResponse is stored before the array is read, so a missing "ads" key or a bad entry
            // still leaves it set and blocks later loads until reset.
            adResponse = response;
            try {
                JSONArray ads = adResponse.getJSONArray("ads");
                String videoUrl = null;
                // Each pass overwrites adId, adHtml and adXml, so after the loop they hold the
                // last entry's values.
                for(int i = 0; i < ads.length(); i++) {
                    JSONObject ad = ads.getJSONObject(i);
                    adId = ad.optString("ad_id");
                    adHtml = ad.optString("html");
                    adXml = ad.optString("xml");
                    videoUrl = ad.optString("video");
                    // A remote URL is used directly; a local file name is resolved after the loop.
                    if(!TextUtils.isEmpty(videoUrl) && !videoUrl.startsWith("file")) {
                        ad.put("video_real_url", videoUrl);
                        // An entry counts as video only when it has no XML.
                        isVideoAd = TextUtils.isEmpty(adXml);
                        videoAd = ad;
                        videoUrl = null;
                    }
                }

                // Continues only when the last entry has no XML and its video value is non-empty
                // and starts with "file", since a remote URL was reset to null inside the loop.
                if (adResponse == null || !TextUtils.isEmpty(adXml) || TextUtils.isEmpty(videoUrl)) {
                    return;
                }
                String[] videoStrTokens = videoUrl.split("/");

                String videoName = videoStrTokens[videoStrTokens.length - 1];

                Iterable<ReflectionResult<String>> resultSet = AdTextSearch.searchTextSet(loaderC, loaderObj, videoName, adapterParams.getJsonDetails().getMe(), adapterParams.getJsonDetails().getActualMd(adSdk, adFormat));

                JSONObject lastAd = ads.getJSONObject(ads.length() - 1);
                // The first match not starting with "file" becomes the last entry's real URL; with
                // no such match the state left by the loop stays.
                for(ReflectionResult<String> result : resultSet) {
                    if(!result.getObject().startsWith("file")) {
                        lastAd.put("video_real_url", result.getObject());
                        isVideoAd = true;
                        videoAd = lastAd;
                        return;
                    }
                }
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    public AdResponseHandler(AdFormatConfig adapterParams, AdSdk adSdk, AdFormat adFormat, AdObjectType loaderA, AdObjectType loaderB, AdObjectType loaderC, String placementId) {
        this.adapterParams = adapterParams;
        this.adSdk = adSdk;
        this.adFormat = adFormat;
        this.loaderA = loaderA;
        this.loaderB = loaderB;
        this.loaderC = loaderC;
        isVideoAd = false;
        this.placementId = placementId;
    }

    @NonNull
    public AdCreativeType getAdType() {
        // Anything not marked as video is reported as UNKNOWN.
        return isVideoAd ? AdCreativeType.VIDEO : AdCreativeType.UNKNOWN;
    }

    public String getAdId() {
        return adId;
    }

    public String getHtml() {
        return adHtml;
    }

    @Nullable
    public String getXml() {
        return adXml;
    }

    public boolean isVideo() {
        return isVideoAd;
    }

    public boolean hasXml() {
        return !TextUtils.isEmpty(getXml());
    }


    public void release() {

    }

    /**
     * Clears all per-load state so loadAd can run again; the configuration fields stay.
     */
    public void reset() {
        isVideoAd = false;
        adResponse = null;
        videoAd = null;
        adId = null;
        adHtml = null;
        adXml = null;
    }

}
