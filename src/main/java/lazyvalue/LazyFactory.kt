package lazyvalue

object LazyFactory {

    /**
     * Synchronized, as Kotlin's lazy: one value even when first read from several threads at once.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    @JvmStatic
    fun <T> Safe(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    operator fun <T> invoke(initializer: () -> T): Lazy<T> = create(initializer)
}
