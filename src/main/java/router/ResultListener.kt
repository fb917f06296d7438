package router

/**
 * Интерфейс слушателя результата
 */
interface ResultListener {
    /**
     * Called at most once per registration, because ResultManager removes the listener before
     * calling it.
     */
    fun onResult(data: Any)
}
