/*
 * Builds the properties payload for a comment-shared analytics event entirely in its constructor,
 * so each instance is ready to serialize. The feed, content, social and comment entries are always
 * set. Channel and tag are added only when the feed name matches them.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.garlavel.analytics.inner.json.properties.ChannelProperty;
import mobi.garlavel.analytics.inner.json.properties.CommentProperty;
import mobi.garlavel.analytics.inner.json.properties.ContentProperty;
import mobi.garlavel.analytics.inner.json.properties.FeedProperty;
import mobi.garlavel.analytics.inner.json.properties.SocialProperty;
import mobi.garlavel.analytics.inner.json.properties.TagProperty;

import com.google.gson.annotations.SerializedName;

public class CommentSharedEvent extends InnerStatEvent {
	@SerializedName("properties")
	public PropertiesContentShared properties;

	public CommentSharedEvent(String feedName, @NonNull String chainIdStart, @Nullable String channelName,
	                          @Nullable String tagName, @NonNull String socialNetwork, @NonNull String commentId,
	                          boolean isReply, @NonNull String commentText, @Nullable String parentCommentId,
	                          String contentChain, @Nullable String feedId) {
		properties = new PropertiesContentShared();
		properties.feed = new FeedProperty(feedName, feedId);
		// Content carries only the starting chain id; every other content slot is passed as null.
		properties.content = new ContentProperty(chainIdStart, null, null, null, null, null, null, null);

		// feedName is dereferenced here, so a null feed name throws NullPointerException. A value
		// of "channel" adds only the channel entry, "tag" adds only the tag entry, and any other
		// value adds neither.
		if (feedName.equals("channel")) {
			properties.channel = new ChannelProperty(channelName);
		}
		if (feedName.equals("tag")) {
			properties.tag = new TagProperty(tagName);
		}
		properties.social = new SocialProperty(socialNetwork, null, null);
		// The parent id is kept only for replies: when isReply is false it becomes null even if a
		// value was passed.
		properties.comment = new CommentProperty(commentId, isReply, commentText, isReply ? parentCommentId : null,
				contentChain);
	}

	private static class PropertiesContentShared {
		@SerializedName("feed")
		public FeedProperty feed;

		@SerializedName("content")
		public ContentProperty content;

		@SerializedName("channel")
		public ChannelProperty channel;

		@SerializedName("tag")
		public TagProperty tag;

		@SerializedName("social")
		public SocialProperty social;

		@SerializedName("comment")
		public CommentProperty comment;
	}
}
