/*
 * Ad view display states, with names lowercased independent of the device locale.
 */
package ads.core

import java.util.Locale

enum class AdViewState {
    LOADING,
    DEFAULT,
    RESIZED,
    EXPANDED,
    HIDDEN;

    fun lowerCaseName() = name.lowercase(Locale.US)

}
