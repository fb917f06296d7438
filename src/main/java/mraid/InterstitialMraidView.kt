/*
 * Shows an MRAID web view fullscreen on a black background, handing the fullscreen event and URL
 * handlers to the base view. It marks laidOutForMraidView after the base load handling, and the
 * close path can blank the page before the base close runs.
 */
package mraid

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import app.cache2.guardedLoadUrl
import app.rtb2.FullscreenEventHandler
import app.rtb2.FullscreenUrlHandler

internal class InterstitialMraidView(
    context: Context, html: String?, supportedNativeFeatures: ArrayList<String>,
    interstitialEventHandler: FullscreenEventHandler?, interstitialResultHandler: FullscreenUrlHandler?
) : BaseMraidView(context, html, true, supportedNativeFeatures, interstitialEventHandler, interstitialResultHandler,
    true
) {
    override fun onWebViewLoaded(webView: WebView) {
        super.onWebViewLoaded(webView)
        laidOutForMraidView= true
    }

    override fun closeWebView() {
        // Only state 1 without expanded content moves to state 4, drops the chrome client and
        // loads a blank page; every other case goes straight to the base close.
        if (state==1 && expandedContent==null) {
            state=4
            webView?.apply {
                webChromeClient = null
                guardedLoadUrl(url = "about:blank")
            }
        }
        super.closeWebView()
    }

    init {
        webView?.setBackgroundColor(Color.BLACK)
        addView(webView)
    }
}
