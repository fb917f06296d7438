/*
 * Configures and manages the WebViews that show ads, and reads the WebView and Chrome versions
 * from the user agent. setupAdWebView turns off cache and database, fixes the browsing settings
 * and applies the layer type held in hardwareEnabled. Because of that, setupHardwareWebview
 * affects only WebViews set up after it is called. pauseWebViewIn and resumeWebViewIn look up a
 * WebView under a root view. The version getters cache their first non-null parse in object fields
 * shared by all callers.
 */
package com.miteza.util

import android.content.Context
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.annotation.AnyThread
import androidx.annotation.Nullable
import com.mopub.network.Networking
import com.miteza.utils.Views
import com.mopub.mobileads.util.WebViews
import java.util.regex.Pattern

object WebViewUtils {
    /**
     * Null means either not parsed yet or the parse failed, so a null result is retried on the
     * next call.
     */
    private var webViewVersion: String? = null
    private var chromeVersion: String? = null
    private var hardwareEnabled = true
    private val versionPattern = Pattern.compile("Version/(\\S*)")
    /**
     * The greedy group takes everything between Chrome/ and the last " Mobile". versionPattern
     * stops at the first whitespace after Version/.
     */
    private val chromePattern = Pattern.compile("Chrome/(.*) Mobile")

    private fun parseChromeVersion(context: Context?): String? {
        val userAgent = getUserAgentSafe(context)
        if (userAgent == null) {
            return null
        }
        val chromeMatcher = chromePattern.matcher(userAgent)
        return if (chromeMatcher.find()) chromeMatcher.group(1) else null
    }

    private fun parseWebViewVersion(context: Context?): String? {
        val userAgent = getUserAgentSafe(context)
        if (userAgent == null) {
            return null
        }
        val versionMatcher = versionPattern.matcher(userAgent)
        return if (versionMatcher.find()) versionMatcher.group(1) else null
    }

    private fun applyLayerType(webView: WebView?, hardware: Boolean) {
        webView?.setLayerType(if (hardware) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_SOFTWARE, null)
    }

    private fun applyCacheSettings(webView: WebView?) {
        if (webView != null) {
            val settings = webView.settings
            if (settings != null) {
                settings.databaseEnabled = false
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }
    }

    @JvmStatic
    fun destroyWebView(webView: WebView) {
        // Detaches the chrome client, clears state, stops loading and disables JavaScript before
        // calling destroy. Destroy must come last because the WebView is unusable afterwards.
        // clearCache(false) clears only the in-memory cache, not the disk files.
        webView.webChromeClient = null
        webView.clearHistory()
        webView.clearCache(false)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.destroy()
    }

    private fun applyBrowsingSettings(webView: WebView?) {
        if (webView != null) {
            val settings = webView.settings
            if (settings != null) {
                settings.javaScriptCanOpenWindowsAutomatically = false
                settings.loadWithOverviewMode = true
                settings.setSupportZoom(false)
                settings.builtInZoomControls = false
                settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
        }
    }

    @JvmStatic
    fun pauseWebViewIn(root: View?, isFinishing: Boolean) {
        val webView = Views.findView(root, WebView::class.java)
        // When findView returns null, nothing is paused.
        webView?.let { WebViews.onPause(it, isFinishing) }
    }

    @JvmStatic
    fun resumeWebView(webView: WebView) {
        webView.onResume()
    }

    @JvmStatic
    fun resumeWebViewIn(root: View?) {
        val webView = Views.findView(root, WebView::class.java)
        webView?.onResume()
    }

    @JvmStatic
    fun setupAdWebView(webView: WebView?) {
        applyCacheSettings(webView)
        applyBrowsingSettings(webView)
        applyLayerType(webView, hardwareEnabled)
    }

    @AnyThread
    fun getChromeVersion(context: Context?): String? {
        if (chromeVersion == null) {
            chromeVersion = parseChromeVersion(context)
        }
        return chromeVersion
    }

    @AnyThread
    fun getUserAgentSafe(context: Context?): String? {
        return try {
            // A null context throws at !!. That error, like any error from
            // Networking.getUserAgent, is caught and returned as null.
            Networking.getUserAgent(context!!)
        } catch (outOfMemoryError: Throwable) {
            null
        }
    }

    @AnyThread
    @Nullable
    fun getWebViewVersion(context: Context?): String? {
        if (webViewVersion == null) {
            webViewVersion = parseWebViewVersion(context)
        }
        return webViewVersion
    }

    fun setupHardwareWebview(enabled: Boolean) {
        hardwareEnabled = enabled
    }
}
