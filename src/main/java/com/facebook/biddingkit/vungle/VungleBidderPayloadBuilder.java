/*
 * Builds the JSON bid request sent to Vungle from the parameters held in a VungleBidder.Builder.
 * getPayload fills the top-level fields and delegates to helpers for the "imp", "app" and "device"
 * objects. Device data and the app bundle are read from the BiddingKit app context through Utils.
 * A static test-mode flag, once set by enableTestMode, sends an empty bundle and an empty device
 * object, so no app context lookups happen. If JSON building fails, the error is logged and the
 * payload built up to that point is returned.
 */
package com.facebook.biddingkit.vungle;

import com.facebook.biddingkit.bridge.BiddingKit;
import com.facebook.biddingkit.logging.BkLog;
import com.facebook.biddingkit.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payload Builder for Vungle originated bid requests.
 */
public class VungleBidderPayloadBuilder {
  private static final String TAG = "VungleBidderPayloadBuilder";
  /**
   * Shared by every call in the process; nothing in this class sets it back to false once
   * enableTestMode has run.
   */
  private static boolean isTestMode = false;

  static void enableTestMode() {
    isTestMode = true;
  }

  private static JSONObject getAppField(VungleBidder.Builder builder)
      throws JSONException {
    return new JSONObject()
        .put("id", builder.getAppId())
        .put("name", builder.getAppName())
        .put("bundle", getBundle())
        .put("privacypolicy", 1)
        .put("publisher", new JSONObject()
            .put("id", builder.getPublisherId()));
  }

  private static String getBundle() {
    return isTestMode ? "" : Utils.getBundle(BiddingKit.getAppContext());
  }

  /**
   * Both "lmt" and "dnt" come from the same limit-ad-tracking flag, so they always match: both 1
   * when tracking is limited, both 0 otherwise.
   */
  private static JSONObject getDeviceField()
      throws JSONException {
    return  new JSONObject()
        .put("ua", Utils.getUserAgent(BiddingKit.getAppContext()))
        .put("connectiontype", Utils.getConnectionType(BiddingKit.getAppContext()))
        .put("ifa", Utils.getIdfa(BiddingKit.getAppContext()))
        .put("lmt", Utils.getLimitAdTrackingEnabled(BiddingKit.getAppContext()) ? 1 : 0)
        .put("dnt", Utils.getLimitAdTrackingEnabled(BiddingKit.getAppContext()) ? 1 : 0);
  }

  /**
   * Returns a one-element array describing a single MP4 video impression, with the placement id as
   * "tagid", a fixed floor of 0.01 USD and the builder's token nested under ext.vungle.bid_token.
   */
  private static JSONArray getImpFieldFromFormat(VungleBidder.Builder builder)
          throws JSONException {
    return new JSONArray()
        .put(new JSONObject()
            .put("id", builder.getImpressionId())
            .put("video", new JSONObject()
                    .put("mimes", new JSONArray().put("video/mp4"))
            )
            .put("displaymanager", "VungleDroid")
            .put("displaymanagerver", "5.0.0")
            .put("tagid", builder.getPlacementId())
            .put("bidfloor", 0.01)
            .put("bidfloorcur", "USD")
            .put("secure", 1)
            .put("ext", new JSONObject()
                    .put("vungle", new JSONObject()
                            .put("bid_token", builder.getToken())
                    )
            )
        );
  }

  /**
   * Convert Bid Request Parameters to Vungle contextual payload.
   *
   * @param builder   Bid Request Parameters
   * @param timeoutMs not used; the builder's timeout is sent as "tmax"
   * @return Vungle contextual payload
   */
  @SuppressWarnings("SameParameterValue")
  protected static JSONObject getPayload(
      VungleBidder.Builder builder,
      long timeoutMs) {
    JSONObject payload = new JSONObject();
    // If any put throws, the remaining fields are skipped, so callers can receive a partly filled
    // object rather than null.
    try {
      payload.put("id", builder.getAuctionId());
      payload.put("imp", getImpFieldFromFormat(builder));
      payload.put("app", getAppField(builder));
      // Test mode sends an empty object here instead of calling getDeviceField.
      payload.put("device", isTestMode ? new JSONObject() : getDeviceField());
      payload.put("tmax", builder.getTimeoutMs());
      // Following OpenRTB field naming, an "at" of 1 selects a first-price auction.
      payload.put("at", 1);
      payload.put("test", builder.getTestMode() ? 1 : 0);
      payload.put("cur", new JSONArray().put("USD"));
      payload.put("regs", new JSONObject().put("coppa", builder.getCoppa() ? 1 : 0));
    } catch (JSONException e) {
      BkLog.e(TAG, "Creating Vungle Bidder Payload failed", e);
    }
    BkLog.d(TAG, "Bid request for Vungle: " + payload.toString());
    return payload;
  }
}
