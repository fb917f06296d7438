/*
 * Looks up gallery adapter items by position, item id, content id or report type. An item counts
 * as content only when its type string is "TYPE_CONTENT", and only then is it cast to ContentItem.
 * Each search is a linear scan that skips null entries and returns the first match, or -1 when
 * nothing matches. Position lookups return null instead of throwing.
 */
package app.gallery.items;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import flags.ContentItem;

import java.util.List;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class GalleryItemUtils {

    @Nullable
    public static ContentItem getContentItem(int pos, List<GalleryAdapterItem> items) {
        // The range check turns a bad position, such as -1 or size(), into a null result rather
        // than an IndexOutOfBoundsException.
        if (pos >= 0 && pos < items.size()) {
            GalleryAdapterItem item = items.get(pos);
            if (item == null) {
                return null;
            }
            if (TextUtils.equals(item.type, "TYPE_CONTENT")) {
                return (ContentItem) item;
            }
        }
        return null;
    }

    @Nullable
    public static String getContentId(int index, List<GalleryAdapterItem> items) {
        // A null result here may come from a bad index, a null entry or a non-content item,
        // because all three come back as null from getContentItem.
        ContentItem contentItem = getContentItem(index, items);
        if(contentItem == null) {
            return null;
        }
        return contentItem.contentId;
    }

    public static int indexOfItemId(long id, List<GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem item = items.get(i);
            if (item != null && item.id == id) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfContentId(String contentId, List<GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem item = items.get(i);
            // The type check runs before the cast, so non-content items are never cast. A null
            // contentId matches content items whose contentId is also null, since TextUtils.equals
            // treats two nulls as equal.
            if (item != null
                    && TextUtils.equals(item.type, "TYPE_CONTENT")
                    && TextUtils.equals(((ContentItem) item).contentId, contentId)) {
                return i;
            }
        }
        return -1;
    }

    public static int indexOfReportItem(List<GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem item = items.get(i);
            if (item != null && TextUtils.equals(item.type, "TYPE_REPORT")) {
                return i;
            }
        }
        return -1;
    }
}
