/*
 * A content item parsed from JSON and passed in a Parcel. Its type string picks a category (video,
 * gif, image, text or app), and that category drives the MIME type, the load URL and the save and
 * share rules. Thumbnail and size getters resolve fallbacks across nested objects and return null
 * or 0 when data is absent. Ownership checks read the shared auth session on every call.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package mobi.garlavel.rest.content;

import android.graphics.Color;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import app.auth2.SessionStore;
import app.gallery2.ContentFlags;
import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.SafeModeProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.rest.gson.Exclude;
import mobi.garlavel.social.auth.AuthSessionManager;

public class GarlaVel implements Parcelable, ContentPropertiesProvider, SafeModeProvider, ThumbProvider, ContentFlags {

    /**
     * The type checks compare against these constants with TextUtils.equals, so a null type
     * matches none of them.
     */
    public static final String TYPE_VIDEO_CLIP = "video_clip";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_COUB = "coub";
    public static final String TYPE_VINE = "vine";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_GIF_CAPTION = "gif_caption";
    public static final String TYPE_CAPTION = "caption";
    public static final String TYPE_APP = "app";
    /**
     * isDeleted compares state and isContentApproved compares shot_status against these two
     * values.
     */
    public static final String STATE_DELETED = "deleted";
    public static final String SHOT_STATUS_APPROVED = "approved";

    /**
     * getDefaultLoadSource returns MP4 only for gif content whose mp4_url is non-empty; in every
     * other case it returns ORIGINAL.
     */
    public enum LoadSource {
        ORIGINAL,
        MP4
    }

    public String id;
    public String type;
    public String url;
    public String title;
    public String description;
    public String link;
    public String state;
    public String visibility;
    public String bg_color;
    public String top_label;
    public String bottom_label;
    public String shot_status;
    public String[] tags;
    /**
     * SerializedName maps a snake_case JSON key onto a camelCase field. Fields without it use
     * their own name as the key.
     */
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("trackback_url")
    public String trackbackUrl;
    /**
     * Multiplied by 1000 in getDateInMillis; for example, 1500 becomes 1500000.
     */
    public long date_create;
    @SerializedName("issue_at")
    public long issueAt;
    @SerializedName("publish_at")
    public long publishAt;
    /**
     * These are boxed so they can be null, and they go through writeValue and readValue, which
     * keep that null.
     */
    public Double lat;
    public Double lon;
    public boolean fast_start;
    public boolean is_abused;
    public boolean is_smiled;
    public boolean is_unsmiled;
    public boolean is_pinned;
    public boolean is_featured;
    public boolean is_republished;
    public boolean is_hot_share;
    public boolean isViewed;
    @SerializedName("is_unsafe")
    public boolean isUnsafe;
    @SerializedName("can_be_boosted")
    public boolean canBeBoosted;
    public int risk_level;
    @SerializedName("engagement_rate")
    public Double engagementRate;
    @SerializedName("engagement_rate_explain")
    public String engagementRateExplain;
    public Map<String, Object> meta;
    public Map<String, String> feed_sources;

    /**
     * Starts non-null for newly built items, but reading from a Parcel replaces it with whatever
     * was written.
     */
    public Num num = new Num();
    public Thumb thumb;
    public ContentSize size;
    public User creator;
    public Source source;
    public Copyright copyright;
    public CaptionParams caption;
    public VideoParams video;
    public GifParams gif;
    public CoubParams coub;
    public VineParams vine;
    public AppParams app;
    public VideoClipParams video_clip;
    public List<Subtitle> subtitles;

    /**
     * These three are marked Exclude but still go into the parcel. isLong and
     * contentFromBlockedUser are in the boolean array, and isCollapsed uses writeValue so that its
     * null survives.
     */
    @Exclude
    public boolean isLong;
    @Exclude
    public Boolean isCollapsed;
    /**
     * Only setContentBlocked and parcel reading change this flag.
     */
    @Exclude
    private boolean contentFromBlockedUser;

    public GarlaVel() {
    }

    public boolean isSmiled() {
        return is_smiled;
    }

    public boolean getSmiled() {
        return is_smiled;
    }

    public void setSmiled(boolean smiled) {
        is_smiled = smiled;
    }

    public boolean isUnsmiled() {
        return is_unsmiled;
    }

    public boolean getUnsmiled() {
        return is_unsmiled;
    }

    public void setUnsmiled(boolean unsmiled) {
        is_unsmiled = unsmiled;
    }

    /**
     * True when either is_smiled or is_unsmiled is set.
     */
    public boolean isRated() {
        return is_smiled || is_unsmiled;
    }

    public boolean isAbused() {
        return is_abused;
    }

    public boolean isRepublished() {
        return is_republished;
    }

    public void setRepublished(boolean republished) {
        is_republished = republished;
    }

    /**
     * Returns is_pinned, the same field setPinned writes.
     */
    public boolean isPinnable() {
        return is_pinned;
    }

    public void setPinned(boolean pinned) {
        is_pinned = pinned;
    }

    public boolean isDeleted() {
        return TextUtils.equals(STATE_DELETED, state);
    }

    public boolean hasSource() {
        return source != null;
    }

    public boolean hasTags() {
        return tags != null && tags.length > 0;
    }

    public boolean hasCopyrightUrl() {
        return copyright != null && !TextUtils.isEmpty(copyright.url);
    }

    /**
     * A republished item reports the creator of its source. Without a source, or with a source
     * that has no creator, it falls back to this item's own creator.
     */
    public User getOriginalAuthor() {
        return source != null && source.creator != null ? source.creator : creator;
    }

    /**
     * An empty source id counts as missing, so the item's own id is returned.
     */
    public String getOriginalCid() {
        return source != null && !TextUtils.isEmpty(source.id) ? source.id : id;
    }

    public long getDateInMillis() {
        return date_create * 1000L;
    }

    /**
     * True only when the map exists and the category maps to a non-empty string. getFeedSource
     * returns the raw value, which may be empty.
     */
    public boolean hasFeedSource(String category) {
        return feed_sources != null && !TextUtils.isEmpty(feed_sources.get(category));
    }

    public String getFeedSource(String category) {
        return feed_sources == null ? null : feed_sources.get(category);
    }

    /**
     * Both plain gifs and gifs with captions count as gif content.
     */
    public boolean isGifContent() {
        return TextUtils.equals(type, TYPE_GIF) || TextUtils.equals(type, TYPE_GIF_CAPTION);
    }

    public boolean isVideoClipContent() {
        return TextUtils.equals(type, TYPE_VIDEO_CLIP);
    }

    public boolean isYoutubeContent() {
        return TextUtils.equals(type, TYPE_VIDEO);
    }

    public boolean isCoubContent() {
        return TextUtils.equals(type, TYPE_COUB);
    }

    public boolean isVineContent() {
        return TextUtils.equals(type, TYPE_VINE);
    }

    public boolean isVideoContent() {
        // Gif types are not counted here, so getMimeType handles them in their own branch.
        return isVideoClipContent() || isYoutubeContent() || isCoubContent() || isVineContent();
    }

    public boolean isImageContent() {
        // A switch on a null String throws NullPointerException, so null is handled first.
        if (type == null) {
            return false;
        }
        switch (type) {
            // These literal types count as images together with TYPE_CAPTION.
            case "comics":
            case "dem":
            case "mem":
            case "old":
            case "pic":
            case TYPE_CAPTION:
                return true;
        }
        return false;
    }

    public boolean isTextContent() {
        // This depends on the caption text, not on the type. A gif_caption item with caption text
        // is text content but not text-only content.
        return caption != null && !TextUtils.isEmpty(caption.caption_text);
    }

    public boolean isTextOnlyContent() {
        return TextUtils.equals(type, TYPE_CAPTION);
    }

    public boolean canBeSaved() {
        // False for the four video types and for app content; gif and image items can be saved.
        return !isVideoContent() && !isWebAppContent();
    }

    public boolean canBeSharedAsFile() {
        // False only for TYPE_VIDEO and app content, so the other video types can still be shared
        // as files.
        return !isYoutubeContent() && !isWebAppContent();
    }

    public boolean canFaststart() {
        return fast_start;
    }

    public String getMimeType() {
        // Checks run in order: video, then gif depending on the load source, then image, and
        // finally text/plain for app, caption-less unknown and null types. A gif with an mp4_url
        // gives video/mp4.
        if (isVideoContent()) {
            return "video/mp4";
        }
        if (isGifContent()) {
            return getDefaultLoadSource() == LoadSource.MP4 ? "video/mp4" : "image/gif";
        }
        if (isImageContent()) {
            return "image/jpeg";
        }
        return "text/plain";
    }

    public LoadSource getDefaultLoadSource() {
        if (isGifContent() && gif != null && !TextUtils.isEmpty(gif.mp4_url)) {
            return LoadSource.MP4;
        }
        return LoadSource.ORIGINAL;
    }

    public String getLoadUrl() {
        if (getDefaultLoadSource() == LoadSource.MP4) {
            // gif cannot be null here, because getDefaultLoadSource returns MP4 only after
            // checking gif and its mp4_url.
            return gif.mp4_url;
        }
        // A TYPE_VIDEO item uses video.url when it is set; every other case uses the top-level
        // url.
        if (isYoutubeContent() && video != null && !TextUtils.isEmpty(video.url)) {
            return video.url;
        }
        return url;
    }

    public String getVideoThumbUrl() {
        // A gif's screen_url comes first, and otherwise the small thumbnail chain of
        // getThumbUrl(false) is used.
        if (isGifContent() && gif != null && !TextUtils.isEmpty(gif.screen_url)) {
            return gif.screen_url;
        }
        return getThumbUrl(false);
    }

    public int getWidth() {
        // A missing size gives 0 here, while getContentSize returns null instead.
        return size != null ? size.w : 0;
    }

    public int getHeight() {
        return size != null ? size.h : 0;
    }

    public boolean isCreatedByMe() {
        // isCreatedByMe checks the original author, isInMyGallery checks this item's creator, and
        // isOwnContent also requires that there is no source. A republish by the current user is
        // in their gallery but is not their own content.
        return isCurrentUser(getOriginalAuthor());
    }

    public boolean isInMyGallery() {
        return isCurrentUser(creator);
    }

    private static boolean isCurrentUser(@Nullable User user) {
        if (user == null) {
            return false;
        }
        // The session is read on each call. The result is true only for a valid session whose user
        // id equals the given user's id.
        SessionStore session = AuthSessionManager.getSharedSession();
        return session.isSessionValid() && TextUtils.equals(user.id, session.getUserId());
    }

    public void setContentBlocked(String userId, boolean blocked) {
        User author = getOriginalAuthor();
        // Only a matching author id changes the flag, so a call for any other user leaves it as it
        // was.
        if (author != null && TextUtils.equals(author.id, userId)) {
            contentFromBlockedUser = blocked;
        }
    }

    @Override
    public boolean isOwnContent() {
        return source == null && isCurrentUser(creator);
    }

    @Override
    public boolean isContentFromBlockedUser() {
        return contentFromBlockedUser;
    }

    @Override
    public boolean isContentApproved() {
        return TextUtils.equals(SHOT_STATUS_APPROVED, shot_status);
    }

    @Override
    public boolean isWebAppContent() {
        return TextUtils.equals(type, TYPE_APP);
    }

    @Override
    public Point getContentSize() {
        return size == null ? null : new Point(size.w, size.h);
    }

    @Override
    public Point getProportionalThumbSize() {
        if (thumb == null || thumb.proportional_size == null) {
            return null;
        }
        return new Point(thumb.proportional_size.w, thumb.proportional_size.h);
    }

    @Override
    public String getProportionalThumbUrl() {
        if (thumb == null) {
            return null;
        }
        // Prefers the webp URL and then the plain one. Empty strings count as absent, so the
        // result is null when neither is set.
        if (!TextUtils.isEmpty(thumb.proportional_webp_url)) {
            return thumb.proportional_webp_url;
        }
        return TextUtils.isEmpty(thumb.proportional_url) ? null : thumb.proportional_url;
    }

    @Override
    public int getThumbPlaceholderColor() {
        if (TextUtils.isEmpty(bg_color)) {
            // An empty or unparsable color falls back to transparent.
            return Color.TRANSPARENT;
        }
        try {
            // A leading # is added when it is missing, so "ff0000" is parsed as "#ff0000", an
            // opaque red.
            return Color.parseColor(bg_color.startsWith("#") ? bg_color : "#" + bg_color);
        } catch (IllegalArgumentException e) {
            return Color.TRANSPARENT;
        }
    }

    @Override
    public String getThumbUrl(boolean large) {
        if (thumb == null) {
            return null;
        }
        // With large set, the chain is large webp, large, webp, then plain; without it, the two
        // large URLs are skipped. The result is null when all of them are empty.
        if (large) {
            if (!TextUtils.isEmpty(thumb.large_webp_url)) return thumb.large_webp_url;
            if (!TextUtils.isEmpty(thumb.large_url)) return thumb.large_url;
        }
        if (!TextUtils.isEmpty(thumb.webp_url)) return thumb.webp_url;
        return TextUtils.isEmpty(thumb.url) ? null : thumb.url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GarlaVel)) return false;
        // Equality and hashCode use only id, as in Comment, so items with null ids are equal.
        return TextUtils.equals(id, ((GarlaVel) o).id);
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(link);
        dest.writeString(state);
        dest.writeString(visibility);
        dest.writeString(bg_color);
        dest.writeString(top_label);
        dest.writeString(bottom_label);
        dest.writeString(shot_status);
        dest.writeStringArray(tags);
        dest.writeString(shareUrl);
        dest.writeString(trackbackUrl);
        dest.writeLong(date_create);
        dest.writeLong(issueAt);
        dest.writeLong(publishAt);
        dest.writeValue(lat);
        dest.writeValue(lon);
        // The 13 flags in this array must keep the order of indices 0 to 12 in the Parcel
        // constructor.
        dest.writeBooleanArray(new boolean[]{fast_start, is_abused, is_smiled, is_unsmiled, is_pinned, is_featured,
                is_republished, is_hot_share, isViewed, isUnsafe, canBeBoosted, isLong, contentFromBlockedUser});
        dest.writeInt(risk_level);
        dest.writeValue(engagementRate);
        dest.writeString(engagementRateExplain);
        dest.writeValue(isCollapsed);
        dest.writeMap(meta);
        dest.writeMap(feed_sources);
        dest.writeParcelable(num, flags);
        dest.writeParcelable(thumb, flags);
        dest.writeParcelable(creator, flags);
        // The nested param classes implement Serializable and go through writeSerializable. Source
        // and User go through writeParcelable. The reader must use the matching call for each
        // field.
        dest.writeSerializable(size);
        dest.writeParcelable(source, flags);
        dest.writeSerializable(copyright);
        dest.writeSerializable(caption);
        dest.writeSerializable(video);
        dest.writeSerializable(gif);
        dest.writeSerializable(coub);
        dest.writeSerializable(vine);
        dest.writeSerializable(app);
        dest.writeSerializable(video_clip);
        dest.writeList(subtitles);
    }

    /**
     * readHashMap and readArrayList return raw types, and their results are assigned to generic
     * fields without checks.
     */
    @SuppressWarnings("unchecked")
    protected GarlaVel(Parcel in) {
        ClassLoader loader = GarlaVel.class.getClassLoader();
        id = in.readString();
        type = in.readString();
        url = in.readString();
        title = in.readString();
        description = in.readString();
        link = in.readString();
        state = in.readString();
        visibility = in.readString();
        bg_color = in.readString();
        top_label = in.readString();
        bottom_label = in.readString();
        shot_status = in.readString();
        tags = in.createStringArray();
        shareUrl = in.readString();
        trackbackUrl = in.readString();
        date_create = in.readLong();
        issueAt = in.readLong();
        publishAt = in.readLong();
        lat = (Double) in.readValue(loader);
        lon = (Double) in.readValue(loader);
        boolean[] flags = in.createBooleanArray();
        fast_start = flags[0];
        is_abused = flags[1];
        is_smiled = flags[2];
        is_unsmiled = flags[3];
        is_pinned = flags[4];
        is_featured = flags[5];
        is_republished = flags[6];
        is_hot_share = flags[7];
        isViewed = flags[8];
        isUnsafe = flags[9];
        canBeBoosted = flags[10];
        isLong = flags[11];
        contentFromBlockedUser = flags[12];
        risk_level = in.readInt();
        engagementRate = (Double) in.readValue(loader);
        engagementRateExplain = in.readString();
        isCollapsed = (Boolean) in.readValue(loader);
        // A null map written with writeMap reads back as null here.
        meta = in.readHashMap(loader);
        feed_sources = in.readHashMap(loader);
        num = in.readParcelable(loader);
        thumb = in.readParcelable(loader);
        creator = in.readParcelable(loader);
        size = (ContentSize) in.readSerializable();
        source = in.readParcelable(loader);
        copyright = (Copyright) in.readSerializable();
        caption = (CaptionParams) in.readSerializable();
        video = (VideoParams) in.readSerializable();
        gif = (GifParams) in.readSerializable();
        coub = (CoubParams) in.readSerializable();
        vine = (VineParams) in.readSerializable();
        app = (AppParams) in.readSerializable();
        video_clip = (VideoClipParams) in.readSerializable();
        subtitles = in.readArrayList(loader);
    }

    public static final Creator<GarlaVel> CREATOR = new Creator<GarlaVel>() {
        @Override
        public GarlaVel createFromParcel(Parcel in) {
            return new GarlaVel(in);
        }

        @Override
        public GarlaVel[] newArray(int size) {
            return new GarlaVel[size];
        }
    };

    /**
     * Serializable because writeSerializable writes it into the parcel.
     */
    public static class ContentSize implements Serializable {
        public int w;
        public int h;
    }

    /**
     * The id and creator of the source item. getOriginalAuthor, getOriginalCid and isOwnContent
     * all read it.
     */
    public static class Source implements Parcelable {
        public String id;
        public User creator;

        public Source() {
        }

        protected Source(Parcel in) {
            id = in.readString();
            creator = in.readParcelable(User.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeParcelable(creator, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Source> CREATOR = new Creator<Source>() {
            @Override
            public Source createFromParcel(Parcel in) {
                return new Source(in);
            }

            @Override
            public Source[] newArray(int size) {
                return new Source[size];
            }
        };
    }

    public static class Copyright implements Serializable {
        public String url;
        public String note;
    }

    public static class CaptionParams implements Serializable {
        public String caption_text;
    }

    public static class VideoParams implements Serializable {
        public int duration;
        public String url;
    }

    /**
     * A non-empty mp4_url switches loading and the MIME type to MP4, and screen_url is the first
     * choice for the video thumbnail.
     */
    public static class GifParams implements Serializable {
        public long bytes;
        public String caption_text;
        public String screen_url;
        public String mp4_url;
        public long mp4_bytes;
    }

    public static class CoubParams implements Serializable {
        public long bytes;
        public String screen_url;
    }

    public static class VineParams implements Serializable {
        public long bytes;
        public String screen_url;
    }

    public static class AppParams implements Serializable {
        /**
         * Read from the JSON key is_scroll_allowed.
         */
        @SerializedName("is_scroll_allowed")
        public boolean isScrollAllowed;
        public String url;
    }

    public static class VideoClipParams implements Serializable {
        public long bytes;
        public String logo_url;
        public String screen_url;
        public String source_type;
    }
}
