/*
 * Error details for an analytics event, set once by a constructor into private fields that Gson
 * names by their annotations. There are no getters, so the values leave the object through
 * reflection such as Gson's.
 */
package mobi.garlavel.analytics.inner.json.properties;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class ErrorProperty {

    @SerializedName("type")
    private String mType;

    @SerializedName("retry_type")
    private String mRetryType;

    @SerializedName("code")
    private String mCode;

    @SerializedName("text")
    private String mText;

    /**
     * Short form for errors that have no code or text; both of those are set to null.
     */
    public ErrorProperty(String type, String retryType) {
        this(type, retryType, null, null);
    }

    public ErrorProperty(String type, String retryType, String code, String text) {
        mType = type;
        mRetryType = retryType;
        mCode = code;
        mText = text;
    }
}
