/*
 * Base of the screen states the presenter's observer switches on.
 */
package mobi.garlavel.prefer

sealed class AppPreferencesState
