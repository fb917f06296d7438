/*
 * Returns the AppearingItem for a list position, or null.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.annotation.Nullable;

import mobi.garlavel.rv.AppearingItem;

public interface AppearingItemProvider<T extends AppearingItem> {
    @Nullable
    T getViewItemByPosition(int position);
}
