/*
 * Holds one shared preferences store under the name "<package name>_preferences".
 */
package prefs

import android.content.Context
import app.prefs2.PrefsEditor
import com.google.gson.Gson

class PreferenceStore(gson: Gson, prefsName: String) : PrefsEditor(gson, prefsName) {
    companion object Factory {
        private lateinit var INSTANCE: PreferenceStore

        /**
         * Each call builds a new instance and replaces the shared one.
         */
        fun create(gson: Gson, context: Context): PreferenceStore {
            INSTANCE = PreferenceStore(gson, "${context.packageName}_preferences")
            return requireInstance()
        }

        /**
         * Calling this before create throws UninitializedPropertyAccessException, because INSTANCE
         * is lateinit.
         */
        fun requireInstance(): PreferenceStore {
            return INSTANCE
        }
    }
}
