/*
 * ArrayList used as a stack: push appends to the end and pop removes from the end.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;

public class AdCacheList<E> extends ArrayList<E> {

    public AdCacheList() {
    }

    public AdCacheList(@NonNull Collection<? extends E> items) {
        super(items);
    }

    public void push(E item) {
        add(item);
    }

    @Nullable
    public E pop() {
        // Returns null when the list is empty instead of throwing, so a popped null element looks
        // the same as an empty list.
        return isEmpty() ? null : remove(size() - 1);
    }
}
