/*
 * Crashes a WebView renderer by loading CRASH_URL in a fresh WebView built from the activity; the
 * type decides whether the crash is handled and whether it is delayed.
 */
package app.debug

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import app.debug.WebViewCrashParams.WebViewCrashType

class WebViewCrasher {

    fun triggerWebViewCrash(webViewCrashType: WebViewCrashType, activity: Activity) {
        when (webViewCrashType) {
            WebViewCrashType.WITH_RECOVERING -> {
                val webView = WebView(activity)
                // onRenderProcessGone returning true tells WebView the app handled the lost
                // renderer, so the app process is not killed.
                webView.webViewClient = RecoveringWebViewClient()
                webView.loadUrl(CRASH_URL)
            }
            WebViewCrashType.WITHOUT_RECOVERING -> WebView(activity).loadUrl(CRASH_URL)
            WebViewCrashType.WITHOUT_RECOVERING_DELAYED -> {
                val handler = Handler(Looper.getMainLooper())
                // Creates the WebView on the main looper 3000 ms later; NONE reaches the empty
                // else branch and does nothing.
                handler.postDelayed({ loadCrashPage(activity) }, 3000)
            }
            else -> {
            }
        }
    }

    private fun loadCrashPage(activity: Activity) {
        WebView(activity).loadUrl(CRASH_URL)
    }

    internal class RecoveringWebViewClient : WebViewClient() {
        override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
            return true
        }
    }

    private companion object {
        const val CRASH_URL = "chrome://crash"
    }

}
