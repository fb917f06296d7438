package mobi.garlavel.analytics.inner.json.models

import qt.c_2

/**
 * Java callers can omit isLibraryEnabled, which then stays null rather than false.
 */
data class Screen @JvmOverloads constructor(
        @c_2("name") val name: String,
        @c_2("library") val isLibraryEnabled: Boolean? = null)
