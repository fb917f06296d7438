/*
 * Exposes the new-user flag as a property whose reads and writes go through cacheDelegate to the
 * PREF_IS_NEW_USER boolean pref, reading false when the pref is unset.
 */
package app.newuser

import app.delegates.cacheDelegate
import kotlin.properties.ReadWriteProperty
import mobi.garlavel.app.prefs.Prefs

class NewUserPrefs(private val prefs: Prefs) {

    var isNewUser by createDelegate()

    private fun createDelegate(): ReadWriteProperty<NewUserPrefs, Boolean> {
        return cacheDelegate(
            { prefs.getBoolean(PREF_IS_NEW_USER, false) },
            { prefs.putBoolean(PREF_IS_NEW_USER, it) }
        )
    }

    companion object {
        private const val PREF_IS_NEW_USER = "PREF_IS_NEW_USER"
    }
}
