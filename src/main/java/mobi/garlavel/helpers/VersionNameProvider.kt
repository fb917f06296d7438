/*
 * Each getter would read a debug preference and fall back to the literal "8.38.11" when the key is
 * absent. Because isDebugEnabled is false, every getter returns that literal and every setter
 * writes nothing.
 */
package mobi.garlavel.helpers

import mobi.garlavel.app.prefs.Prefs

/**
 * Provides version names, which can be overridden from debug preferences.
 */
object VersionNameProvider {

    private val prefs = Prefs.instance()

    private val isDebugEnabled get() = false

    @JvmStatic
    val marketingVersionName: String
        get() {
            // This reads the same preference key as versionName, so with debug enabled the two
            // would always match.
            return if (isDebugEnabled) prefs.getString("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", null)
                ?: "8.38.11"
            else "8.38.11"
        }

    @JvmStatic
    var platformVersionName: String
        get() {
            return if (isDebugEnabled) prefs.getString(
                "mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME",
                null
            )
                ?: "8.38.11"
            else "8.38.11"
        }
        set(value) {
            if (isDebugEnabled) {
                // The write happens through putStringImmediately.
                prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME", value)
            } else return
        }

    @JvmStatic
    var versionName: String
        get() {
            return if (isDebugEnabled) prefs.getString("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", null)
                ?: "8.38.11"
            else "8.38.11"
        }
        set(value) {
            if (isDebugEnabled) {
                prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME", value)
            } else return
        }

    /**
     * Both debug keys are removed whether or not isDebugEnabled is set, and marketingVersionName
     * shares the first key.
     */
    fun resetVersionNames() {
        listOf(
            "mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME",
            "mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME"
        ).forEach(prefs::removeImmediately)
    }
}
