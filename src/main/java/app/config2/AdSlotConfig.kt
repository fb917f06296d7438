/*
 * Settings contract whose getters all have defaults, so implementers override only what differs.
 */
package app.config2

interface AdSlotConfig {
    val isEnabled: Boolean get() = false
    val delayMillis: Long get() = 0L
    val tag: String get() = ""
    val limit: Long get() = -1L
}
