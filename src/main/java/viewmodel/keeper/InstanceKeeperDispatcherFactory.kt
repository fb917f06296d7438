package viewmodel.keeper

/**
 * Factory for creating an instance of [InstanceKeeperDispatcher]
 */
object InstanceKeeperDispatcherFactory {

    /**
     * Creates an instance of [InstanceKeeperDispatcher]
     */
    fun create(): InstanceKeeperDispatcher = InstanceKeeperDispatcherImpl()
}
