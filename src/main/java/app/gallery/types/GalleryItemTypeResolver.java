/*
 * Maps each gallery adapter item to an integer code by its type string. Report and ad items get
 * fixed codes, and extra elements are keyed by their element type. Content items are resolved by
 * fetching their record from the GalleryController and classifying its type through FunnyTypes. A
 * missing item, an unknown item type or an unknown element type goes through Assert.fail and
 * yields 0, while a content type outside the supported list throws IllegalArgumentException.
 */
package app.gallery.types;

import androidx.annotation.Nullable;

import app.assertion.Assert;

import app.util6.FunnyTypes;

import flags.ContentItem;
import flags.ExtraElementItem;

import gallery3.GalleryController;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.rest.content.GarlaVel;

public class GalleryItemTypeResolver {

    private final GalleryController funnyRepository;

    public GalleryItemTypeResolver(GalleryController funnyRepository) {
        this.funnyRepository = funnyRepository;
    }

    public int getItemType(@Nullable GalleryAdapterItem item) {
        // Switching on a null string would throw a NullPointerException, so null items and null
        // type strings are rejected first.
        if (item == null || item.type == null) {
            Assert.fail("No item=" + item);
            return 0;
        }
        switch (item.type) {
            case "TYPE_REPORT":
                return 500;
            case "TYPE_EXTRA_ELEMENT":
                // The cast assumes every item typed "TYPE_EXTRA_ELEMENT" is an ExtraElementItem
                // instance.
                return extraElementType((ExtraElementItem) item);
            case "TYPE_AD":
                return 600;
            case "TYPE_CONTENT":
                return contentItemType(item);
            default:
                Assert.fail("Unknown item type=" + item.type);
                return 0;
        }
    }

    private int contentItemType(GalleryAdapterItem item) {
        ContentItem contentItem = (ContentItem) item;
        // If the controller holds no record for this content id, the assertion fails and 0 is
        // returned.
        GarlaVel funny = funnyRepository.getFunny(contentItem.contentId);
        if (funny == null) {
            Assert.fail("No content");
            return 0;
        }
        String type = funny.type;
        // The order of checks decides the result. For a "gif" whose record makes isGifWithoutMp4
        // true, the result is 3; otherwise it passes the supported check and resolveContentCode
        // returns 100.
        if (FunnyTypes.isImageType(type)) {
            return 2;
        }
        if (FunnyTypes.isTextPost(type)) {
            return 4;
        }
        if (FunnyTypes.isGifWithoutMp4(funny)) {
            return 3;
        }
        if (!isSupportedContentType(type)) {
            throw new IllegalArgumentException("Unknown content type");
        }
        return resolveContentCode(type);
    }

    private int extraElementType(ExtraElementItem extraElementItem) {
        String elementType = extraElementItem.getElementType();
        // A null element type would throw a NullPointerException here instead of reaching the
        // default branch.
        switch (elementType) {
            case "trending_comments":
                return 301;
            case "create_profile":
                return 306;
            case "ask_to_smile":
                return 304;
            case "open_chats_v2":
                return 309;
            case "deeplink_project_element":
                return 315;
            case "map":
                return 302;
            case "top_creators":
                return 308;
            case "upload_content":
                return 307;
            case "email_confirmation":
                return 300;
            case "survey":
                return 316;
            case "garlavel_x":
                return 310;
            default:
                Assert.fail("Unsupported type " + elementType);
                return 0;
        }
    }

    private int resolveContentCode(String type) {
        // "video" is handled on its own with 200. Other supported types fall through to
        // contentTypeToCode, for example "coub" to 102 and "text_gif" to 100.
        if (type.equals("video")) {
            return 200;
        }
        return contentTypeToCode(type);
    }

    private static int contentTypeToCode(String type) {
        switch (type) {
            case "gif":
            case "gif_caption":
            case "text_gif":
                return 100;
            case "video_clip":
            case "coub":
            case "text_video":
            case "vine":
                return 102;
        }
        // The switch covers every supported type except "video", which resolveContentCode handles
        // first. So a call from contentItemType, which passed isSupportedContentType, never
        // reaches this throw.
        throw new IllegalArgumentException(type + " is not supported");
    }

    /**
     * Accepts exactly the eight strings listed. A null type throws a NullPointerException from
     * type.equals.
     */
    public static boolean isSupportedContentType(String type) {
        return type.equals("video")
                || type.equals("video_clip")
                || type.equals("coub")
                || type.equals("vine")
                || type.equals("gif")
                || type.equals("gif_caption")
                || type.equals("text_video")
                || type.equals("text_gif");
    }
}
