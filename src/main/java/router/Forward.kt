package router

/**
 * Команда перехода к экрану
 *
 * @param screen Целевой экран
 */
data class Forward(val screen: Screen2) : Command
