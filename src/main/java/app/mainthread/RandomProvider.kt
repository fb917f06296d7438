package app.mainthread

import kotlin.random.Random

/**
 * Shared [Random] instance, seeded with the current time.
 */
object RandomProvider {

    /**
     * Seeded once on first use. Every caller draws from this one sequence.
     */
    private val random = Random(System.currentTimeMillis())

    @JvmStatic
    fun getRandom() = random
}
