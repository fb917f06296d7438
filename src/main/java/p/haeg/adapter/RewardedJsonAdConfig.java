/*
 * Rewarded ad format configuration, read by the superclass under "rewarded".
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class RewardedJsonAdConfig extends AdFormatConfig {

    public RewardedJsonAdConfig(@Nullable JSONObject obj) {
        super(obj, "rewarded");
    }

}
