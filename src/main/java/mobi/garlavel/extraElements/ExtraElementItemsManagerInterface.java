/*
 * Callback contract told when the gallery's central page moves from prevPosition to
 * currentPosition; attach and detach default to no-ops.
 */
package mobi.garlavel.extraElements;

import mobi.garlavel.gallery.adapter.GalleryAdapter;

public interface ExtraElementItemsManagerInterface {
    void onCentralPageChanged(GalleryAdapter adapter, int prevPosition, int currentPosition);
    default void attach() {}
    default void detach() {}
}
