/*
 * Wraps the WebView found under a parent view in a DelegatingWebViewClient built from flags stored
 * by init. It can also set the WebView's renderer priority policy. init must run first; if it has
 * not, a soft assertion fails and decoration still goes ahead with every flag false. Each WebView
 * is decorated at most once, because a client that is already a DelegatingWebViewClient is left in
 * place.
 */
package com.miteza.webview

import android.view.View
import android.webkit.WebView
import app.assertion.SoftAssert
import com.miteza.utils.Views

object WebViewCrashHandler {

    private var inited  = false

    /** if true, then WebView#setRendererPriorityPolicy() will be called when a WebView is decorated */
    private var changeRenderPriority = false

    /** if true, then WebView will be treated as IMPORTANT process, otherwise BOUND; ignored if [changeRenderPriority]==false */
    private var webViewImportantPriority = false

    /** passed as waivedWhenNotVisible to [WebView.setRendererPriorityPolicy] */
    private var waivedInBackground = false

    /** forwarded to [DelegatingWebViewClient] */
    private var renderProcessGoneBySdk = false

    /**
     * Forwarded to DelegatingWebViewClient as its third constructor argument.
     */
    private var destroyLikeVungle = false

    private fun checkInited() {
        if (!inited) {
            SoftAssert.fail("WebViewClientHandleCrashesDecorator must be inited before use")
        }
    }

    private fun decorateWebView(wv: WebView) {
        checkInited()
        val currentWebViewClient = wv.webViewClient
        if (currentWebViewClient is DelegatingWebViewClient) {
            // already decorated, nothing to do
        } else {
            wv.setWebViewClient(
                DelegatingWebViewClient(
                    currentWebViewClient, renderProcessGoneBySdk,
                    destroyLikeVungle
                )
            )
            // The priority policy is applied only on first decoration. A NullPointerException from
            // the call is reported through SoftAssert and not rethrown.
            if (changeRenderPriority) {
                try {
                    wv.setRendererPriorityPolicy(rendererPriority(), waivedInBackground)
                } catch (e: NullPointerException) {
                    SoftAssert.fail(e)
                }
            }
        }
    }

    private fun rendererPriority(): Int {
        // Gives IMPORTANT when webViewImportantPriority is set and BOUND otherwise. It is paired
        // with waivedInBackground in the policy call.
        return if (webViewImportantPriority) WebView.RENDERER_PRIORITY_IMPORTANT else WebView.RENDERER_PRIORITY_BOUND
    }

    fun decorateWebViewIn(parentView: View?) {
        // Only the WebView returned by Views.findView is decorated; if none is found, nothing
        // happens.
        val webView: WebView? = Views.findView(
            parentView,
            WebView::class.java
        )
        if (webView != null) {
            decorateWebView(webView)
        }
    }

    fun init(
        changeRenderPriority: Boolean, webViewImportantPriorityEnabled: Boolean,
        waivedWebviewInBackgroundEnabled: Boolean,
        isRenderProcessGoneBySdkEnabled: Boolean, webViewDestroyLikeVungleEnabled: Boolean,
    ) {
        this.changeRenderPriority = changeRenderPriority
        this.webViewImportantPriority = webViewImportantPriorityEnabled
        this.waivedInBackground = waivedWebviewInBackgroundEnabled
        this.renderProcessGoneBySdk = isRenderProcessGoneBySdkEnabled
        this.destroyLikeVungle = webViewDestroyLikeVungleEnabled
        // Calling init again overwrites the flags, but the new values affect only WebViews
        // decorated afterwards.
        inited = true
    }
}
