package router

/**
 * Стандартная реализация роутера
 * Предоставляет общие команды навигации
 */
open class Router : BaseRouter() {

    fun reset() {
        executeCommands(ClearStack())
    }

    /**
     * Переход вперёд
     */
    fun navigateForward(screen: Screen2) {
        executeCommands(Forward(screen))
    }

    /**
     * Установка стека экранов
     *
     * @param screens Экраны для отображения
     */
    fun setStack(vararg screens: Screen2) {
        // The first screen replaces, the rest are pushed: A, B, C gives Replace(A), Forward(B),
        // Forward(C).
        val commands: List<Command> = screens.mapIndexed { index: Int, screen: Screen2 ->
            when (index) {
                0 -> Replace(screen)
                else -> Forward(screen)
            }
        }
        // BackTo(null) always goes first in the same batch. With no screens it is the only
        // command.
        executeCommands(BackTo(null), *commands.toTypedArray())
    }

    /**
     * Возврат к экрану с заменой
     *
     * @param screen Целевой экран
     */
    fun backToAndReplace(screen: Screen2) {
        // Sent as one batch, so both commands reach the navigator together.
        executeCommands(BackTo(null), Replace(screen))
    }

    /**
     * Замена верхнего экрана
     *
     * @param screen Целевой экран
     */
    fun replaceTop(screen: Screen2) {
        executeCommands(Replace(screen))
    }
}
