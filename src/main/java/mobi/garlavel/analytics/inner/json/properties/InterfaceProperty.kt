package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


/**
 * Holds the sound state (required) and, when known, the full-screen state.
 */
data class InterfaceProperty @JvmOverloads constructor(
    @SerializedName("sound_on")
    val isSoundOn: Boolean,
    @SerializedName("fullscreen")
    val isFullScreen: Boolean? = null
)
