/*
 * Represents an extra gallery block whose kind is named by an ExtraType string, carrying a
 * featured-shown timestamp and smile/unsmile flags that the setters keep from both being true.
 * Smiling is supported only when the kind equals COLLECTIVE_ANNOUNCEMENT; a null kind compares
 * unequal.
 */
package mobi.garlavel.gallery.adapter.data;

import android.text.TextUtils;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_EXTRA;

public class GalleryAdapterExtraItem extends GalleryAdapterItem implements GalleryAdapterFakeSmileProvider {

    /**
     * Source-level marker that groups the allowed extraType strings; COLLECTIVE_ANNOUNCEMENT is
     * the only one declared.
     */
    public @interface ExtraType {
        String COLLECTIVE_ANNOUNCEMENT = "COLLECTIVE_ANNOUNCEMENT";
    }

    @ExtraType
    private String extraType;
    private long featuredShowedAt;
    private boolean smiled;
    private boolean unsmiled;

    public GalleryAdapterExtraItem(@ExtraType String extraType) {
        super(TYPE_EXTRA);

        this.extraType = extraType;
        // The public constructor starts the featured-shown value at zero; the id constructor
        // leaves it at the field default, also zero, until the mapper sets it.
        this.featuredShowedAt = 0;
    }

    GalleryAdapterExtraItem(long id) {
        super(id, TYPE_EXTRA);
    }

    void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getExtraType() {
        return extraType;
    }

    public long getFeaturedShowedAt() {
        return featuredShowedAt;
    }

    @Override
    public boolean isSmiled() {
        return smiled;
    }

    @Override
    public boolean isSupportedSmileUnsmile() {
        return TextUtils.equals(this.extraType, ExtraType.COLLECTIVE_ANNOUNCEMENT);
    }

    @Override
    public boolean isUnsmiled() {
        return unsmiled;
    }

    public void setFeaturedShowedAt(long featuredShowedAt) {
        this.featuredShowedAt = featuredShowedAt;
    }

    @Override
    public void setSmiled(boolean smiled) {
        this.smiled = smiled;
        if (this.smiled && this.unsmiled) this.unsmiled = false;
    }

    @Override
    public void setUnsmiled(boolean unsmiled) {
        this.unsmiled = unsmiled;
        if (this.unsmiled && this.smiled) this.smiled = false;
    }
}
