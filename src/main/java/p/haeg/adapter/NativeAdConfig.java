/*
 * Native ad format configuration, read by the superclass under "native".
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class NativeAdConfig extends AdFormatConfig {

    public NativeAdConfig(@Nullable JSONObject obj) {
        super(obj, "native");
    }

}
