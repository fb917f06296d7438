package app.ui.list;

/**
 * A list row: its payload and the view type that the adapter picks a holder by.
 */
public class IndexedItem {

    public final Object payload;

    public final int type;

    public IndexedItem(Object payload) {
        this(payload, 0);
    }

    public IndexedItem(Object payload, int type) {
        this.payload = payload;
        this.type = type;
    }
}
