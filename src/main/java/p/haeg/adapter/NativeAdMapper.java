/*
 * Turns Google Mobile Ads native ads into JSON. toJson dispatches on the ad's type. parseNativeAd
 * copies a fixed set of fields such as headline, body, advertiser and star rating.
 * parseCustomFormatAd stores each available asset's text under its asset name. Any other type
 * gives null. extractJson ignores the ad and returns the payload's response only when that
 * response already is a JSONObject.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdMapper implements AdDataParser2 {

    @Nullable
    @Override
    public JSONObject toJson(@NonNull Object ad) throws JSONException {
        if (ad instanceof NativeAd) {
            return parseNativeAd((NativeAd) ad);
        } else if (ad instanceof NativeCustomFormatAd) {
            return parseCustomFormatAd((NativeCustomFormatAd) ad);
        }
        return null;
    }

    @Nullable
    @Override
    public JSONObject extractJson(@NonNull Object ad, @Nullable AdPayload payload) {
        if (payload != null && payload.getResponse() instanceof JSONObject) {
            return (JSONObject) payload.getResponse();
        }
        return null;
    }

    public final JSONObject parseNativeAd(@NonNull NativeAd nativeAd) throws JSONException {
        JSONObject adObject = new JSONObject();
        // A missing icon or missing media content is put as null. JSONObject.put with null removes
        // the key, so those keys are simply absent; the same holds for any getter that returns
        // null.
        adObject.put("icon", nativeAd.getIcon() != null ? nativeAd.getIcon().getUri() : null);
        adObject.put("advertiser", nativeAd.getAdvertiser());
        adObject.put("body", nativeAd.getBody());
        adObject.put("callToActionText", nativeAd.getCallToAction());
        adObject.put("headline", nativeAd.getHeadline());
        adObject.put("price", nativeAd.getPrice());
        adObject.put("store", nativeAd.getStore());
        adObject.put("starRating", nativeAd.getStarRating());
        adObject.put("mediaContentAspectRatio", nativeAd.getMediaContent() != null ? nativeAd.getMediaContent().getAspectRatio() : null);
        return adObject;
    }

    public final JSONObject parseCustomFormatAd(@NonNull NativeCustomFormatAd customFormatAd) throws JSONException {
        JSONObject adObject = new JSONObject();
        adObject.put("customFormatId", customFormatAd.getCustomFormatId());
        for (String assetName : customFormatAd.getAvailableAssetNames()) {
            // Assets are written after customFormatId, so an asset named "customFormatId"
            // overwrites it, and an asset whose text is null leaves no key.
            adObject.put(assetName, customFormatAd.getText(assetName));
        }
        return adObject;
    }
}
