/*
 * Reads the "banner" section of a configuration JSON through the holder base class.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class BannerConfig extends AdNetworkConfigHolder {


    public BannerConfig(@Nullable JSONObject json) {
        super(json,"banner");
    }

}
