/*
 * A WebViewClient that forwards page, resource, error, URL-loading and request-interception
 * callbacks to a wrapped client, or to a plain WebViewClient when none is given. Only the
 * render-process-gone callback adds its own handling. It may let the wrapped client handle the
 * event; otherwise it removes the dead WebView from its parent and destroys it.
 */
package com.miteza.webview

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.miteza.util.WebViewUtils
import com.miteza.utils.Views

class DelegatingWebViewClient(
    delegate: WebViewClient?,
    private val renderProcessGoneBySdk: Boolean,
    private val destroyLikeVungle: Boolean,
) : WebViewClient() {

    private val client: WebViewClient = delegate ?: WebViewClient()

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        client.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        client.onPageFinished(view, url)
    }

    override fun onLoadResource(view: WebView, url: String?) {
        client.onLoadResource(view, url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        client.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return client.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return client.shouldInterceptRequest(view, request)
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
        // The wrapped client is asked only when renderProcessGoneBySdk is set; if it returns
        // false, the view is still torn down below.
        if (renderProcessGoneBySdk && client.onRenderProcessGone(view, detail)) {
            return true
        }
        Views.removeFromParent(view)
        if (destroyLikeVungle) {
            WebViewUtils.destroyWebView(view)
        } else {
            view.destroy()
        }
        // Returning true tells WebView that the app has dealt with the lost renderer, so the app
        // process is not killed.
        return true
    }
}
