/*
 * Declares a single copy operation that returns a value of type T.
 */
package mobi.garlavel.lang;

public interface Copyable<T> {
    T copy();
}
