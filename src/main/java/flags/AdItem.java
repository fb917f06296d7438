/*
 * Gallery list entry for an ad slot, holding an integer position and two flags, visible and
 * loading, that the setters keep from both being true. AdItemHandler copies both flags and the
 * position to and from the stored entity.
 */
package flags;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

public class AdItem extends GalleryAdapterItem implements BooleanState {
    private int position;
    private boolean visible;
    private boolean loading;

    public AdItem(int position) {
        super("TYPE_AD");
        this.position = position;
    }

    /**
     * Storage constructor; position stays 0 until AdItemHandler sets it from the entity.
     */
    AdItem(long id) {
        super(id, "TYPE_AD");
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    @Override
    public boolean isAvailable() {
        return loading;
    }

    /**
     * Reads the same field as getAdPosition; offsetPosition shifts it, so position 3 with offset
     * -1 becomes 2.
     */
    public int getItemIndex() {
        return(position);
    }

    public void offsetPosition(int offset) {
        position += offset;
    }

    public int getAdPosition() {
        return position;
    }

    void setPosition(int position) {
        this.position = position;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;

        if (visible && loading) {
            loading = false;
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;

        if (loading && visible) {
            visible = false;
        }
    }
}
