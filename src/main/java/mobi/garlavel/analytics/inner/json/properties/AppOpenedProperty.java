/*
 * Holds launch details for Gson serialization, with each field written under the JSON key named in
 * its SerializedName annotation. The constructor copies its arguments unchanged, except the
 * channel name, which it wraps in a ChannelProperty so it appears as a nested object with a name
 * key.
 */
package mobi.garlavel.analytics.inner.json.properties;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class AppOpenedProperty {

    @SerializedName("type")
    private String mLaunchType;

    @SerializedName("from")
    private String mLaunchFrom;

    @SerializedName("direct_type")
    private String mLaunchDirectType;

    @SerializedName("deep_link_share_type")
    private String mDeepLinkSharedType;

    @SerializedName("deep_link_source")
    String mDeepLinkSource;

    @SerializedName("deep_link_variant")
    String mVariant;

    @SerializedName("channel")
    ChannelProperty mChannel;

    @SerializedName("icon_type")
    String mIconType;

    public AppOpenedProperty(String launchType,
                             String launchFrom,
                             String launchDirectType,
                             String deepLinkSharedType,
                             @Nullable String deepLinkSource,
                             String variant,
                             @Nullable String channelName,
                             @Nullable String iconType) {
        mLaunchType = launchType;
        mLaunchFrom = launchFrom;
        mLaunchDirectType = launchDirectType;
        mDeepLinkSharedType = deepLinkSharedType;
        this.mDeepLinkSource = deepLinkSource;
        this.mVariant = variant;

        // A ChannelProperty is built even when channelName is null, so the channel field itself is
        // never null after construction.
        mChannel = new ChannelProperty(channelName);
        mIconType = iconType;
    }
}
