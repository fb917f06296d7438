/*
 * Holds two mutable crash-type choices, both NONE until something assigns them.
 */
package app.debug

class WebViewCrashParams {
    enum class WebViewCrashType {
        NONE, WITH_RECOVERING, WITHOUT_RECOVERING, WITHOUT_RECOVERING_DELAYED
    }

    var webViewCrashType = WebViewCrashType.NONE
    var nextWebViewCrashType = WebViewCrashType.NONE
}
