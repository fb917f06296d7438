/*
 * Holds fixed JavaScript snippets for WebView events, returned either raw or as a javascript: URL.
 */
package com.miteza.common.util;

import androidx.annotation.NonNull;

/**
 * JavaScript callbacks to run in a WebView.
 */
public enum JavaScriptWebViewCallbacks {
    WEB_VIEW_DID_APPEAR("webviewDidAppear();"),
    WEB_VIEW_DID_CLOSE("webviewDidClose();");

    @NonNull
    private final String javascript;

    JavaScriptWebViewCallbacks(@NonNull final String javascript) {
        this.javascript = javascript;
    }

    public String getJavascript() {
        return javascript;
    }

    /**
     * For WEB_VIEW_DID_APPEAR this yields javascript:webviewDidAppear();
     */
    public String getUrl() {
        return "javascript:" + javascript;
    }
}
