package pool

/**
 *
 * Synchronized pool of objects.
 *
 * @param T The pooled type.
 */
open class SynchronizedPool<T : Any> (maxPoolSize: Int) : SimplePool<T>(maxPoolSize) {
    /**
     * Private lock, so code synchronizing on the pool object cannot block these calls.
     */
    private val lock = Any()
    override fun acquire(): T? {
        synchronized(lock) { return super.acquire() }
    }

    override fun release(instance: T): Boolean {
        synchronized(lock) { return super.release(instance) }
    }
}
