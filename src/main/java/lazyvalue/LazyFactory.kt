package lazyvalue

object LazyFactory {

    /**
     * Not synchronized: for values that are only read from one thread.
     */
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyValue<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    @JvmStatic
    fun <T> Safe(initializer: () -> T): LazyValue<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    operator fun <T> invoke(initializer: () -> T): LazyValue<T> = create(initializer)
}
