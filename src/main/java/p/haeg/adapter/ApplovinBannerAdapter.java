/*
 * Pulls a banner ad's JSON description, ad id and tag out of a host ad object, once per instance
 * until clearData. loadBannerData finds an AppLovinAd inside the passed object by reflection,
 * parses it with the configured JSON settings, reads ad_id, and then searches the same object for
 * tag text. Callers read the results through getResponse, getAdId and getAdTag.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.applovin.sdk.AppLovinAd;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class ApplovinBannerAdapter implements AdPayload<Object> {

    public JSONObject bannerJson;
    public final TrackerListener config;
    public final AdSdk adSdk;
    public String adId;
    public String adTag;

    @Override
    public Object getResponse() {
        return bannerJson;
    }

    public void release() {
        // nothing
    }

    public void loadBannerData(@NonNull WeakReference<Object> adObject) {
        // Once bannerJson is set, later calls do nothing; clearData lets the next call parse
        // again.
        if (bannerJson != null) {
            return;
        }

        // Skips the load when the AppLovinAd class is not present at runtime, so the lookup below
        // does not fail.
        if (!ClassUtils.isClassAvailable("com.applovin.sdk.AppLovinAd")) {
            return;
        }
        
        AppLovinAd extractedAdObject = ReflectionUtils.findObject(AdObjectType.APPLOVIN_BANNER_AD_OBJECT, AppLovinAd.class, adObject.get(), 9);
        RefJsonConfigQuanoFenDetails details = config.getJsonDetails();
        this.bannerJson = AdDataParser.parse(
                AdObjectType.APPLOVIN_BANNER_JSON, 
                extractedAdObject, 
                config.getJsonDetails().getMe(), 
                config.getJsonDetails().getKeys(),
                details.getActualMd(adSdk, AdFormat.BANNER)
        );
        
        // The ad id and tag are filled only when parsing produced JSON; optString gives an empty
        // string for a missing ad_id.
        if (bannerJson != null) {
            this.adId = bannerJson.optString("ad_id");
            
            ReflectionResult<String> result = AdTextSearch.searchTextInCache(
                    AdObjectType.APPLOVIN_BANNER_TAG,
                    adObject.get(),
                    config.getTagConfig().getKey(),
                    false,
                    config.getTagConfig().getMl(),
                    config.getTagConfig().getActualMd(adSdk, AdFormat.BANNER));

            if (result != null && !TextUtils.isEmpty(result.getObject())) {
                // This is a plain substring test, not a regex. Tag text containing the configured
                // reg value is dropped, and adTag stays as it was.
                if (result.getObject().contains(config.getTagConfig().getReg())) {
                    return;
                }
                
                adTag = result.getObject();
            }
        } 
    }

    public ApplovinBannerAdapter(TrackerListener config, AdSdk adSdk) {
        this.config = config;
        this.adSdk = adSdk;
    }

    public String getAdId() {
        return adId;
    }

    public String getAdTag() {
        return adTag;
    }

    public void clearData() {
        // Clears all three fields so the next loadBannerData parses afresh.
        this.bannerJson = null;
        this.adId = null;
        this.adTag = null;
    }
}
