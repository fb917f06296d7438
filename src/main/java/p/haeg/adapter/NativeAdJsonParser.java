/*
 * Converts com.facebook.ads native ads to JSON and pulls JSON out of ad payloads. toJson sends
 * NativeAd to parseNativeAd, which adds creativeType on top of the NativeAdBase fields. Any other
 * NativeAdBase gets only the base fields, and other objects yield null. extractJson returns the
 * payload response only when it is already a JSONObject.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdJsonParser implements AdDataParser2 {
    @Nullable
    @Override
    public JSONObject toJson(@NonNull Object ad) throws JSONException {
        // NativeAd is checked first because it is also a NativeAdBase. Swapping the checks would
        // drop creativeType.
        if (ad instanceof NativeAd) {
            return parseNativeAd((NativeAd) ad);
        } else if (ad instanceof NativeAdBase) {
            return parseNativeAdBase((NativeAdBase) ad);
        }
        return null;
    }

    @Override
    @Nullable
    public JSONObject extractJson(@NonNull Object object, AdPayload payload) {
        // Any other response type, including null, gives null.
        if(payload.getResponse() instanceof JSONObject) {
            return (JSONObject) payload.getResponse();
        } else {
            return null;
        }
    }

    public final JSONObject parseNativeAd(@NonNull NativeAd nativeAd) throws JSONException {
        JSONObject adObject = parseNativeAdBase(nativeAd);
        adObject.put("creativeType", nativeAd.getAdCreativeType());
        return adObject;
    }

    public final JSONObject parseNativeAdBase(NativeAdBase nativeAd) throws JSONException {
        JSONObject adObject = new JSONObject();
        // The three image fields store only the image URL. org.json's put with a null value
        // removes the key, so a missing image or a null string leaves that key out rather than
        // writing JSON null.
        adObject.put("icon", nativeAd.getAdIcon() != null ? nativeAd.getAdIcon().getUrl() : null);
        adObject.put("advertiser", nativeAd.getAdvertiserName());
        adObject.put("body", nativeAd.getAdBodyText());
        adObject.put("untrimmedBodyText", nativeAd.getAdUntrimmedBodyText());
        adObject.put("callToActionText", nativeAd.getAdCallToAction());
        adObject.put("headline", nativeAd.getAdHeadline());
        adObject.put("starRating", nativeAd.getAdStarRating());
        adObject.put("choicesIcon", nativeAd.getAdChoicesIcon() != null ? nativeAd.getAdChoicesIcon().getUrl() : null);
        adObject.put("choicesImageUrl", nativeAd.getAdChoicesImageUrl());
        adObject.put("choicesLinkUrl", nativeAd.getAdChoicesLinkUrl());
        adObject.put("choicesText", nativeAd.getAdChoicesText());
        adObject.put("coverImage", nativeAd.getAdCoverImage() != null ? nativeAd.getAdCoverImage().getUrl() : null);
        adObject.put("linkDescription", nativeAd.getAdLinkDescription());
        adObject.put("socialContext", nativeAd.getAdSocialContext());
        adObject.put("translation", nativeAd.getAdTranslation());
        adObject.put("promotedTranslation", nativeAd.getPromotedTranslation());
        adObject.put("sponsoredTranslation", nativeAd.getSponsoredTranslation());
        return adObject;
    }
}
