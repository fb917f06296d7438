package pool

/**
 * Pool of reusable objects.
 */
interface Pool<T : Any> {
    /**
     * Returns an instance from the pool if available, null if the pool is empty.
     */
    fun acquire(): T?

    /**
     * Returns true if the instance was put in the pool, false if it was not.
     */
    fun release(instance: T): Boolean
}
