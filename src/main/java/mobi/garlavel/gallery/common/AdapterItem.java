/*
 * Holder that pairs an optional data object with a view type, defaulting to TYPE_FEED. Equality
 * and hashing use both fields and require the same runtime class, so a subclass instance never
 * equals a plain AdapterItem, even with equal data.
 */
package mobi.garlavel.gallery.common;

import androidx.annotation.Nullable;

@Deprecated
public class AdapterItem {

    public static final int TYPE_FEED = 0;

    public int viewType;

    @Nullable
    public Object data;

    public AdapterItem(@Nullable final Object data) {
        this(data, TYPE_FEED);
    }

    public AdapterItem(int viewType) {
        this(null, viewType);
    }

    public AdapterItem(@Nullable Object data, int viewType) {
        this.viewType = viewType;
        this.data = data;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdapterItem that = (AdapterItem) o;

        if (viewType != that.viewType) return false;
        // Two items with null data are equal when their view types match.
        return data != null ? data.equals(that.data) : that.data == null;

    }

    @Override
    public int hashCode() {
        int result = viewType;
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
