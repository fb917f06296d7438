/*
 * Wraps a single channel name that Gson writes as a nested object under the key name.
 */
package mobi.garlavel.analytics.inner.json.properties;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class ChannelProperty {

    @SerializedName("name")
    private String mName;

    public ChannelProperty(String name) {
        mName = name;
    }
}
