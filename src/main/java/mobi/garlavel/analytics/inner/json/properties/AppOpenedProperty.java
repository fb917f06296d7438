package mobi.garlavel.analytics.inner.json.properties;

import androidx.annotation.Nullable;

import qt.c_2;

/**
 * Only deepLinkSource, channelName and iconType are marked nullable, but no value is checked; all
 * are stored as given.
 */
public class AppOpenedProperty {

    @c_2("type")
    private String mLaunchType;

    @c_2("from")
    private String mLaunchFrom;

    @c_2("direct_type")
    private String mLaunchDirectType;

    @c_2("deep_link_share_type")
    private String mDeepLinkSharedType;

    @c_2("deep_link_source")
    String mDeepLinkSource;

    @c_2("deep_link_variant")
    String mVariant;

    @c_2("channel")
    ChannelProperty mChannel;

    @c_2("icon_type")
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

        // A ChannelProperty is always created, even when channelName is null, so mChannel itself
        // is never null.
        mChannel = new ChannelProperty(channelName);
        mIconType = iconType;
    }
}
