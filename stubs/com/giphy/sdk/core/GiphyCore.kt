// Stand-in for the GIPHY SDK (com.giphy.sdk:ui, not served here): no GIF can be picked; the picker closes as dismissed.
package com.giphy.sdk.core

object GiphyCore {
    @JvmStatic
    fun setLogsEnabled(enabled: Boolean) = Unit
}
