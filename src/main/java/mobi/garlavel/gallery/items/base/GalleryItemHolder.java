/*
 * Declares what a gallery page holder exposes beyond the appearance callbacks it inherits: a
 * stable item id, zoom and freeze state, select and deselect notices, inset-based layout modes,
 * optional content bounds and an optional scrollable-area detector.
 */
package mobi.garlavel.gallery.items.base;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import mobi.garlavel.rv.AppearingItem;
import mobi.garlavel.view.sliding.ItemScrollableAreaDetector;

public interface GalleryItemHolder extends AppearingItem {

    long getGalleryItemId();

    void setZoom(boolean view);

    boolean isZoomed();

    void setFrozen(boolean frozen);

    void onPageSelected();

    void onPageDeselected();

    void setFitUI(int topInset, int bottomInset);

    void setOverlayUI(int topInset, int bottomInset);

    void requestFitUI(boolean animated);

    /**
     * May return null, so callers must check before using the bounds.
     */
    @Nullable
    Rect getContentLayoutRect();

    @Nullable
    ItemScrollableAreaDetector getItemScrollableAreaDetector();

    /**
     * Lets callers tell whether the holder is currently attached before driving it.
     */
    boolean isAttached();
}
