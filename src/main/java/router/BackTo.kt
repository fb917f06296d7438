package router

/**
 * Команда возврата к экрану
 *
 * @param screen Целевой экран
 */
data class BackTo(val screen: Screen2?) : Command
