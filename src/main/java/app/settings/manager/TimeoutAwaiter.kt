/*
 * Declares a suspending wait for a timeout given in milliseconds.
 */
package app.settings.manager

interface TimeoutAwaiter {
    suspend fun awaitTimeout(timeoutMillis: Long)
}
