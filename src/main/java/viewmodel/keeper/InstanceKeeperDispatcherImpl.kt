/*
 * Stores instances in a HashMap by key and destroys them all once when destroy() is called. After
 * that, entries stay in the map, and any instance put later is stored and destroyed immediately.
 */
package viewmodel.keeper

/**
 * Implementation of [InstanceKeeperDispatcher]
 */
class InstanceKeeperDispatcherImpl : InstanceKeeperDispatcher {

    private val instances = HashMap<Any, InstanceKeeper.Instance>()
    private var destroyed = false

    override fun put(key: Any, instance: InstanceKeeper.Instance) {
        // A duplicate key throws IllegalStateException, even after destruction.
        check(!instances.containsKey(key)) {
            "Another instance is already associated with the key: $key"
        }
        instances[key] = instance
        if (destroyed) {
            instance.onDestroy()
        }
    }

    override fun destroy() {
        if (!destroyed) {
            destroyed = true
            // Iterates over a copy, so an onDestroy that calls put cannot change the map during
            // the loop.
            instances.values.toList().forEach(InstanceKeeper.Instance::onDestroy)
        }
    }

    override fun get(key: Any): InstanceKeeper.Instance? = instances[key]

}
