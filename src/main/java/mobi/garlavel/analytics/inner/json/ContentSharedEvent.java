/*
 * Builds the properties payload for a content-shared analytics event through setProperties, which
 * must run before serialization. Channel and tag entries appear only when their names are
 * non-null, and the social values are never left null.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.SocialProperty;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;

public class ContentSharedEvent extends InnerStatEvent {

	public ContentSharedProperties properties;

	public void setProperties(String feedName, String chainIdStart, String channelName,
	                          String tagName, String socialNetwork, String socialNetworkId,
	                          String socialNetworkName, @Nullable String feedId, @Nullable String contentType) {
		properties = new ContentSharedProperties();
		properties.feed = new FeedProperty(feedName, feedId);
		properties.content = new ContentProperty(chainIdStart, contentType, null, null, null,
				null, null, null);

		if (channelName != null) {
			properties.channel = new ChannelProperty(channelName);
		}
		if (tagName != null) {
			properties.tag = new TagProperty(tagName);
		}
		// A null network id or name becomes an empty string, so (network, null, null) is sent as
		// (network, "", "").
		properties.social = new SocialProperty(socialNetwork, socialNetworkId != null ? socialNetworkId : "",
				socialNetworkName != null ? socialNetworkName : "");
	}

	@SuppressWarnings("unused")
	private static class ContentSharedProperties {
		public FeedProperty feed;

		public ContentProperty content;

		public ChannelProperty channel;

		public TagProperty tag;

		public SocialProperty social;
	}
}
