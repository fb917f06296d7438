/*
 * Inner statistics event whose Gson form nests the rewarded ad data as properties.banner_ad with
 * tier and type fields.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

public class AdRewardedEvent extends InnerStatEvent {

    @SerializedName("properties")
    public AdRewardedProperties properties;

    /**
     * Replaces any earlier properties with a new object holding a single banner_ad entry.
     */
    public void setProperties(String type, String tier) {
        properties = new AdRewardedProperties();
        properties.bannerAd = new AdRewardedProperty(type, tier);
    }

    public class AdRewardedProperties {
        @SerializedName("banner_ad")
        public AdRewardedProperty bannerAd;

        private AdRewardedProperties() {

        }
    }


    public class AdRewardedProperty {
        @SerializedName("tier")
        public String mTier;

        @SerializedName("type")
        public String mType;

        /**
         * Takes type before tier, the reverse of the declared field order.
         */
        public AdRewardedProperty(String type, String tier) {
            mTier = tier;
            mType = type;
        }
    }
}
