/*
 * Hands an optional JSON object to AdNetworkConfig2 along with the fixed string "banner".
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class FyberBannerConfig extends AdNetworkConfig2 {

    public FyberBannerConfig(@Nullable JSONObject json) {
        super(json, "banner");
    }
}
