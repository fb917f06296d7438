/*
 * Classifies content items by their raw type string and answers questions about them: media kind,
 * whether they play as video or start fast, display size, share and preview URLs, validity and
 * blocking. The type predicates are plain switches over the TYPE_ constants. The variants that
 * take a GarlaVel pass content.type to them, so a null type throws NullPointerException from the
 * switch. The sets differ: isVideoType covers text_video, video_clip, coub and vine, while
 * isKnownType also lists video, app and text_post.
 */
package app.util6;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.gallery2.ContentFlags;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.Size;
import mobi.garlavel.rest.content.User;

public class FunnyTypes {
    /**
     * Raw strings compared against GarlaVel.type; every predicate here switches on them.
     */
    public static final String TYPE_MEM = "mem";
    public static final String TYPE_DEM = "dem";
    public static final String TYPE_CAPTION = "caption";
    public static final String TYPE_COMICS = "comics";
    public static final String TYPE_PIC = "pic";
    public static final String TYPE_COUB = "coub";
    public static final String TYPE_GIF = "gif";
    public static final String TYPE_TEXT_GIF = "text_gif";
    public static final String TYPE_GIF_CAPTION = "gif_caption";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_TEXT_VIDEO = "text_video";
    public static final String TYPE_VIDEO_CLIP = "video_clip";
    public static final String TYPE_POST = "text_post";
    public static final String TYPE_TEXT_PIC = "text_pic";
    public static final String TYPE_OLD = "old";
    public static final String TYPE_APP = "app";
    public static final String TYPE_VINE = "vine";
    public static final String KIND_TEXT = "text";
    public static final String KIND_VIDEO = "video";
    public static final String KIND_IMAGE = "image";

    public static boolean isFastStartVideo(GarlaVel content) {
        // Fast start first requires the content's own canFaststart flag; gif types then qualify
        // only when their default load source is MP4.
        if (!content.canFaststart()) {
            return false;
        }

        switch (content.type) {
            case FunnyTypes.TYPE_VIDEO_CLIP:
            case FunnyTypes.TYPE_COUB:
            case FunnyTypes.TYPE_VINE:
            case FunnyTypes.TYPE_TEXT_VIDEO:
                return true;

            case FunnyTypes.TYPE_GIF:
            case FunnyTypes.TYPE_GIF_CAPTION:
            case FunnyTypes.TYPE_TEXT_GIF:
                return content.getDefaultLoadSource() == GarlaVel.LoadSource.MP4;

            default:
                return false;
        }
    }

    /**
     * Video is checked before image; a type in neither set, such as text_post or app, maps to
     * text.
     */
    public static String getMediaKind(String type) {
        if (FunnyTypes.isVideoType(type)) {
            return KIND_VIDEO;
        }
        if (FunnyTypes.isImageType(type)) {
            return KIND_IMAGE;
        }
        return KIND_TEXT;
    }

    public static Size getContentSize(GarlaVel funny) {
        Size size = new Size();
        String type = funny.type;
        switch (type) {
            case TYPE_MEM:
            case TYPE_DEM:
            case TYPE_OLD:
            case TYPE_PIC:
            case TYPE_COMICS:
            case TYPE_TEXT_PIC:
            case TYPE_CAPTION:
                // Image-like types report 20 less than the stored height, so a pic 620 high gives
                // h = 600; the width is copied unchanged for every type.
                size.h = funny.getHeight() - 20;
                break;
            default:
                size.h = funny.getHeight();
                break;
        }
        size.w = funny.getWidth();
        return size;
    }

    public static String getShareableUrl(@NonNull GarlaVel content) {
        String shareUrl = content.shareUrl;
        // A null or empty share URL falls back to the content's url.
        return TextUtils.isEmpty(shareUrl) ? content.url : shareUrl;
    }

    @Nullable
    public static String getVideoPreviewUrl(@NonNull GarlaVel content) {
        // video_clip, coub and vine read the screen URL from their matching sub-object; every
        // other type uses getVideoThumbUrl.
        switch (content.type) {
            case FunnyTypes.TYPE_VIDEO_CLIP:
                return content.video_clip.screen_url;
            case FunnyTypes.TYPE_COUB:
                return content.coub.screen_url;
            case FunnyTypes.TYPE_VINE:
                return content.vine.screen_url;
        }
        return content.getVideoThumbUrl();
    }

    public static boolean isAppType(String type) {
        // A switch with a single case: only "app" returns true, and a null type throws.
        switch (type) {
            case TYPE_APP:
                return true;
        }
        return false;
    }

    public static boolean isAppContent(GarlaVel content) {
        return isAppType(content.type);
    }

    public static boolean hasValidContent(GarlaVel funny) {
        if (TextUtils.isEmpty(funny.id)) {
            return false;
        }

        // id and type must be present for any content
        if (TextUtils.isEmpty(funny.type)) {
            return false;
        }

        // app content: no ids or urls to validate
        if (TextUtils.equals(funny.type, TYPE_APP)) {
            return funny.app != null;
        }

        // direct url must be present for any non-app content
        if (TextUtils.isEmpty(funny.getLoadUrl())) {
            return false;
        }

        // The first matching content kind decides, and its sub-object must be non-null for the
        // content to be valid.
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

        // Content with none of the listed kinds, such as a plain picture, is valid once id, type
        // and load URL are present.
        return true;
    }

    public static boolean isNotAppContent(GarlaVel content) {
        return !isAppContent(content);
    }

    public static boolean isBlockedUserContent(@NonNull ContentFlags contentFlags) {
        // Web-app content is never treated as blocked-user content, even if its author is blocked.
        return !contentFlags.isWebAppContent() && contentFlags.isContentFromBlockedUser();
    }

    public static boolean isGifType(@NonNull String type) {
        switch (type) {
            case FunnyTypes.TYPE_GIF:
            case FunnyTypes.TYPE_TEXT_GIF:
            case FunnyTypes.TYPE_GIF_CAPTION:
                return true;

            default:
                return false;
        }
    }

    public static boolean hasGifType(@NonNull GarlaVel content) {
        return isGifType(content.type);
    }

    public static boolean isImageType(String type) {
        switch (type) {
            case TYPE_MEM:
            case TYPE_DEM:
            case TYPE_COMICS:
            case TYPE_TEXT_PIC:
            case TYPE_OLD:
            case TYPE_PIC:
            case TYPE_CAPTION:
                return true;

            default:
                return false;
        }
    }

    public static boolean hasImageType(GarlaVel content) {
        return isImageType(content.type);
    }

    public static boolean isKnownType(GarlaVel content) {
        switch (content.type) {
            case TYPE_MEM:
            case TYPE_DEM:
            case TYPE_COMICS:
            case TYPE_TEXT_PIC:
            case TYPE_OLD:
            case TYPE_PIC:
            case TYPE_CAPTION:
            case TYPE_GIF:
            case TYPE_TEXT_GIF:
            case TYPE_GIF_CAPTION:
            case TYPE_VIDEO:
            case TYPE_TEXT_VIDEO:
            case TYPE_VIDEO_CLIP:
            case TYPE_COUB:
            case TYPE_VINE:
            case TYPE_APP:
            case TYPE_POST:
                return true;

            default:
                return false;
        }
    }

    /**
     * The GarlaVel is passed as ContentFlags here. Restricted means blocked, or of a video type, or
     * of a gif type.
     */
    public static boolean isRestrictedContent(@NonNull GarlaVel funny) {
        return isBlockedContent(funny) || hasVideoType(funny) || hasGifType(funny);
    }

    public static boolean isBlockedContent(@NonNull ContentFlags contentFlags) {
        return isBlockedUserContent(contentFlags);
    }

    public static boolean isPlayableAsVideo(@NonNull GarlaVel content) {
        // && binds tighter than ||, so this reads: a video type, or a gif type whose gif has an
        // mp4 URL.
        return isVideoType(content.type) || hasGifType(content) && !isGifWithoutMp4(content);
    }

    public static boolean isTextPost(String type) {
        return TYPE_POST.equals(type);
    }

    public static boolean isGifWithoutMp4(@NonNull GarlaVel content) {
        // Gated on isGifContent rather than on the type string, so content that is not gif returns
        // false.
        if (!content.isGifContent()) {
            return false;
        }
        GarlaVel.GifParams gif = content.gif;
        //no gif means no mp4 - always true
        return gif == null || TextUtils.isEmpty(gif.mp4_url);
    }

    public static boolean isVideoType(@NonNull String type) {
        switch (type) {
            case FunnyTypes.TYPE_TEXT_VIDEO:
            case FunnyTypes.TYPE_VIDEO_CLIP:
            case FunnyTypes.TYPE_COUB:
            case FunnyTypes.TYPE_VINE:
                return true;

            default:
                return false;
        }
    }

    public static boolean hasVideoType(@NonNull GarlaVel content) {
        return isVideoType(content.type);
    }

    public static void updateBlockedAuthor(@NonNull GarlaVel content, List<String> blockedUsers) {
        // The creator takes precedence, and the original author is used only when there is no
        // creator; with neither, the blocked state is left as it was. Matching is by exact id
        // through List.contains.
        if (content.creator != null) {
            String creatorId = content.creator.id;
            content.setContentBlocked(creatorId, blockedUsers.contains(creatorId));
        } else if (content.getOriginalAuthor() != null) {
            content.setContentBlocked(content.getOriginalAuthor().id, blockedUsers.contains(content.getOriginalAuthor().id));
        }
    }
}
