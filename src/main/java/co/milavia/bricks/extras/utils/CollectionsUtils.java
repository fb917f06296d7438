/*
 * Null-tolerant emptiness check plus predicate searches over lists and collections.
 */
package co.milavia.bricks.extras.utils;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.func.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionsUtils {

    public static boolean isEmpty(@Nullable Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Uses indexed access and returns the first matching index, or -1 when nothing matches or the
     * list is empty.
     */
    public static <T> int find(List<T> list, Predicate<? super T> predicate) {
        for (int i = 0; i < list.size(); i++) {
            if (predicate.test(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns a new list of matches in iteration order, which is empty, never null, when nothing
     * matches.
     */
    public static <T> List<T> findAll(Collection<T> collection, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : collection) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * Returns the same result as findAll.
     */
    public static <T> List<T> filter(Collection<T> collection, Predicate<? super T> predicate) {
        return findAll(collection, predicate);
    }
}
