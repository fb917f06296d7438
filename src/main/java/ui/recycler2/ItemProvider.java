package ui.recycler2;

import androidx.annotation.Nullable;

import app.touch.TouchItem;

public interface ItemProvider<T extends TouchItem> {
    /**
     * May return null, so callers must handle a position that has no item.
     */
    @Nullable T getItem(int position);
}
