package viewmodel.keeper

/**
 * An [InstanceKeeper] that can destroy all the instances it keeps.
 */
interface InstanceKeeperDispatcher : InstanceKeeper {
    /**
     * Used when the [InstanceKeeperDispatcher] is destroyed and the instances of its clients should be destroyed as well.
     */
    fun destroy()
}
