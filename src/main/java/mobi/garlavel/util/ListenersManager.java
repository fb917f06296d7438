/*
 * Keeps a duplicate-free, copy-on-write list of listeners, so callers can iterate it while other
 * threads add or remove entries.
 */
package mobi.garlavel.util;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenersManager<T> {

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void addListener(@NonNull T listener) {
        // addIfAbsent compares with equals, so re-adding an equal listener is ignored.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(@NonNull T listener) {
        listeners.remove(listener);
    }

    @NonNull
    public List<T> getListeners() {
        // Returns the live list; its iterators see a snapshot taken when iteration starts.
        return listeners;
    }
}
