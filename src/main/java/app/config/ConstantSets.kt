/*
 * Exposes a fixed read-only set of two integer ids through its companion object.
 */
package app.config

open class ConstantSets {

    companion object {
        val ids: Set<Int> = setOf(7, 20)
        private val defaultValue = 1
    }
}
