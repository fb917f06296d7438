/*
 * Holds up to maxPoolSize released objects in a fixed array used as a stack. release pushes at
 * index size, acquire pops the top, and size counts the filled slots.
 */
package pool

/**
 *
 * Simple (non-synchronized) pool of objects.
 *
 * @param T The pooled type.
 */
open class SimplePool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val pool: Array<Any?>
    private var size = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }

    private fun contains(`object`: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === `object`) {
                return true
            }
        }
        return false
    }

    override fun acquire(): T? {
        if (size > 0) {
            val result = pool[size - 1] as T
            // Clearing the slot drops the pool's reference to the handed-out object.
            pool[size - 1] = null
            size--
            return result
        }
        return null
    }

    override fun release(instance: T): Boolean {
        // Identity scan over held items; releasing an instance twice throws.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }
}
