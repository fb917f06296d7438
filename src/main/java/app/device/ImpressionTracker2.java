/*
 * Reports ad impressions for the ADS placement. trackImpression checks that the product is
 * enabled, turns an AdRequest2 into a JSON payload and passes it to the inherited fetch.
 */
package app.device;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class ImpressionTracker2 extends PassiveRequest {
    public static final ImpressionTracker2 adsTracker =
        new ImpressionTracker2(new EventReporter());

    ImpressionTracker2(EventReporter reporter) {
        super(Placement.ADS, reporter);
    }

    /**
     * Fills the caller's deviceInfo in place, or a new object when it is null. org.json's put
     * removes a key whose value is null, so a null format or size leaves out "md" or "dm".
     */
    private JSONObject buildPayload(AdRequest2 request,
                                    @NonNull AdRequest2.EventType t,
                                    @Nullable JSONObject deviceInfo) {
        if (deviceInfo == null) {
            deviceInfo = new JSONObject();
        }
        Context ctx = SdkManager.getContext();

        try {
            String md = request.format != null ? request.format.typeCode : null;
            String dm = request.size != null ? request.size.sizeText : null;
            deviceInfo
                    .put("sr", request.screenInfo)
                    .put("pp", request.pixelRatio)
                    .put("ac", request.zoneId)
                    .put("ai", request.adIdentifier)
                    .put("pi", request.placementId)
                    .put("de",
                         DeviceType.detect(ctx).code)
                    .put("md", md)
                    .put("dm", dm)
                    .put("et", t.code)
                    .put("ap", ctx.getPackageName());
        } catch (JSONException e) {
            // A failed put is only logged, and the partly filled object is still returned.
            Log.e("DEBUG", e.getMessage());
        }
        return deviceInfo;
    }

    public void trackImpression(@NonNull AdRequest2 request,
                                @Nullable ResultListener rl,
								@Nullable JSONObject deviceInfo) {
        // On a non-OK status this returns without calling rl. Passing the check means state is
        // READY, so the context that buildPayload reads is already set.
        if (SdkManager.checkProduct(scope).getCode() != SdkManager.STATUS_OK) {
            return;
        }
		JSONObject body = buildPayload(
				request, AdRequest2.EventType.IMPRESSION, deviceInfo);
        fetch(body, rl);
    }

}
