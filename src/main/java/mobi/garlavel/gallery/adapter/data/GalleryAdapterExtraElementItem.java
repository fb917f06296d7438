/*
 * Wraps an ExtraElement as a gallery item, with smile/unsmile flags that the setters keep from
 * both being true. Equality and hashing rest only on the inherited id, so two items with the same
 * id compare equal whatever element or flags they hold, and they behave as one key in hash-based
 * collections. The id constructor starts with no element, and the project-element params mapper
 * fills it in afterwards from a repository lookup.
 */
package mobi.garlavel.gallery.adapter.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import mobi.garlavel.rest.content.extraElements.ExtraElement;

import static mobi.garlavel.gallery.adapter.GalleryAdapterItemType.TYPE_EXTRA_ELEMENT;

public class GalleryAdapterExtraElementItem extends GalleryAdapterItem implements GalleryAdapterFakeSmileProvider {

    @Nullable
    private ExtraElement extraElement;
    private boolean smiled;
    private boolean unsmiled;

    public GalleryAdapterExtraElementItem(@NonNull ExtraElement extraElement) {
        super(TYPE_EXTRA_ELEMENT);

        this.extraElement = extraElement;
    }

    GalleryAdapterExtraElementItem(long id) {
        super(id, TYPE_EXTRA_ELEMENT);

        this.extraElement = null;
    }

    @Nullable
    public ExtraElement getExtraElement() {
        return extraElement;
    }

    @Override
    public boolean isSmiled() {
        return smiled;
    }

    @Override
    public boolean isSupportedSmileUnsmile() {
        return true;
    }

    @Override
    public boolean isUnsmiled() {
        return unsmiled;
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

    public void setExtraElement(@Nullable ExtraElement extraElement) {
        this.extraElement = extraElement;
    }

    /**
     * Reads the type straight from the wrapped element, so an element must first have been
     * supplied through the public constructor or setExtraElement.
     */
    @ExtraElement.ExtraElementType
    public String getExtraElementType() {
        return extraElement.getType();
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (! (obj instanceof GalleryAdapterExtraElementItem)) {
            return false;
        }
        GalleryAdapterExtraElementItem other = (GalleryAdapterExtraElementItem) obj;
        return this.id == other.id;
    }
}
