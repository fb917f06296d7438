/*
 * Classifies GarlaVel content by its type string and derives display, playback and URL decisions
 * from it. Each String overload holds a type list, and each GarlaVel overload forwards funny.type
 * to it. Several methods repeat the same type lists (isImage, getContentSize, canBeStreamed,
 * isKnownType), so a new type has to be added to each one that should recognise it.
 * isContentConsistent and setContentBlocked also read and write the content's own sub-objects and
 * flags.
 */
package mobi.garlavel.util;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.SubtitlesKt;
import mobi.garlavel.rest.content.User;

public class ContentUtils {

    /**
     * Watermark height, subtracted from the height of image content
     */
    public static final int WATERMARK_HEIGHT = 20;

    /**
     * A null type makes the string switch throw NullPointerException; isContentConsistent rejects
     * an empty type before any such use.
     */
    public static boolean isArcade(GarlaVel funny) {
        return isArcade(funny.type);
    }

    public static boolean isGif(@NonNull String type) {
        switch (type) {
            case "gif_caption":
            case "gif":
                return true;
        }
        return false;
    }

    public static boolean isImage(GarlaVel funny) {
        return isImage(funny.type);
    }

    /**
     * Only these three count as video; "video", although accepted by isKnownType, is not in this
     * list.
     */
    public static boolean isVideo(@NonNull String type) {
        switch (type) {
            case "video_clip":
            case "coub":
            case "vine":
                return true;
        }
        return false;
    }

    public static boolean isArcade(String type) {
        switch (type) {
            case "app":
                return true;
            default:
                return false;
        }
    }


    public static boolean isGif(@NonNull GarlaVel funny) {
        return isGif(funny.type);
    }

    public static boolean isImage(String type) {
        switch (type) {
            case "comics":
            case "dem":
            case "mem":
            case "old":
            case "pic":
            case "caption":
                return true;
        }
        return false;
    }


    public static boolean isVideo(@NonNull GarlaVel funny) {
        return isVideo(funny.type);
    }

    /**
     * Faststart support is checked first. After it, gifs stream only when their default load
     * source is MP4, the three video types always stream, and every other type is refused.
     */
    public static boolean canBeStreamed(GarlaVel funny) {
        if (!funny.canFaststart()) {
            return false;
        }
        switch (funny.type) {
            case "gif_caption":
            case "gif":
                return funny.getDefaultLoadSource() == GarlaVel.LoadSource.MP4;
            case "video_clip":
            case "coub":
            case "vine":
                return true;
        }
        return false;
    }


    /**
     * Falls through to "text" for anything not listed as video or image; for example, "gif" and
     * "app" both give "text".
     */
    public static String contentMimeType(String contentType) {
        if (isVideo(contentType)) {
            return "video";
        }
        if (isImage(contentType)) {
            return "image";
        }
        return "text";
    }


    /**
     * Only image types lose the watermark: a "pic" 520 high gives h = 500, while a "gif" 520 high
     * keeps 520. Width is copied unchanged.
     */
    public static Size getContentSize(GarlaVel funny) {
        Size size = new Size();
        switch (funny.type) {
            case "comics":
            case "dem":
            case "mem":
            case "old":
            case "pic":
            case "caption":
                size.h = funny.getHeight() - WATERMARK_HEIGHT;
                break;
            default:
                size.h = funny.getHeight();
                break;
        }
        size.w = funny.getWidth();
        return size;
    }

    public static String getShareUrl(@NonNull GarlaVel funny) {
        String shareUrl = funny.shareUrl;
        // A null or empty shareUrl falls back to the plain url.
        return TextUtils.isEmpty(shareUrl) ? funny.url : shareUrl;
    }

    @Nullable
    public static String getThumbUrl(@NonNull GarlaVel funny) {
        String thumbUrl = null;
        // The three video types read screen_url from their own sub-object, and every other type,
        // gifs included, asks getVideoThumbUrl.
        switch (funny.type) {
            case "coub":
                thumbUrl = funny.coub.screen_url;
                break;
            case "vine":
                thumbUrl = funny.vine.screen_url;
                break;
            case "video_clip":
                thumbUrl = funny.video_clip.screen_url;
                break;
            default:
                thumbUrl = funny.getVideoThumbUrl();
        }
        return thumbUrl;
    }

    /**
     * The checks run in order and return early. Arcade content passes as soon as its app data
     * exists, skipping the load-URL check. Other content needs a load URL and then the sub-object
     * matching its content kind. Content matching none of the kind checks passes.
     */
    public static boolean isContentConsistent(GarlaVel funny) {
        // Check if content id is correct
        if (TextUtils.isEmpty(funny.id)) {
            return false;
        }

        // Check if type is correct
        if (TextUtils.isEmpty(funny.type)) {
            return false;
        }

        // Check if data for arcade is set
        if (TextUtils.equals(funny.type, "app")) {
            return funny.app != null;
        } else if (TextUtils.isEmpty(funny.getLoadUrl())) {
            // Check if url to load is correct
            return false;
        }

        // Check if data corresponds to the type
        if (funny.isGifContent()) {
            return funny.gif != null;
        } else if (funny.isVideoClipContent()) {
            return funny.video_clip != null;
        } else if (funny.isYoutubeContent()) {
            return funny.video != null;
        } else if (funny.isVineContent()) {
            return funny.vine != null;
        } else if (funny.isCoubContent()) {
            return funny.coub != null;
        }
        return true;
    }

    /**
     * Everything except the "app" type counts as downloadable.
     */
    public static boolean isDownloadable(GarlaVel funny) {
        return !isArcade(funny);
    }

    public static boolean isFromBlockedUser(@NonNull ContentPropertiesProvider content) {
        // Web-app content never counts as blocked, whatever its blocked flag says.
        return !content.isWebAppContent() && content.isContentFromBlockedUser();
    }

    public static boolean isKnownType(GarlaVel funny) {
        switch (funny.type) {
            case "video_clip":
            case "comics":
            case "gif_caption":
            case "app":
            case "dem":
            case "gif":
            case "mem":
            case "old":
            case "pic":
            case "coub":
            case "vine":
            case "video":
            case "caption":
                return true;
            default:
                return false;
        }
    }

    public static boolean isNeedThumb(@NonNull GarlaVel funny, boolean unconvertedGif) {
        // A thumbnail is needed for blurred content, for callers flagging an unconverted gif, and
        // for any video or gif type.
        return isNeedToBlur(funny) || unconvertedGif || isVideo(funny) || isGif(funny);
    }

    public static boolean isNeedToBlur(@NonNull ContentPropertiesProvider properties) {
        return isFromBlockedUser(properties);
    }

    public static boolean isPlayable(@NonNull GarlaVel funny) {
        // A gif is playable only once converted, that is, once it has a non-empty mp4_url.
        return isVideo(funny.type) || (isGif(funny) && !isUnconvertedGif(funny));
    }


    public static boolean isSubtitlesAvailable(@NonNull GarlaVel funny) {
        // Only the first subtitle entry is checked and used, so a valid later entry is ignored
        // when the first is invalid.
        return funny.subtitles != null && !funny.subtitles.isEmpty() && SubtitlesKt.isValid(funny.subtitles.get(0));
    }

    @Nullable
    public static String getSubtitleUrl(@NonNull GarlaVel funny) {
        return isSubtitlesAvailable(funny) ? funny.subtitles.get(0).getUrl() : null;
    }

    /**
     * Non-gif content is never unconverted. Gif content counts as unconverted when its gif params
     * are missing or its mp4_url is empty.
     */
    public static boolean isUnconvertedGif(@NonNull GarlaVel funny) {
        if (!funny.isGifContent())
            return false;

        GarlaVel.GifParams gif = funny.gif;
        if (gif != null) {
            return TextUtils.isEmpty(gif.mp4_url);
        }
        return true;
    }


    /**
     * The creator takes precedence over the original author, and if both are null the content is
     * left untouched. blockedUsersIds is only read when one of them exists.
     */
    public static void setContentBlocked(@NonNull GarlaVel content, List<String> blockedUsersIds) {
        if (content.creator != null) {
            final String id = content.creator.id;
            content.setContentBlocked(id, blockedUsersIds.contains(id));
        } else if (content.getOriginalAuthor() != null) {
            content.setContentBlocked(content.getOriginalAuthor().id, blockedUsersIds.contains(content.getOriginalAuthor().id));
        }
    }
}
