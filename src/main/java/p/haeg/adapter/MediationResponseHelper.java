/*
 * Static helpers that copy mediation results from Google Mobile Ads responses into AdData2.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.ResponseInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediationResponseHelper {

    public static void reportWinningCredentials(@Nullable ResponseInfo responseInfo, @NonNull AdData2 adInfo) {
        // Finds the adapter response whose class name equals the mediation adapter that served the
        // ad and stores its credentials. The first match wins; a null response, a null list or no
        // match leaves adInfo unchanged.
        if (responseInfo != null && responseInfo.getAdapterResponses() != null) {
            String mediationAdapter = responseInfo.getMediationAdapterClassName();
            for (AdapterResponseInfo adapterResponse : responseInfo.getAdapterResponses()) {
                if (adapterResponse.getAdapterClassName().equals(mediationAdapter)) {
                    adInfo.setBundle(adapterResponse.getCredentials());
                    return;
                }
            }
        }
    }

    public static void reportBiddingWinner(@NonNull Object response, @NonNull AdData2 adInfo, @NonNull String mediationAdapterClassName) {
        // Runs only when the adapter class name, lowercased, contains "admobadapter".
        if (response != null && mediationAdapterClassName.toLowerCase().contains("admobadapter")) {
            // Looks for text tied to "external_label" inside the response object and parses it as
            // JSON.
            ReflectionResult<String> result = AdTextSearch.findText(response, "external_label", 5);
            if (result != null && result.getObject() != null) {
                try {
                    JSONObject json = new JSONObject(result.getObject());
                    if (json.has("bidding_data")) {
                        JSONArray array = json.getJSONArray("bidding_data");
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            // The first bidding entry labeled "won", in any letter case, supplies
                            // buyer_network_id; optString gives an empty string if that field is
                            // absent.
                            if (object.optString("external_label", "").equalsIgnoreCase("won")) {
                                adInfo.setAdObject(object.optString("buyer_network_id"));
                                return;
                            }
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON, or an array element that is not an object, ends the scan
                    // with adInfo unchanged.
                    e.printStackTrace();
                }
            }
        }
    }
}
