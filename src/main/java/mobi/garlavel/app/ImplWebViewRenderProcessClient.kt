/*
 * Kills a WebView's render process when it is reported unresponsive, if the renderer is given, and
 * takes no action when it recovers.
 */
package mobi.garlavel.app

import android.webkit.WebView
import android.webkit.WebViewRenderProcess
import android.webkit.WebViewRenderProcessClient

class ImplWebViewRenderProcessClient : WebViewRenderProcessClient() {
    override fun onRenderProcessUnresponsive(view: WebView, renderer: WebViewRenderProcess?) {
        renderer?.terminate()
    }

    override fun onRenderProcessResponsive(view: WebView, renderer: WebViewRenderProcess?) {
    }
}
