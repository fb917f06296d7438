/*
 * Builds the properties payload for an error-viewed analytics event. It attaches the caller's
 * ErrorProperty alongside the feed, content, and optional channel and tag entries. With no
 * @SerializedName, Gson names each JSON key after its field.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.ErrorProperty;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;

public class ErrorViewedEvent extends InnerStatEvent {

	public ErrorViewedProperties properties;

	public void setProperties(@NonNull ErrorProperty errorProperty, String feedName, String chainIdStart, String channelName,
	                          String tagName, @Nullable String feedId) {
		properties = new ErrorViewedProperties();
		// The given ErrorProperty object itself is stored, not a copy, so later changes to it show
		// up in this payload.
		properties.error = errorProperty;
		properties.feed = new FeedProperty(feedName, feedId);
		properties.content = new ContentProperty(chainIdStart, null, null, null, null, null, null, null);
		// A null channel or tag name leaves that entry out.
		if (channelName != null) {
			properties.channel = new ChannelProperty(channelName);
		}
		if (tagName != null) {
			properties.tag = new TagProperty(tagName);
		}
	}

	@SuppressWarnings("unused")
	private static class ErrorViewedProperties {
		public ErrorProperty error;

		public FeedProperty feed;

		public ContentProperty content;

		public ChannelProperty channel;

		public TagProperty tag;
	}
}
