package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class RewardedWrapper extends AdFormatConfig {

    /**
     * Instantiates a new Rewarded wrapper.
     *
     * @param adConfigData the data
     */
    public RewardedWrapper(@Nullable JSONObject adConfigData) {
        // Passes the possibly null config data to BaseConfig with the "rewarded" name.
        super(adConfigData, "rewarded");
    }

}
