/*
 * Keeps the chosen WebView crash type in memory in one injected singleton; it starts at NONE and
 * is never persisted.
 */
package mobi.garlavel.debugpanel

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Debug Panel params.
 */
@Singleton
class DebugParams @Inject constructor() {

    var webViewCrashType = WebViewCrashType.NONE

    enum class WebViewCrashType {
        NONE, WITH_RECOVERING, WITHOUT_RECOVERING, WITHOUT_RECOVERING_DELAYED
    }
}
