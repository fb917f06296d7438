/*
 * Points at one piece of content by its contentId, with an optional feed source; the mapper uses
 * the id constructor and fills in only contentId afterwards, so feedSource stays unset on that
 * path.
 */
package mobi.garlavel.gallery.adapter.data;

import androidx.annotation.Nullable;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_CONTENT;

public class GalleryAdapterContentItem extends GalleryAdapterItem {

    public String contentId;

    @Nullable
    public String feedSource;

    public GalleryAdapterContentItem(String contentId, @Nullable String feedSource) {
        super(TYPE_CONTENT);
        this.contentId = contentId;
        this.feedSource = feedSource;
    }

    GalleryAdapterContentItem(long id) {
        super(id, TYPE_CONTENT);
    }

    @Override
    public String toString() {
        return "GalleryAdapterContentItem{" +
               "contentId='" + contentId + '\'' +
               '}';
    }
}
