package lazyvalue

object LazyFactory {

    /**
     * Synchronized, as Kotlin's lazy: one value even when first read from several threads at once.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    @JvmStatic
    fun <T> Safe(initializer: () -> T): LazyValue<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    operator fun <T> invoke(initializer: () -> T): LazyValue<T> = create(initializer)
}
