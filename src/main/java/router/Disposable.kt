package router

/**
 * Интерфейс отписки
 */
fun interface Disposable {
    /**
     * ResultManager's handle removes its own listener, and only while that listener still holds
     * its key.
     */
    fun dispose()
}
