/*
 * Declares a suspending swap that takes a timeout in milliseconds.
 */
package mobi.garlavel.app.settings.facade

interface AppSettingsSwapper {
    suspend fun swap(timeoutMillis: Long)
}
