/*
 * Maps each gallery adapter item to one GalleryItemViewType int. getItemViewType switches on the
 * item's type string. It hands content, extra and extra-element items to private helpers and gives
 * ad, review-request and report items fixed constants. Content items are resolved through the
 * injected GalleryContentData, so their result depends on what that store holds at call time. Bad
 * input ends either in Assert.fail followed by UNKNOWN or in an IllegalArgumentException,
 * depending on the branch.
 */
package mobi.garlavel.gallery.items.recycleview;

import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import javax.inject.Inject;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraElementItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterExtraItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.content.GalleryContentData;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.util.ContentUtils;

public class GalleryViewTypeProvider {

    /**
     * Store that content items are looked up in by id; no other item kind reads it.
     */
    private final GalleryContentData contentData;

    @Inject
    public GalleryViewTypeProvider(GalleryContentData contentData) {
        this.contentData = contentData;
    }

    /**
     * Reached only from getVideoContentViewType after "video" is excluded. Its cases must cover
     * every other string isSupportsVideoFormat accepts, or a content item passing that check hits
     * the throw. Example: "vine" returns EXO_COPYRIGHT_AV_CONTENT (102).
     */
    private static int getExoViewType(String contentType) {
        switch (contentType) {
            case "gif":
            case "gif_caption":
                return GalleryItemViewType.EXO_CONTENT;
            case "coub":
            case "vine":
            case "video_clip":
                return GalleryItemViewType.EXO_COPYRIGHT_AV_CONTENT;

            default:
                throw new IllegalArgumentException(contentType + " is not supported");
        }
    }

    /**
     * The cast throws ClassCastException if a TYPE_CONTENT item is not a
     * GalleryAdapterContentItem.
     */
    private int getContentItemViewType(GalleryAdapterItem item) {
        GalleryAdapterContentItem contentItem = (GalleryAdapterContentItem) item;
        GarlaVel content = contentData.getContent(contentItem.contentId);
        // Missing content is reported through Assert.fail; if that call returns, UNKNOWN is used.
        if (content == null) {
            Assert.fail("No content");
            return GalleryItemViewType.UNKNOWN;
        }

        final String contentType = content.type;
        // The checks run in this order. An image wins over everything else, and content that
        // isUnconvertedGif accepts gets GIF_CONTENT (3) before the video list is consulted.
        if (ContentUtils.isImage(contentType)) {
            return GalleryItemViewType.POSTER_CONTENT;
        }
        if (ContentUtils.isUnconvertedGif(content)) {
            return GalleryItemViewType.GIF_CONTENT;
        }
        if (isSupportsVideoFormat(contentType)) {
            return getVideoContentViewType(contentType);
        }

        // A type that is not an image, not an unconverted gif and not in the video list throws
        // instead of falling back to UNKNOWN.
        throw new IllegalArgumentException("Unknown content type");
    }

    /**
     * Only "COLLECTIVE_ANNOUNCEMENT" is mapped, to 401. Any other extra type throws, unlike extra
     * elements, which fall back to UNKNOWN.
     */
    private int getExtraItemViewType(GalleryAdapterItem item) {
        String extraType = ((GalleryAdapterExtraItem) item).getExtraType();

        switch (extraType) {
            case "COLLECTIVE_ANNOUNCEMENT": {
                return GalleryItemViewType.COLLECTIVE_ANNOUNCEMENT;
            }
            default: {
                throw new IllegalArgumentException(extraType + " is not supported");
            }
        }
    }

    /**
     * The fifteen cases map element names to 300 through 314 in order, so "abpv_quiz" gives 314. A
     * new element needs both a 3xx constant and a case here.
     */
    private int getExtraElementViewType(GalleryAdapterExtraElementItem item) {
        String type = item.getExtraElementType();
        switch (type) {
            case "email_confirmation":
                return GalleryItemViewType.ELEMENTS_EMAIL_VERIFICATION;
            case "trending_comments":
                return GalleryItemViewType.ELEMENTS_TRENDING_COMMENTS;
            case "map":
                return GalleryItemViewType.ELEMENTS_MAP;
            case "top_promoted_accounts":
                return GalleryItemViewType.ELEMENTS_USERS_TOP;
            case "ask_to_smile":
                return GalleryItemViewType.ELEMENT_ASK_TO_SMILE;
            case "explain_mark_all_as_read":
                return GalleryItemViewType.ELEMENTS_EXPLAIN_UNREADS;
            case "create_profile":
                return GalleryItemViewType.ELEMENTS_CREATE_PROFILE;
            case "upload_content":
                return GalleryItemViewType.ELEMENTS_UPLOAD_CONTENT;
            case "top_creators":
                return GalleryItemViewType.ELEMENTS_TOP_CREATORS;
            case "open_chats_v2":
                return GalleryItemViewType.ELEMENTS_OPEN_CHATS_V2;
            case "garlavel_x":
                return GalleryItemViewType.ELEMENTS_GARLAVEL_X_TRANSITION;
            case "ie_money_offer":
                return GalleryItemViewType.ELEMENTS_MONEY_OFFER_USER;
            case "instagram_ie_money_offer":
                return GalleryItemViewType.ELEMENTS_MONEY_OFFER_INSTAGRAM;
            case "personal_products":
                return GalleryItemViewType.ELEMENTS_WALLET_PERSONAL_PRODUCTS;
            case "abpv_quiz":
                return GalleryItemViewType.ELEMENTS_QUIZ;
            default:
                Assert.fail("Unsupported type " + type);
                return GalleryItemViewType.UNKNOWN;
        }
    }

    /**
     * Only "video" maps to YOUTUBE_VIDEO_CONTENT (200); the other five video-list strings go
     * through getExoViewType.
     */
    private int getVideoContentViewType(String contentType) {
        if (contentType.equals("video")) {
            return GalleryItemViewType.YOUTUBE_VIDEO_CONTENT;
        }
        return getExoViewType(contentType);
    }

    /**
     * Exactly six strings count as video formats, and a null type throws NullPointerException from
     * equals. Adding a string here also needs a case in getExoViewType.
     */
    public static boolean isSupportsVideoFormat(String type) {
        return type.equals("video") || type.equals("video_clip") ||
                type.equals("coub") || type.equals("vine") ||
                type.equals("gif") || type.equals("gif_caption");
    }

    public int getItemViewType(@Nullable GalleryAdapterItem item) {
        // This guard also keeps the switch below from throwing NullPointerException on a null type
        // string.
        if (item == null || item.type == null) {
            Assert.fail("No item=" + item);
            return GalleryItemViewType.UNKNOWN;
        }

        switch (item.type) {
            case "TYPE_CONTENT":
                return getContentItemViewType(item);

            case "TYPE_EXTRA":
                return getExtraItemViewType(item);

            case "TYPE_EXTRA_ELEMENT":
                return getExtraElementViewType((GalleryAdapterExtraElementItem) item);

            // These three types map to fixed constants without reading any other item data.
            case "TYPE_AD":
                return GalleryItemViewType.NATIVE_AD;

            case "TYPE_ONBOARDING_ASK_REVIEW":
                return GalleryItemViewType.ONBOARDING_ASK_REVIEW;

            case "TYPE_REPORT":
                return GalleryItemViewType.REPORT;

            default:
                Assert.fail("Unknown item type=" + item.type);
                return GalleryItemViewType.UNKNOWN;
        }
    }
}
