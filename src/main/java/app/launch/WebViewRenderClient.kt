/*
 * Render process client that cleans up a WebView whose renderer stops responding, and ignores
 * recovery.
 */
package app.launch

import ads.core.cleanUp
import android.webkit.WebView
import android.webkit.WebViewRenderProcess
import android.webkit.WebViewRenderProcessClient

class WebViewRenderClient : WebViewRenderProcessClient() {

    override fun onRenderProcessUnresponsive(view: WebView, renderer: WebViewRenderProcess?) {
        // The termination manager attaches this client only on Android Q and later, where this API
        // exists.
        view.cleanUp()
    }

    override fun onRenderProcessResponsive(view: WebView, renderer: WebViewRenderProcess?) {
        // no-op
    }
}
