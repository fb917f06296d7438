/*
 * Embeds an MRAID web view inline as a non-fullscreen BaseMraidView with a transparent background
 * that fills its parent, and reports a render failure when no web view exists.
 */
package mraid

import android.content.Context
import android.graphics.Color
import android.webkit.WebView
import android.widget.FrameLayout
import ad.banner.BannerActionListener
import ad.banner.BannerErrorListener

internal class InlineMraidView(
    context: Context, html: String?, supportedNativeFeatures: ArrayList<String>,
    bannerErrorListener: BannerErrorListener?, bannerActionListener: BannerActionListener?
) : BaseMraidView(
    context, html, false,
    supportedNativeFeatures, bannerErrorListener, bannerActionListener, false
) {
    override fun onWebViewLoaded(webView: WebView) {
        // The state is set to 2 before the base load handling runs.
        state= 2
        super.onWebViewLoaded(webView)
    }

    init {

        // setBackgroundColor returns Unit, so also runs only for a non-null web view; a null web
        // view falls to the elvis branch and calls onRenderFailed. The -1 sizes mean match parent.
        webView?.setBackgroundColor(Color.TRANSPARENT)?.also {
            addView(webView, FrameLayout.LayoutParams(-1, -1))
        } ?: bannerErrorListener?.onRenderFailed()
    }
}
