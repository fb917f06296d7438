/*
 * Applies a fixed set of settings and a layer type to WebViews, and offers helpers to switch a
 * found WebView to software layering, resume it, or clear and destroy it. A null WebView makes
 * each configure step do nothing.
 */
package ads.core

import com.miteza.utils.Views

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewConfigurator {

    /**
     * This is read on each configureWebView call, so setHardwareAccelerated affects only WebViews
     * configured afterwards.
     */
    private var hardwareAccelerated = true

    @JvmStatic
    fun configureWebView(webView: WebView?) {
        applyStorageSettings(webView)
        applyZoomSettings(webView)
        setLayerMode(webView, hardwareAccelerated)
    }

    private fun applyStorageSettings(webView: WebView?) {
        webView?.settings?.apply {
            this.databaseEnabled = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
    }

    private fun applyZoomSettings(webView: WebView?) {
        webView?.settings?.apply {
            this.javaScriptCanOpenWindowsAutomatically = false
            this.loadWithOverviewMode = true
            this.setSupportZoom(false)
            this.builtInZoomControls = false
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
    }

    /**
     * Forces software layering, regardless of hardwareAccelerated, on the WebView found under
     * root.
     */
    @JvmStatic
    fun setSoftwareLayer(root: View?) {
        val webView = Views.findView(root, WebView::class.java)

        setLayerMode(webView, false)
    }

    @JvmStatic
    fun resumeWebView(webView: WebView) {
        webView.onResume()
    }

    fun setHardwareAccelerated(enabled: Boolean) {
        hardwareAccelerated = enabled
    }

    @JvmStatic
    fun resumeWebViewIn(root: View?) {
        val webView = Views.findView(root, WebView::class.java)

        webView?.onResume()
    }

    /**
     * Tears down more lightly than cleanUp; JavaScript is disabled before destroy because no calls
     * on the WebView are valid after destroy.
     */
    @JvmStatic
    fun clearWebView(webView: WebView) {
        webView.webChromeClient = null
        webView.clearHistory()
        webView.clearCache(false)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.destroy()
    }

    private fun setLayerMode(webView: WebView?, hardware: Boolean) {
        val layerType = if (hardware) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_SOFTWARE
        webView?.setLayerType(layerType, null)
    }
}
