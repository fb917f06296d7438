/*
 * Hands an optional JSON object to AdNetworkConfig2 along with the fixed string "rewarded".
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class FyberAdapter extends AdNetworkConfig2 {

    public FyberAdapter(@Nullable JSONObject json) {
        super(json, "rewarded");
    }
}
