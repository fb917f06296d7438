/*
 * Holds the context for verifying one Vungle ad and lazily finds its Advertisement model. It
 * searches the ad object reflectively, up to the depth set in the format config, for the first
 * advertisement whose placement id equals the one given. The match is cached together with a JSON
 * form of it. Id lookups trigger the search, while hasVideo, getAdType and getResponse read only
 * the cached JSON.
 */
package p.haeg.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;
import com.vungle.warren.model.Advertisement;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class VungleAdInfo implements AdPayload {
    @NonNull
    public final AdSdk sdk;
    @NonNull
    public final AdFormat format;
    @NonNull
    public final AdObjectType callbacks;
    @NonNull
    public final AdFormatConfig config;
    @NonNull
    public final String placementId;

    @Nullable
    public Advertisement vungleAd = null;

    public JSONObject adJson = null;

    public VungleAdInfo(@NonNull AdFormatConfig config, @NonNull AdSdk sdk, @NonNull AdFormat format, @NonNull AdObjectType callbacks, @Nullable String placementId) {
        this.config = config;
        this.sdk = sdk;
        this.format = format;
        this.callbacks = callbacks;
        // A null placement becomes the empty string, so loadAd then matches only advertisements
        // whose placement id is also empty.
        this.placementId = placementId == null ? "" : placementId;
    }

    public boolean hasVideo() {
        if (adJson == null) {
            return false;
        }

        return !TextUtils.isEmpty(adJson.optString("videoUrl", ""));
    }

    public void clearAd() {
        // Only the model is cleared; adJson is kept, so hasVideo still answers from the old JSON
        // until a later loadAd finds a new match.
        vungleAd = null;


    }

    @Nullable
    public String getCreativeId(@Nullable Object ad) {
        loadAd(new WeakReference<>(ad));
        return vungleAd != null ? vungleAd.getCreativeId() : null;
    }

    public String getAdId(@NonNull Object ad) {
        loadAd(new WeakReference<>(ad));
        return vungleAd != null ? vungleAd.getId() : null;
    }


    @NonNull
    public AdCreativeType getAdType() {
        if (hasVideo()) {
            return AdCreativeType.VIDEO;
        }

        return AdCreativeType.UNKNOWN;
    }

    @Override
    public Object getResponse() {
        return adJson;
    }


    public void release() {

    }

    public void loadAd(@NonNull WeakReference<Object> ad) {
        // No search runs when an ad is already cached or ClassUtils reports the Advertisement
        // class missing; a search that finds nothing leaves vungleAd null, so the next call
        // searches again.
        if (vungleAd != null || !ClassUtils.isClassAvailable("com.vungle.warren.model.Advertisement")) {
            return;
        }

        int levels;
        Object adObject = ad.get();
        levels = config.getObjectDetails().getMd();

        // Take the first advertisement found in the ad object that matches the placement.
        for (Object found : ReflectionUtils.findAll(Advertisement.class, adObject, levels)) {
            Advertisement adv = (Advertisement) found;
            // Advertisements with a null or different placement id are skipped, so an object
            // holding several ads yields only the one for this placement.
            if (adv.getPlacementId() == null || !adv.getPlacementId().equals(placementId)) {
                continue;
            }

            vungleAd = adv;
            adJson = JsonUtils.toJsonObject(adv);
            break;
        }
    }

}
