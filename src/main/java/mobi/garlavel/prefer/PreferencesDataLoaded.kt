/*
 * State carrying the loaded preference list to display.
 */
package mobi.garlavel.prefer

import mobi.garlavel.prefer.list.AppPreferencesData

data class PreferencesDataLoaded(val preferences: List<AppPreferencesData>) : AppPreferencesState()
