/*
 * Network config built from the given JSON, with the fixed format name "interstitial".
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class FyberAdManager extends AdNetworkConfig2 {

    public FyberAdManager(@Nullable JSONObject json) {
        super(json, "interstitial");
    }
}
