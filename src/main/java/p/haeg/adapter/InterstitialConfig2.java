/*
 * Interstitial format configuration, handled by AdFormatConfig under the "interstitial" name and
 * built from JSON that may be null.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class InterstitialConfig2 extends AdFormatConfig {

    public InterstitialConfig2(@Nullable JSONObject json) {
        super(json, "interstitial");
    }
}
