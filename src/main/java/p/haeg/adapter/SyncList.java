/*
 * Wraps an ArrayList so that add, get, clear and size each run under one lock. That lock is
 * static, so every SyncList instance shares it.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class SyncList<T> {

    public static final Object LOCK = new Object();

    public final List<T> items;

    public SyncList() {
        items = new ArrayList<>();
    }

    public void add(@NonNull T item) {
        synchronized (LOCK) {
            items.add(item);
        }
    }

    @Nullable
    public T get(int index) {
        synchronized (LOCK) {
            // An index at or past the size gives null, as get(2) on two items does; a negative
            // index passes this check and items.get throws IndexOutOfBoundsException.
            if (items.size() > index) {
                return items.get(index);
            }
        }
        return null;
    }

    public void clear() {
        synchronized (LOCK) {
            items.clear();
        }
    }

    public int size() {
        synchronized (LOCK) {
            return items.size();
        }
    }
}
