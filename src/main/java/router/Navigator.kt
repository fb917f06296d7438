package router

/**
 * Интерфейс навигатора
 * Выполняет команды навигации
 */
interface Navigator {

    /**
     * Применить пакет команд
     */
    fun applyCommands(commands: Array<out Command?>)
}
