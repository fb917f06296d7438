/*
 * Stateless marker for the loading-indicator state while preferences are fetched.
 */
package mobi.garlavel.prefer

object AppPreferencesLoading : AppPreferencesState()
