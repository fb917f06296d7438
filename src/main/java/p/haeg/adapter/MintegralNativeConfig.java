/*
 * Reads the "native" section of the JSON config through BaseGenericConfig.
 */
package p.haeg.adapter;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public class MintegralNativeConfig extends BaseGenericConfig {

    public MintegralNativeConfig(@Nullable JSONObject json) {
        super("native", json);
    }
}
