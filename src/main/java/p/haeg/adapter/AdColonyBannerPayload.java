/*
 * Holds banner data read from an ad view. A view object is found by reflection, turned into JSON
 * by a parser, and selected keys are copied into public fields. The config that drives the lookup
 * is fetched from a shared manager at construction and again by refreshConfig. getResponse and
 * getAdUrl both return the url.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class AdColonyBannerPayload implements AdPayload<Object> {

    public AdFormatConfig adConfig;

    public String url;

    public String adSessionId;

    public String creativeId;

    public double serveTime;
    public int width = 0;
    public int height = 0;

    public final AdSdk adSdk;

    public AdColonyBannerPayload(AdSdk adSdk) {
        this.adSdk = adSdk;
        initConfig();
    }

    // Reads the session data of an AdColony banner through reflection on the given view
    public void parseBannerInfo(@NonNull WeakReference<Object> reference) {
        // Returns quietly when the reference is null or its referent is gone.
        if (reference == null || reference.get() == null) return;

        // The class check runs first, so the typed lookup below is attempted only when that view
        // class can be loaded.
        if (!ClassUtils.isClassAvailable("com.adcolony.sdk.AdColonyAdView"))
            return;

        com.adcolony.sdk.AdColonyAdView banner = ReflectionUtils.findObject(AdObjectType.ADCOLONY_BANNER_OBJECT, com.adcolony.sdk.AdColonyAdView.class, reference.get(), adConfig.getObjectDetails().getMd());

        if (banner == null) {
            return;
        }

        // The parser gets the banner object plus the key set and details from the config's JSON
        // section, resolved for this SDK and the banner format.
        JSONObject bannerInfoJson = AdDataParser.parse(AdObjectType.ADCOLONY_BANNER_JSON, banner, adConfig.getJsonDetails().getMe(), adConfig.getJsonDetails().getKeys(), adConfig.getJsonDetails().getActualMd(adSdk, AdFormat.BANNER));

        try {
            if (bannerInfoJson != null) {
                // When keys are missing, the id and url become null and the width and height
                // become 0. These four fields are overwritten whenever the JSON is present.
                this.adSessionId = bannerInfoJson.optString("ad_session_id", null);
                this.url = bannerInfoJson.optString("url", null);
                this.width = bannerInfoJson.optInt("width", 0);
                this.height = bannerInfoJson.optInt("height", 0);

                // If "info" or "device_info" is missing, serveTime and creativeId keep their
                // earlier values. If either value is not an object, a JSONException lands in the
                // catch below, leaving the fields set before it.
                if (bannerInfoJson.has("info")) {
                    JSONObject infoObject = bannerInfoJson.getJSONObject("info");
                    if (infoObject.has("device_info")) {
                        JSONObject deviceInfoObject = infoObject.getJSONObject("device_info");
                        this.serveTime = deviceInfoObject.optDouble("serve_time", 0);
                        this.creativeId = deviceInfoObject.optString("raw_ad_creative_id", "");
                    }
                }
            }
        } catch (JSONException ignored) {
        }
    }

    @Nullable
    @Override
    public Object getResponse() {
        return url;
    }

    @Nullable
    public String getCreativeId() {
        return creativeId;
    }

    @Nullable
    public String getAdUrl() {
        return url;
    }

    @Nullable
    public String getAdSessionId() {
        return adSessionId;
    }

    public final void initConfig() {
        // The cast assumes the manager returns an AdFormatConfig for this SDK and the banner
        // format; any other type throws ClassCastException.
        this.adConfig = (AdFormatConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.ADCOLONY, AdFormat.BANNER);
    }

    public void refreshConfig() {
        initConfig();
    }
}
