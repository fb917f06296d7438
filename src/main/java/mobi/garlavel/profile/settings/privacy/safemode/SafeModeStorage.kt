/*
 * Keeps the safe-mode flag as observable LiveData backed by a boolean preference that defaults to
 * true, writing the preference only when the value changes.
 */
package mobi.garlavel.profile.settings.privacy.safemode

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.app.prefs.Prefs

@Singleton
class SafeModeStorage @Inject constructor() {

    private val prefs = Prefs.instance()

    val safeMode = MutableLiveData<Boolean>()

    init {
        // The LiveData starts with a null value, so this first call always posts the stored flag
        // and writes it back.
        setSafeMode(prefs.getBoolean("PREF_SAFE_MODE", true))
    }

    fun setSafeMode(value: Boolean) {
        if (safeMode.value != value) {
            safeMode.postValue(value)
            prefs.putBoolean("PREF_SAFE_MODE", value)
        }
    }
}
