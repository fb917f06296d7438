/*
 * Callback that receives a single value of type T and returns nothing.
 */
package pool

interface Consumer2<T> {
    fun accept(value: T)

}
