package router

/**
 * Интерфейс управления навигатором
 */
interface NavigatorHolder {
    /**
     * In CommandBuffer, attaching replays batches queued while detached.
     */
    fun setNavigator(navigator: Navigator)
    fun removeNavigator()
}
