/*
 * Gallery entry wrapping an optional ExtraElement plus the same visible and loading flags as
 * AdItem. Equality and hash code use only the inherited id, so two items with the same id match
 * whatever their element or flags.
 */
package flags;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.rest.content.extraElements.ExtraElement;

public class ExtraElementItem extends GalleryAdapterItem implements BooleanState {
    private boolean visible;
    private boolean loading;
    @Nullable
    private ExtraElement extraElement;

    public ExtraElementItem(@NonNull ExtraElement extraElement) {
        super("TYPE_EXTRA_ELEMENT");
        this.extraElement = extraElement;
    }

    /**
     * Storage constructor; the element starts null and ExtraElementHandler sets it from the stored
     * type.
     */
    ExtraElementItem(long id) {
        super(id, "TYPE_EXTRA_ELEMENT");
        this.extraElement = null;
    }

    @Override
    public boolean isEnabled() {
        return visible;
    }

    @Override
    public boolean isAvailable() {
        return loading;
    }

    @Nullable
    public ExtraElement getExtraElement() {
        return extraElement;
    }

    /**
     * Reads the type from the current element, so an element must have been supplied by the public
     * constructor or setExtraElement before this is called.
     */
    @ExtraElement.ExtraElementType
    public String getElementType() {
        return extraElement.getType();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtraElementItem)) {
            return false;
        }
        return id == ((ExtraElementItem) obj).id;
    }

    public void setExtraElement(@Nullable ExtraElement extraElement) {
        this.extraElement = extraElement;
    }

    /**
     * Turning visible on while loading clears loading; setLoading does the reverse, so the two are
     * never true at once.
     */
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

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
