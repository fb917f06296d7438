/*
 * Holds type, id and variant strings, copied unchanged by the constructor and serialized by Gson
 * under the same key names.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class SocialProperty {

    @SerializedName("type")
    private String mType;
    @SerializedName("id")
    private String mId;
    @SerializedName("variant")
    private String mVariant;

    public SocialProperty(String type, String id, String variant) {
        mType = type;
        mId = id;
        mVariant = variant;
    }
}
