/*
 * Builds the properties payload for a content-viewed analytics event: feed, content, optional
 * channel and tag, an interface flag and a network type. setProperties creates a fresh payload on
 * each call. Channel and tag are skipped when their names are null, while the interface and
 * network entries are always present.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty;
import mobi.garlavel.analytics.inner.json.properties.NetworkProperty;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;

import com.google.gson.annotations.SerializedName;

public class ContentViewedEvent extends InnerStatEvent {

	@SerializedName("properties")
	public ContentViewedProperties properties;

	public void setProperties(String feedName, String chainIdStart, String channelName, String tagName, boolean _interface,
	                          @Nullable Boolean animated, String networkType, Integer duration, @Nullable String feedId,
	                          @Nullable String contentType, @Nullable String tags) {
		properties = new ContentViewedProperties();
		properties.feed = new FeedProperty(feedName, feedId);
		// Content gets the chain id, content type, tags string, animated flag and duration in
		// their positional slots; the remaining slots are null.
		properties.content = new ContentProperty(chainIdStart, contentType, null, tags, null, animated, null, duration);

		if (channelName != null) {
			properties.channel = new ChannelProperty(channelName);
		}
		if (tagName != null) {
			properties.tag = new TagProperty(tagName);
		}
		// Because the flag is a primitive boolean, the interface entry is always present, even
		// when the flag is false.
		properties.anInterface = new InterfaceProperty(_interface);
		properties.networkProperty = new NetworkProperty(networkType);
	}

	/**
	 * Public, so code outside this class can reach the payload's fields through properties; final
	 * means it cannot be subclassed.
	 */
	public static final class ContentViewedProperties {
		@SerializedName("feed")
		public FeedProperty feed;

		@SerializedName("content")
		public ContentProperty content;

		@SerializedName("channel")
		public ChannelProperty channel;

		@SerializedName("tag")
		public TagProperty tag;

		@SerializedName("interface")
		public InterfaceProperty anInterface;

		@SerializedName("network")
		public NetworkProperty networkProperty;
	}
}
