/*
 * Domain wrapper for the preference list that the repository both sends and returns.
 */
package mobi.garlavel.prefer.model

import co.`milavia`.bricks.DontObfuscate

@DontObfuscate
data class AppPreferencesHolder(val preferences: List<AppPreference>)
