package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Holds the sound state (required) and, when known, the full-screen state.
 */
data class InterfaceProperty @JvmOverloads constructor(
    @c_2("sound_on")
    val isSoundOn: Boolean,
    @c_2("fullscreen")
    val isFullScreen: Boolean? = null
)
