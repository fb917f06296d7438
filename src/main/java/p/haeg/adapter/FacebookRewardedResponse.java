/*
 * Parses a Facebook rewarded ad object into a JSON response using the rewarded config loaded at
 * construction, then reads media type, creative type and request id from that JSON. The
 * constructor loads the config before loadResponse can use it; reload re-reads the config and
 * clearResponse drops the parsed data.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class FacebookRewardedResponse implements AdPayload {

    public final AdSdk sdk;

    public FacebookRewardedResponse(AdSdk compatibleSdkType) {
        this.sdk = compatibleSdkType;
        initAdapter();
    }

    public JSONObject response;

    public void loadResponse(@NonNull WeakReference<Object> loadedAdReference) {
        final Object loadedAd = loadedAdReference.get();
        // If the ad has already been collected, the previous response stays in place.
        if (loadedAd == null) {
            return;
        }

        // The md value is chosen from the SDK passed to the constructor, with the rewarded format.
        response = AdDataParser.parse(
                AdObjectType.FACEBOOK_REWARDED_JSON,
                loadedAd,
                adapter.getDataConfig().getMe(),
                adapter.getDataConfig().getKeys(),
                adapter.getDataConfig().getActualMd(sdk, AdFormat.REWARDED)
        );
    }

    @Override
    public Object getResponse() {
        return response;
    }

    @NonNull
    public AdCreativeType getMediaType() {

        if (response == null) {
            return AdCreativeType.UNKNOWN;
        }

        // A missing or empty video_url yields "", which maps to UNKNOWN; any non-empty value
        // counts as VIDEO.
        String videoUrl = response.optString("video_url", "");

        if (videoUrl.isEmpty()) {
            return AdCreativeType.UNKNOWN;
        }
        else {
            return AdCreativeType.VIDEO;
        }
    }

    public String getCreativeType() {
        // Falls back to null when the ct key is absent.
        return response != null ? response.optString("ct", null) : null;
    }

    @Nullable
    public String getRequestId() {
        // optString without a fallback returns an empty string for a missing key, so null comes
        // only from a missing response.
        return response != null ? response.optString("request_id") : null;
    }


    public AdRewardedConfig adapter;

    public final void initAdapter() {
        adapter = (AdRewardedConfig) AdapterConfigManager.getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.REWARDED);
    }

    public void reload() {
        initAdapter();
    }

    public void clearResponse() {
        this.response = null;
    }
}
