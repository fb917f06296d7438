package viewmodel.keeper

/**
 * Keeps instances associated with keys.
 */
interface InstanceKeeper {
    /**
     * Used by the client to keep an [Instance] associated with a [key]. cannot associate [Instance] with the same [key] twice. Will throw [IllegalStateException].
     */
    fun put(key: Any, instance: Instance)
    /**
     * Returns the [Instance] associated with the [key], or null if no [Instance] is associated with the [key]
     */
    operator fun get(key: Any): Instance?

    /**
     * Represents an interface of an instance
     */
    interface Instance {
        /**
         * Called when the instance is requested to be destroyed.
         */
        fun onDestroy()
    }
}
