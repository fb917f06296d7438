/*
 * Gallery entry for a piece of content, identified by a content id with an optional subtitle.
 */
package flags;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class ContentItem extends GalleryAdapterItem {
    public String contentId;

    @Nullable
    public String subtitle;

    public ContentItem(String contentId, @Nullable String subtitle) {
        super("TYPE_CONTENT");
        this.contentId = contentId;
        this.subtitle = subtitle;
    }

    /**
     * Storage constructor; both fields stay null until ContentItemHandler fills contentId.
     */
    ContentItem(long id) {
        super(id, "TYPE_CONTENT");
    }

    @Override
    public String toString() {
        return "GalleryAdapterContentItem{contentId='" + contentId + "'}";
    }
}
