/*
 * Holds a reason and a millisecond duration, set only in the constructor and written by Gson as
 * reason and time_ms.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class AdLostTimeProperty {

    @SerializedName("reason")
    private String mReason;

    @SerializedName("time_ms")
    private long mTimeMs;

    public AdLostTimeProperty(String reason, long timeMs) {
        mReason = reason;
        mTimeMs = timeMs;
    }
}
