/*
 * Push notification details attached to analytics events. Sixteen nullable fields are set once by
 * the single constructor and written by Gson under snake_case keys. Boxed types (Integer, Long,
 * Boolean) let a number or flag be absent instead of defaulting to 0 or false. The class has no
 * setters, so it never changes a value after construction.
 */
package mobi.garlavel.analytics.inner.json.properties;

import androidx.annotation.Nullable;

import co.milavia.bricks.DontObfuscate;

import com.google.gson.annotations.SerializedName;

@DontObfuscate
public class PushProperty {

    @SerializedName("type")
    private String mType;

    @SerializedName("type_id")
    private String mTypeId;

    @SerializedName("text")
    private String mText;

    /**
     * The Java name differs from the JSON key: mNumberOfBadges goes out as badge_num.
     */
    @SerializedName("badge_num")
    private Integer mNumberOfBadges;

    @SerializedName("cause")
    private String mCause;

    @SerializedName("content_id")
    private String mContentId;

    /**
     * This is a boxed Long, so a missing time stays null rather than becoming 0.
     */
    @SerializedName("featured_show_at")
    private Long mFeaturedShowAt;

    @SerializedName("issue_id")
    private String mIssueId;

    @SerializedName("issue_type")
    private String mIssueType;

    @SerializedName("title")
    private String mTitle;

    /**
     * The Java name is mIsFullscreen, while the key is plain fullscreen.
     */
    @SerializedName("fullscreen")
    private Boolean mIsFullscreen;

    @SerializedName("has_sound")
    private Boolean mHasSound;

    @SerializedName("channel_name")
    private String mChannelName;

    /**
     * Kept as a nullable Integer; this class does not check its range.
     */
    @SerializedName("channel_importance")
    private Integer mChannelImportance;

    @SerializedName("channel_id")
    private String mChannelId;

    @SerializedName("visual_type")
    private String mVisualType;

    /**
     * Parameters map one to one, in declaration order, onto the fields. Swapping two arguments of
     * the same type, such as two of the many String ones, still compiles but puts each value under
     * the other's key. Every argument may be null.
     */
    @SuppressWarnings("PMD")//excessive parameters
    public PushProperty(@Nullable String type, @Nullable String typeId, @Nullable String text, @Nullable Integer numberOfBadges,
                        @Nullable String cause, @Nullable String contentId, @Nullable Long featuredShowAt, @Nullable String issueId,
                        @Nullable String issueType, @Nullable String title, @Nullable Boolean isFullscreen, @Nullable Boolean hasSound,
                        @Nullable String channelName, @Nullable Integer channelImportance, @Nullable String channelId,
                        @Nullable String visualType) {
        mType = type;
        mTypeId = typeId;
        mText = text;
        mNumberOfBadges = numberOfBadges;
        mCause = cause;
        mContentId = contentId;
        mFeaturedShowAt = featuredShowAt;
        mIssueId = issueId;
        mIssueType = issueType;
        mTitle = title;
        mIsFullscreen = isFullscreen;
        mHasSound = hasSound;
        mChannelName = channelName;
        mChannelImportance = channelImportance;
        mChannelId = channelId;
        mVisualType = visualType;
    }
}
