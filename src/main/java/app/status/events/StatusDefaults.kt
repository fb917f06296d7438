/*
 * Holds one shared constant, defaultDelay, for the status events code.
 */
package app.status.events

object StatusDefaults {
    const val defaultDelay = 20L
}
