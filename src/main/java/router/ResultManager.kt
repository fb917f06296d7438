package router

/**
 * Менеджер результатов навигации
 * Обеспечивает передачу данных между экранами
 */
class ResultManager {

    /**
     * One listener per key. Adding another under the same key replaces the first.
     */
    private val listeners = mutableMapOf<String, ResultListener>()

    /**
     * Доставить результат подписчику
     */
    fun deliverResult(key: String, data: Any) {
        // Removal comes before delivery, so a listener fires once. A result with no listener is
        // dropped.
        listeners.remove(key)?.onResult(data)
    }

    /**
     * Добавить слушатель результата
     */
    fun addListener(key: String, listener: ResultListener): Disposable {
        listeners[key] = listener
        return Disposable { if (listeners[key] === listener) listeners.remove(key) }
    }
}
