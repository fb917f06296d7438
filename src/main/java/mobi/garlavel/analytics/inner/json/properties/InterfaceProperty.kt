package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Holds only the sound state; the flag is required, with no default value.
 */
data class InterfaceProperty(
    @c_2("sound_on")
    val isSoundOn: Boolean
)
