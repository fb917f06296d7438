/*
 * Wraps a HashSet whose operations all lock on one static object, so every instance of this class
 * shares the same lock.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

public class SynchronizedSet<T> {

    public static final Object lock = new Object();

    public final HashSet<T> items = new HashSet<>();

    public void add(@NonNull T obj) {
        synchronized (lock) {
            items.add(obj);
        }
    }

    public void addAll(@NonNull Set<T> copy) {
        synchronized (lock) {
            items.addAll(copy);
        }
    }

    public boolean contains(@NonNull T obj) {
        synchronized (lock) {
            return items.contains(obj);
        }
    }

    /**
     * Returns a shallow clone made under the lock, or an empty set after logging if cloning
     * throws.
     */
    public Set<T> snapshot(){
        try {
            synchronized (lock) {
                return (Set<T>) items.clone();
            }
        } catch (Exception e) {
            SdkLogger.logException(e);
        }
        return new HashSet<>();
    }

    public void clear() {
        synchronized (lock) {
            items.clear();
        }
    }

    /**
     * Returns the backing set itself, not a copy, so any later use of it happens outside the lock.
     */
    public HashSet<T> getItems() {
        synchronized (lock) {
            return items;
        }
    }
}
