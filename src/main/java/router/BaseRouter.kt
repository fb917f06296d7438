package router

/**
 * Базовый класс роутера
 * Управляет навигацией и передачей результатов
 */
abstract class BaseRouter {

    /**
     * Public so RouterHolder can expose it as the NavigatorHolder. Commands wait here until a
     * navigator is attached.
     */
    val cmdBuffer = CommandBuffer()
    private val resultManager = ResultManager()

    /**
     * Выполнить команды навигации
     */
    protected fun executeCommands(vararg commands: Command) {
        // Applied asynchronously through CommandBuffer, not before this call returns.
        cmdBuffer.enqueue(commands)
    }

    /**
     * Отправить результат
     */
    fun sendResult(key: String, data: Any) {
        resultManager.deliverResult(key, data)
    }

    /**
     * Добавить слушатель результата
     */
    fun addResultListener(key: String, listener: ResultListener): Disposable =
        resultManager.addListener(key, listener)
}
