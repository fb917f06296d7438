/*
 * Supplies the item at a given position, which may be null.
 */
package ui.recycler2;

import androidx.annotation.Nullable;

import app.touch.TouchListener;

public interface ItemProvider<T extends TouchListener> {
    @Nullable T getItem(int position);
}
