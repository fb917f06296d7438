/*
 * Callback that receives a value, which may be null, and returns nothing.
 */
package mobi.garlavel.util.livedata

public interface VoidFunction<T> {

    public fun consume(value: T?)
}
