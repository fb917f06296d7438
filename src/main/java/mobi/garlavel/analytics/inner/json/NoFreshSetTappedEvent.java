/*
 * Records which channel a no-fresh-set tap happened on, and fills the payload once at
 * construction.
 */
package mobi.garlavel.analytics.inner.json;

import com.google.gson.annotations.SerializedName;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;

public class NoFreshSetTappedEvent extends InnerStatEvent {

    @SerializedName("properties")
    public NoFreshSetTappedProperties noFreshSetTappedProperties;

    public NoFreshSetTappedEvent(String channelName) {
        noFreshSetTappedProperties = new NoFreshSetTappedProperties();
        noFreshSetTappedProperties.channel = new ChannelProperty(channelName);
    }

    private class NoFreshSetTappedProperties {
        /**
         * This field has no SerializedName, so its JSON key comes from Gson's field naming policy,
         * which by default is the name channel.
         */
        public ChannelProperty channel;
    }
}
