/*
 * Holds the process-wide WebView display mode, which is volatile and IN_APP by default.
 */
package com.miteza.webview

object WebViewConfig {

    enum class DisplayMode {
        IN_APP, NATIVE;


        companion object
    }

    @Volatile
    @JvmStatic
    var mode = DisplayMode.IN_APP
        private set

}
