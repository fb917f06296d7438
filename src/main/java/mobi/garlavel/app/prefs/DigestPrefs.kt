/*
 * Preferences store named "digests_cache_time" that is reachable through INSTANCE. Each
 * createInstance call replaces INSTANCE, and reading INSTANCE before the first call throws.
 */
package mobi.garlavel.app.prefs

import app.prefs2.PrefsEditor

import com.google.gson.Gson

import javax.inject.Singleton

@Singleton
class DigestPrefs(
    gson: Gson
) : PrefsEditor(gson, "digests_cache_time") {

    companion object {
        lateinit var INSTANCE: DigestPrefs
            private set

        fun createInstance(gson: Gson): DigestPrefs {
            INSTANCE = DigestPrefs(gson)
            return INSTANCE
        }
    }

}
