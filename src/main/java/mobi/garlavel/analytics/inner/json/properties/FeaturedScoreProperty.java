/*
 * Holds a score and a show time, set only in the constructor and written by Gson as score and
 * featured_showat.
 */
package mobi.garlavel.analytics.inner.json.properties;

import com.google.gson.annotations.SerializedName;

public class FeaturedScoreProperty {
    @SerializedName("score")
    private int mFeaturedScore;

    @SerializedName("featured_showat")
    private long mFeaturedShowAt;

    public FeaturedScoreProperty(int score, long showAt) {
        mFeaturedScore = score;
        mFeaturedShowAt = showAt;
    }
}
