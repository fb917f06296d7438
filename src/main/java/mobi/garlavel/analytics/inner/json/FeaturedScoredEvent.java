/*
 * Carries a featured score and its show time as the properties of a statistics event, which Gson
 * writes under properties.featured_score.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.properties.FeaturedScoreProperty;

public class FeaturedScoredEvent extends InnerStatEvent {
    @SerializedName("properties")
    FeaturedScoredProperties properties;

    /**
     * Replaces any previous payload. For example, score 7 with showTime 1000 becomes
     * {"score":7,"featured_showat":1000}.
     */
    public void setProperties(int score, long showTime) {
        this.properties = new FeaturedScoredProperties();
        this.properties.featuredScore = new FeaturedScoreProperty(score, showTime);
    }

    private class FeaturedScoredProperties {
        @SerializedName("featured_score")
        public FeaturedScoreProperty featuredScore;
    }
}
