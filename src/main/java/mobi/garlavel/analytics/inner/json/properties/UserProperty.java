/*
 * Holds one public flag, serialized by Gson as the JSON boolean is_new.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class UserProperty {

    @SerializedName("is_new")
    public boolean isNew;

    public UserProperty(boolean isNew) {
        this.isNew = isNew;
    }
}
