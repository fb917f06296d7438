package router

/**
 * Интерфейс отписки
 */
fun interface Disposable {
    /**
     * ResultManager's handle removes whatever listener holds its key at that moment.
     */
    fun dispose()
}
