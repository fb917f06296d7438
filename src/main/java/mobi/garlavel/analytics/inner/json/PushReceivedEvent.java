/*
 * Builds the properties payload for a push-received analytics event. The token is wrapped in a
 * PushToken under push_token, and the push details go into the nested PushReceivedPushProperty
 * under push. setProperties creates both pieces fresh each time and passes its arguments straight
 * through by position. The argument order between the call and the constructor therefore decides
 * which JSON key each value lands under.
 */
package mobi.garlavel.analytics.inner.json;

import androidx.annotation.Nullable;

import co.milavia.bricks.DontObfuscate;

import mobi.garlavel.analytics.inner.json.models.PushToken;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class PushReceivedEvent extends InnerStatEvent {

	@SerializedName("properties")
	public PushReceivedProperties pushReceivedProperties;

	@SuppressWarnings("PMD")//excessive parameters
	public void setProperties(String pushToken, String type, String pushId, String pushText, String imageUrl, String contentId,
                              Integer numberOfBadges,
	                          boolean imageUrlAttached, String cause, Long featuredShowAt, String issueId, String issueType,
                              String title, @Nullable String ringerMode, @Nullable Boolean isFullscreen, @Nullable Integer channelImportance, @Nullable String channelName, @Nullable String channelId, @Nullable String visualType) {
		pushReceivedProperties = new PushReceivedProperties();
		pushReceivedProperties.pushToken = new PushToken(pushToken);
		// All eighteen values are handed over by position, with no checks or defaults. Keep this
		// call's order matched to the constructor's parameter list when adding or moving a field.
		pushReceivedProperties.push = new PushReceivedPushProperty(type, pushId, pushText, numberOfBadges, imageUrlAttached,
				cause, imageUrl, contentId, featuredShowAt, issueId, issueType, title, ringerMode, isFullscreen,
                channelImportance, channelName, channelId, visualType);
	}

	private static class PushReceivedProperties {
		@SerializedName("push_token")
		public PushToken pushToken;

		@SerializedName("push")
		public PushReceivedPushProperty push;
	}

	@SuppressWarnings("unused")
	public static class PushReceivedPushProperty {
		@SerializedName("type")
		private String mType;

		@SerializedName("type_id")
		private String mTypeId;

		@SerializedName("text")
		private String mText;

		@SerializedName("badge_num")
		private Integer mNumberOfBadges;

		/**
		 * A primitive, so the key is always written, as false when no image URL is attached. Boxed
		 * fields differ: Gson's defaults leave out their null values.
		 */
		@SerializedName("has_image_url")
		private boolean mHasImageUrl;

		@SerializedName("image_url")
		private String mImageUrl;

		@SerializedName("content_id")
		private String mContentId;

		@SerializedName("cause")
		private String mPushCause;

		@SerializedName("featured_show_at")
		private Long mFeaturedShowAt;

		@SerializedName("issue_id")
		private String mIssueId;

		@SerializedName("issue_type")
		private String mIssueType;

		@SerializedName("title")
		private String mTitle;
		@SerializedName("ringer_mode")
		private String mRingerMode;
		@SerializedName("fullscreen")
		private Boolean isFullscreen;
		@SerializedName("importance")
		private Integer channelImportance;
		@SerializedName("channel_name")
		private String channelName;
		@SerializedName("channel_id")
		private String channelId;
		@SerializedName("visual_type")
		private String visualType;

		/**
		 * Plain field-by-field assignment from each parameter to the field at the same position,
		 * with no copying or validation.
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
