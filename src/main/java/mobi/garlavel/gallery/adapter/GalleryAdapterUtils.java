package mobi.garlavel.gallery.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_CONTENT;
import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_REPORT;

/**
 * Static lookups over a plain adapter item list. Null entries are tolerated and skipped.
 */
public class GalleryAdapterUtils {

    private GalleryAdapterUtils() {

    }

    /**
     * Trying get Content adapter item by position.
     *
     * @param items -> Actual adapter items.
     * @return -> {@link GalleryAdapterContentItem}, if it possible or null
     */
    @Nullable
    public static GalleryAdapterContentItem getContentByPosition(int position, List<GalleryAdapterItem> items) {
        // An out-of-range position gives null instead of throwing, so callers may pass guessed
        // positions such as -1 or size().
        if (position >= 0 && position < items.size()) {
            GalleryAdapterItem adapterItem = items.get(position);
            if (adapterItem == null) {
                return null;
            }
            // The cast depends on TYPE_CONTENT items being GalleryAdapterContentItem instances.
            // Any other type yields null.
            if (TextUtils.equals(adapterItem.type, TYPE_CONTENT)) {
                return (GalleryAdapterContentItem) adapterItem;
            }
        }

        return null;
    }

    /**
     * Trying to find content id in adapter items by position.
     *
     * @param position -> presumed position in adapter items
     * @param items -> Actual adapter items.
     * @return -> content id of GalleryAdapterContentItem, if it possible or null
     */
    @Nullable
    public static String getContentIdByPosition(int position, List<GalleryAdapterItem> items) {
        GalleryAdapterContentItem contentItem = getContentByPosition(position, items);
        return contentItem == null ? null : contentItem.contentId;
    }

    /**
     * Returns the first index whose id matches, or -1 if none does.
     */
    public static int getPositionByAdapterId(long adapterId, List<GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem adapterItem = items.get(i);
            if (adapterItem != null && adapterItem.id == adapterId) {

                return i;
            }
        }

        return -1;
    }

    /**
     * Find Content adapter item position in adapter items by content id.
     *
     * @param contentId -> item for content id
     * @param items -> Actual adapter items.
     */
    public static int getPositionByContentId(String contentId, List<GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem adapterItem = items.get(i);
            if (adapterItem == null) {
                continue;
            }

            // TextUtils.equals is null-safe. A null contentId matches a content item whose
            // contentId is also null.
            if (TextUtils.equals(adapterItem.type, TYPE_CONTENT) &&
                TextUtils.equals(((GalleryAdapterContentItem) adapterItem).contentId, contentId)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Find Report adapter item position in adapter items.
     *
     * @param items -> Actual adapter items.
     */
    public static int getReportPosition(List<GalleryAdapterItem> items) {
        // Returns only the first report item. Any later ones are never found.
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem adapterItem = items.get(i);
            if (adapterItem == null) {
                continue;
            }

            if (TextUtils.equals(adapterItem.type, TYPE_REPORT)) {
                return i;
            }
        }

        return -1;
    }
}
