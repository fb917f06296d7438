/*
 * Passes a possibly null JSON object and the "native" key to AdNetworkConfigHolder.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class NativeJsonAd extends AdNetworkConfigHolder {

    public NativeJsonAd(@Nullable JSONObject nativeObj) {
        super(nativeObj, "native");

    }

}
