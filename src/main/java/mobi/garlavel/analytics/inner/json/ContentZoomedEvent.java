/*
 * Builds the properties payload for a content-zoomed analytics event: feed, content with chain id
 * and type, optional channel and tag, and an interface flag. setProperties replaces any earlier
 * payload each time it runs.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.InterfaceProperty;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;

import com.google.gson.annotations.SerializedName;

public class ContentZoomedEvent extends InnerStatEvent {
	@SerializedName("properties")
	public ContentZoomedProperties properties;

	public void setProperties(String feedName, String chainIdStart, String channelName, String tagName,
	                          boolean _interface, @Nullable String feedId, @Nullable String contentType) {
		properties = new ContentZoomedProperties();
		properties.feed = new FeedProperty(feedName, feedId);
		// Only the chain id and content type are set; the other six content slots are null.
		properties.content = new ContentProperty(chainIdStart, contentType, null, null, null,
				null, null, null);

		// Channel and tag depend on null checks alone, so an empty name still creates an entry.
		if (channelName != null) {
			properties.channel = new ChannelProperty(channelName);
		}

		if (tagName != null) {
			properties.tag = new TagProperty(tagName);
		}
		// Set on every call, so the interface entry is always present.
		properties.anInterface = new InterfaceProperty(_interface);
	}

	public static class ContentZoomedProperties {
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
	}
}
