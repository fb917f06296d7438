// AbstractPlatformRandom is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package random

import java.util.concurrent.ThreadLocalRandom
import kotlin.random.AbstractPlatformRandom

/**
 * A Random that forwards each call to the calling thread's ThreadLocalRandom, and impl is fetched
 * fresh on every access. Because of this, the instance keeps no generator of its own, and each
 * thread draws from its own generator.
 */
class ThreadLocalRandomSource() : AbstractPlatformRandom() {
    /**
     * Bounds follow ThreadLocalRandom, so from must be below until or the call throws.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
    override val impl: java.util.Random
        get() = ThreadLocalRandom.current()
}
