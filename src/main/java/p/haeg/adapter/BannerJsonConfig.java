/*
 * Ad format config that reads the "banner" section of the given JSON, which may be null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class BannerJsonConfig extends AdFormatConfig {

    public BannerJsonConfig(@Nullable JSONObject maper) {
        super(maper, "banner");
    }

}
