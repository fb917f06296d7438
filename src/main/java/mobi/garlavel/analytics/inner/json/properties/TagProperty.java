/*
 * Holds one tag name that Gson serializes under the JSON key name.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class TagProperty {

    @SerializedName("name")
    private String mName;

    public TagProperty(String name) {
        mName = name;
    }
}
