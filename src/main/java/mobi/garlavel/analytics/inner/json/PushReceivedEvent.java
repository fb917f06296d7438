package mobi.garlavel.analytics.inner.json;

import androidx.annotation.Nullable;

import co.milavia.bricks.DontObfuscate;

import mobi.garlavel.analytics.inner.json.models.PushToken;

import qt.c_2;

@DontObfuscate
public class PushReceivedEvent extends InnerStatEvent {

	@c_2("properties")
	public PushReceivedProperties pushReceivedProperties;

	@SuppressWarnings("PMD")//excessive parameters
	public void setProperties(String pushToken, String type, String pushId, String pushText, String imageUrl, String contentId,
                              Integer numberOfBadges,
	                          boolean imageUrlAttached, String cause, Long featuredShowAt, String issueId, String issueType,
                              String title, @Nullable String ringerMode, @Nullable Boolean isFullscreen, @Nullable Integer channelImportance, @Nullable String channelName, @Nullable String channelId, @Nullable String visualType) {
		// Each call replaces the whole properties object. The token and the push data go into
		// separate blocks.
		pushReceivedProperties = new PushReceivedProperties();
		pushReceivedProperties.pushToken = new PushToken(pushToken);
		// Values reach the constructor purely by position, not by name, so both parameter lists
		// must be read side by side when a field is added.
		pushReceivedProperties.push = new PushReceivedPushProperty(type, pushId, pushText, numberOfBadges, imageUrlAttached,
				cause, imageUrl, contentId, featuredShowAt, issueId, issueType, title, ringerMode, isFullscreen,
                channelImportance, channelName, channelId, visualType);
	}

	private static class PushReceivedProperties {
		@c_2("push_token")
		public PushToken pushToken;

		@c_2("push")
		public PushReceivedPushProperty push;
	}

	/**
	 * Push block for a received push. Its fields are private and written only by the constructor,
	 * so an instance does not change after it is built.
	 */
	@SuppressWarnings("unused")
	public static class PushReceivedPushProperty {
		@c_2("type")
		private String mType;

		@c_2("type_id")
		private String mTypeId;

		@c_2("text")
		private String mText;

		@c_2("badge_num")
		private Integer mNumberOfBadges;

		/**
		 * A primitive, so unlike the boxed fields it is never null and defaults to false.
		 */
		@c_2("has_image_url")
		private boolean mHasImageUrl;

		@c_2("image_url")
		private String mImageUrl;

		@c_2("content_id")
		private String mContentId;

		@c_2("cause")
		private String mPushCause;

		@c_2("featured_show_at")
		private Long mFeaturedShowAt;

		@c_2("issue_id")
		private String mIssueId;

		@c_2("issue_type")
		private String mIssueType;

		@c_2("title")
		private String mTitle;
		@c_2("ringer_mode")
		private String mRingerMode;
		@c_2("fullscreen")
		private Boolean isFullscreen;
		@c_2("importance")
		private Integer channelImportance;
		@c_2("channel_name")
		private String channelName;
		@c_2("channel_id")
		private String channelId;
		@c_2("visual_type")
		private String visualType;

		/**
		 * Package-private, so only code in this package builds instances. Nullable values are
		 * stored as given, with no defaults substituted.
		 */
		@SuppressWarnings("PMD")//excessive parameters
		PushReceivedPushProperty(String type, String typeId, String text, Integer numberOfBadges, boolean hasImageUrl,
		                         String imageUrl, String contentId, String cause, Long featuredShowAt, String issueId,
                                 String issueType, String title, @Nullable String ringerMode, @Nullable Boolean isFullscreen,
                                 @Nullable Integer channelImportance, @Nullable String channelName, @Nullable String channelId, @Nullable String visualType) {
			mType = type;
			mTypeId = typeId;
			mText = text;
			mNumberOfBadges = numberOfBadges;
			mHasImageUrl = hasImageUrl;
			mImageUrl = imageUrl;
			mContentId = contentId;
			mPushCause = cause;
			mFeaturedShowAt = featuredShowAt;
			mIssueId = issueId;
			mIssueType = issueType;
			mTitle = title;
			mRingerMode = ringerMode;
			this.isFullscreen = isFullscreen;
			this.channelImportance = channelImportance;
			this.channelName = channelName;
			this.channelId = channelId;
			this.visualType = visualType;
		}
	}
}
