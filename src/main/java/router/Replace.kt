package router

/**
 * Команда замены текущего экрана
 *
 * @param screen Целевой экран
 */
data class Replace(val screen: Screen2) : Command
