/*
 * Presents a NewGalleryFragment as a KeyValueItem. Key, category and value are read from the
 * fragment on every call, so they always match its current from-param and feed source.
 */
package mobi.garlavel.gallery_new;

import androidx.annotation.Nullable;

import app.gallery2.KeyValueItem;

public class GalleryAnalyticsAdapter implements KeyValueItem {
    private final NewGalleryFragment fragment;

    public GalleryAnalyticsAdapter(NewGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getKey() {
        return fragment.getFromParam();
    }

    @Override
    public String getCategory() {
        return fragment.getFeedSource();
    }

    @Override
    @Nullable
    public String getValue() {
        return fragment.getFeedSourceParam();
    }
}
