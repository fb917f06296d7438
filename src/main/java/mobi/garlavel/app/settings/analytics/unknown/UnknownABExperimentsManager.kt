/*
 * Keeps the unknown experiment settings in Prefs under one key. save overwrites that entry, fetch
 * reads it back, and removeAll stores an empty list.
 */
package mobi.garlavel.app.settings.analytics.unknown

import co.`milavia`.app_settings.entities.RawAppSetting
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

@Singleton
class UnknownABExperimentsManager @Inject constructor(
    private val prefs: Prefs
) {
    private val prefsKey = "pref.saved.unknown_experiments_v3"
    /**
     * The TypeToken keeps the generic List<RawAppSetting> type, so getObject can rebuild the list.
     */
    private val typeToken = object : TypeToken<List<RawAppSetting>>() {}

    fun fetch(): List<RawAppSetting> {
        // A null result from Prefs becomes an empty list.
        return prefs.getObject(prefsKey, typeToken) ?: emptyList()
    }

    fun removeAll() {
        // Overwrites only prefsKey with an empty list.
        prefs.putObject(prefsKey, emptyList<RawAppSetting>())
    }

    fun save(
        unknownParams: Collection<RawAppSetting>
    ) {
        prefs.putObject(prefsKey, unknownParams)
    }
}
