/*
 * Turns orientation and visibility codes into names, and runs JavaScript in a web view without
 * using the result.
 */
package mraid

import android.text.TextUtils
import android.view.View
import android.webkit.WebView

internal object MraidUtils {
    fun orientationName(i: Int): String {
        return when (i) {
            -1 -> "UNSPECIFIED"
            0 -> "LANDSCAPE"
            1 -> "PORTRAIT"
            else -> "UNKNOWN"
        }
    }

    fun evaluateJs(webView: WebView?, js: String?) {
        // A null web view or a null or empty script does nothing.
        if (webView != null && !TextUtils.isEmpty(js)) {
            val message = "evaluating js: $js"
            // isEmpty returned false, so js is non-null here; the result goes to onJsResult.
            webView.evaluateJavascript(js!!, MraidUtils::onJsResult)
        }
    }

    fun visibilityName(i: Int): String {
        return when (i) {
            View.VISIBLE -> "VISIBLE"
            View.INVISIBLE -> "INVISIBLE"
            View.GONE -> "GONE"
            else -> "UNKNOWN"
        }
    }

    // The result of the evaluated script is ignored.
    fun onJsResult(s: String) {

    }
}
