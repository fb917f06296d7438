/*
 * Single-method generic interface that maps an item of type T to a result of type R.
 */
package co.milavia.bricks.extras.func;

public interface Function<T, R> {
    R call(T item);
}
