/*
 * Runs the initializer once, on the first get, and caches the result, including null.
 */
package ads.nativead

class LazyAdInfo<T : NativeAdInfo>(
    initializer: () -> T?,
) {

    private val lazy: Lazy<T?> = kotlin.lazy(initializer)

    fun get(): T? = lazy.value
}
