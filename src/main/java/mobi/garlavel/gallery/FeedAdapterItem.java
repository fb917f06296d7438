/*
 * Adapter item that wraps one feed entry with a view type, which defaults to 0, and returns the
 * entry cast back to D.
 */
package mobi.garlavel.gallery;

import mobi.garlavel.gallery.common.AdapterItem;

public class FeedAdapterItem<D> extends AdapterItem {

    public FeedAdapterItem(D data) {
        this(data, 0);
    }

    public FeedAdapterItem(D data, int viewType) {
        super(data, viewType);
    }

    public D getItem() {
        return (D)data;
    }
}
