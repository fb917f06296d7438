/*
 * Builds the payload of a banner-ad lost-time statistics event, which Gson nests under
 * properties.ad_lost_time.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.properties.AdLostTimeProperty;

public class BannerAdLostTimeEvent extends InnerStatEvent {

    @SerializedName("properties")
    public BannerAdLostTimeProperties properties;

    /**
     * Each call replaces any earlier payload. For example, ("timeout", 1500) becomes
     * {"ad_lost_time":{"reason":"timeout","time_ms":1500}} inside properties.
     */
    public void setProperties(String reason, long timeMs) {
        properties = new BannerAdLostTimeProperties();
        properties.bannerAd = new AdLostTimeProperty(reason, timeMs);
    }

    private class BannerAdLostTimeProperties {
        @SerializedName("ad_lost_time")
        public AdLostTimeProperty bannerAd;
    }

}
