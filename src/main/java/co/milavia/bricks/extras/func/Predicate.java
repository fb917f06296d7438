/*
 * Single-method generic test on an item; CollectionsUtils uses it to search and filter.
 */
package co.milavia.bricks.extras.func;

public interface Predicate<T> {
    boolean test(T item);
}
