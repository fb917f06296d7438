package router

/**
 * Интерфейс слушателя результата
 */
fun interface ResultListener {
    /**
     * Called at most once per registration, because ResultManager removes the listener before
     * calling it.
     */
    fun onResult(data: Any)
}
