/*
 * Configures, tears down, pauses and resumes Android WebViews, and reads the device's default
 * WebView user agent along with version strings taken from it. getUserAgent caches the agent in a
 * static field, and getUserAgentSafe wraps it so that any throwable becomes null. The two version
 * getters parse that safe result with regexes and cache only a non-null match. setupAdWebView
 * combines the cache, layout and layer helpers, taking its layer choice from the static flag set
 * by setupHardwareWebview, so that flag must be set before a WebView is set up.
 */
package com.mopub.common.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miteza.utils.Views;
import com.mopub.garlavel.MopubAssert;
import com.mopub.mobileads.util.WebViews;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebViewUtils {

    /**
     * Cached default user agent; an empty string means it was never read or the read failed, so
     * the next getUserAgent call tries again.
     */
    private static String userAgent;
    /**
     * Layer choice used by setupAdWebView; it stays false, giving a software layer, until
     * setupHardwareWebview stores true.
     */
    private static boolean hardwareAccelerated;
    private static String webViewVersion;
    private static String chromeVersion;

    /**
     * Captures the run of non-space characters after "Version/", so "Version/4.0 Chrome/90.0
     * Mobile Safari" gives "4.0".
     */
    private static Pattern versionPattern = Pattern.compile("Version/(\\S*)");
    /**
     * Greedy capture from "Chrome/" up to the last " Mobile", so the agent above gives "90.0".
     */
    private static Pattern chromeVersionPattern = Pattern.compile("Chrome/(.*) Mobile");

    private static String parseChromeVersion(Context context) {
        // Goes through the safe getter so a WebView failure yields null here instead of an
        // exception.
        final String userAgent = getUserAgentSafe(context);
        if (userAgent == null) {
            return null;
        }

        final Matcher chromeMatcher = chromeVersionPattern.matcher(userAgent);
        if (chromeMatcher.find()) {
            return chromeMatcher.group(1);
        }

        return null;
    }

    private static String parseWebViewVersion(Context context) {
        final String userAgent = getUserAgentSafe(context);
        if (userAgent == null) {
            return null;
        }

        final Matcher versionMatcher = versionPattern.matcher(userAgent);
        if (versionMatcher.find()) {
            return versionMatcher.group(1);
        }

        return null;
    }

    /**
     * Clients are detached first so no callbacks reach them during teardown, and destroy comes
     * last because the WebView can't be used after it; clearCache(false) drops only the in-memory
     * cache.
     */
    public static void destroyWebView(@NonNull final WebView webView) {
        webView.setWebViewClient(null);
        webView.setWebChromeClient(null);
        webView.clearHistory();
        webView.clearCache(false);
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        webView.destroy();
    }

    @AnyThread
    @Nullable
    public static String getChromeVersion(final Context context) {
        // A null parse result isn't cached, so the user agent is parsed again on the next call.
        if (chromeVersion == null) {
            chromeVersion = parseChromeVersion(context);
        }
        return chromeVersion;
    }

    @AnyThread
    public static String getUserAgent(final Context context) {
        if (TextUtils.isEmpty(userAgent)) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable error) {
                // Stored as empty rather than null so the isEmpty check retries the read on the
                // next call.
                userAgent = "";

                final String errorMessage = error.getMessage() != null ? error.getMessage() : "";
                // On Android P and later a disabled WebView makes this return null; errors naming
                // a WebView package or a missing WebView are reported through MopubAssert and the
                // empty string is returned; any other throwable is rethrown.
                if (error instanceof IllegalStateException &&
                        errorMessage.contains("WebView is disabled") &&
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    return null;
                }
                else if (errorMessage.contains("com.google.android.webview") ||
                        errorMessage.contains("com.android.chrome") ||
                        errorMessage.contains("No WebView installed")) {
                    MopubAssert.fail(error);
                }
                else {
                    throw error;
                }
            }
        }

        return userAgent;
    }

    @AnyThread
    @Nullable
    public static String getUserAgentSafe(final Context context) {
        // Any throwable, including one rethrown by getUserAgent, becomes null.
        try {
            return getUserAgent(context);
        } catch (Throwable ignored) {
            return null;
        }
    }

    @AnyThread
    @Nullable
    public static String getWebViewVersion(final Context context) {
        if (webViewVersion == null) {
            webViewVersion = parseWebViewVersion(context);
        }
        return webViewVersion;
    }

    public static void hardwareWebView(final WebView webView, final boolean value) {
        webView.setLayerType(value ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    public static void noCacheWebView(final WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setDatabaseEnabled(false);
        settings.setAppCacheEnabled(false);
        // LOAD_NO_CACHE sends every load to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
    }

    public static void optimizeWebView(final WebView webView) {
        final WebSettings settings = webView.getSettings();
        // Keeps window.open() from opening windows automatically.
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Zoom out to fit the content width
        settings.setLoadWithOverviewMode(true);
        // Do not allow zoom
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Single column
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * Pauses or resumes a WebView through {@link WebViews#onPause(WebView, boolean)}.
     *
     * @param webView the WebView to affect.
     * @param pause   true to pause, false to resume.
     */
    public static void pauseWebView(WebView webView, final boolean pause) {
        WebViews.onPause(webView, pause);
    }

    /**
     * Pauses the WebView found in a given view hierarchy through {@link #pauseWebView(WebView, boolean)}.
     *
     * @param view  the basis for traversing down the view hierarchy to find a WebView.
     * @param pause true to pause, false to resume.
     */
    public static void pauseWebViewIn(View view, final boolean pause) {
        // Does nothing when the hierarchy holds no WebView.
        final WebView webView = Views.findView(view, WebView.class);
        if (webView != null) {
            pauseWebView(webView, pause);
        }
    }

    /**
     * Resumes a WebView.
     *
     * @param webView the WebView to resume.
     * @see {@link WebView#onResume()}
     */
    public static void resumeWebView(final WebView webView) {
        webView.onResume();
    }

    /**
     * Resumes the WebView found in a given view hierarchy.
     *
     * @param view the basis for traversing down the view hierarchy to find a WebView.
     * @see {@link WebView#onResume()} for more info on how a WebView is resumed.
     */
    public static void resumeWebViewIn(View view) {
        final WebView webView = Views.findView(view, WebView.class);
        if (webView != null) {
            resumeWebView(webView);
        }
    }

    public static void setupAdWebView(final WebView webView) {
        noCacheWebView(webView);
        optimizeWebView(webView);
        // Uses whatever flag setupHardwareWebview last stored, false by default.
        hardwareWebView(webView, hardwareAccelerated);
    }

    public static void setupHardwareWebview(final boolean value) {
        hardwareAccelerated = value;
    }
}
