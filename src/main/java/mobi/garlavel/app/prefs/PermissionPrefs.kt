/*
 * Preferences editor stored under the name "digests_cache_time", held as one static instance that
 * createInstance replaces.
 */
package mobi.garlavel.app.prefs

import app.prefs2.PrefsEditor
import com.google.gson.Gson
import javax.inject.Singleton

@Singleton
class PermissionPrefs(gson: Gson) : PrefsEditor(gson, "digests_cache_time") {

    companion object {

        private lateinit var INSTANCE: PermissionPrefs

        fun createInstance(gson: Gson): PermissionPrefs {
            INSTANCE = PermissionPrefs(gson)
            return INSTANCE
        }

        /**
         * Throws if createInstance has not run yet, because INSTANCE is lateinit.
         */
        fun getINSTANCE(): PermissionPrefs = INSTANCE
    }
}
