/*
 * Holds the JSON extracted from a Facebook native ad and answers creative questions from it. The
 * constructor fetches the native config. loadAdData hands the live ad object and that config's
 * keys and metadata to AdDataParser. The getters read fields from the result and fall back when
 * nothing is loaded.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class FacebookNativeAd implements AdPayload {

    public final AdSdk sdk;
    public final AdFormat format;
    public final AdObjectType adCid;
    public NativeAd2 adapter;
    public JSONObject adData;

    @Nullable
    @Override
    public Object getResponse() {
        return adData;
    }

    public void loadAdData(@NonNull WeakReference<Object> adViewRef) {
        // Does nothing when the view has been collected, leaving any earlier adData in place.
        if (adViewRef.get() == null) {
            return;
        }
        adData = AdDataParser.parse(adCid, adViewRef.get(), adapter.getJsonDetails().getMe(), adapter.getJsonDetails().getKeys(), adapter.getJsonDetails().getActualMd(sdk, format));
    }

    public FacebookNativeAd(AdSdk sdk, AdFormat format, AdObjectType adCid) {
        this.sdk = sdk;
        this.format = format;
        this.adCid = adCid;
        initAdapter();
    }


    @NonNull
    public AdCreativeType getAdType() {
        if (adData == null) {
            return AdCreativeType.UNKNOWN;
        }
        // VIDEO only when "video_url" is present and non-empty; a missing key and an empty value
        // both give UNKNOWN.
        String videoUrl = adData.optString("video_url", "");
        if (videoUrl.isEmpty()) {
            return AdCreativeType.UNKNOWN;
        }
        return AdCreativeType.VIDEO;

    }

    public String getCreativeType() {
        return adData != null ? adData.optString("ct", null) : null;
    }

    @Nullable
    public String getRequestId() {
        // Unlike getCreativeType, a missing key yields an empty string here, not null.
        return adData != null ? adData.optString("request_id") : null;
    }

    public void clear() {
        adData = null;
    }

    public final void initAdapter() {
        adapter = (NativeAd2) AdapterConfigManager
                .getInstance().getAdapter(AdSdk.FACEBOOK, AdFormat.NATIVE);
    }

    /**
     * Re-reads the config so later loads use its current keys; adData is left untouched.
     */
    public void refresh() {
        initAdapter();
    }
}
