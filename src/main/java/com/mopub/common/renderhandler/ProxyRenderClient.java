/*
 * Wraps a WebViewClient, or a shared plain WebViewClient when given null, and forwards page,
 * resource, error, interception and URL-loading callbacks to it. A dead renderer is handled here,
 * whatever the wrapped client does: the event is logged, and the wrapped client still gets first
 * say. Callbacks not overridden here go to WebViewClient's own defaults, not to the wrapped
 * client.
 */
package com.mopub.common.renderhandler;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.mopub.common.util.Views;
import com.mopub.garlavel.logs.TechEventsLoggerDelegate;

/**
 * Simple decorator wrapper for clients to handle webview crashes & exceptions
 */
@TargetApi(Build.VERSION_CODES.O)
public class ProxyRenderClient extends WebViewClient {
    /**
     * Stands in when no client is supplied, so every forwarded call has a non-null target that
     * runs the platform's default behaviour.
     */
    private static final WebViewClient defaultClient = new WebViewClient();
    private final WebViewClient decoratedClient;

    public ProxyRenderClient(@Nullable WebViewClient decoratedClient) {
        if (decoratedClient == null) {
            this.decoratedClient = defaultClient;
        } else {
            this.decoratedClient = decoratedClient;
        }
    }

    /**
     * Used to restore the original client when unwrapping; for a wrapper built with null this
     * returns the shared default rather than null.
     */
    public WebViewClient getDecoratedClient() {
        return decoratedClient;
    }

    @Override
    public void onLoadResource(WebView view, String s) {
        decoratedClient.onLoadResource(view, s);
    }

    @Override
    public void onPageFinished(WebView view, String s) {
        decoratedClient.onPageFinished(view, s);
    }

    @Override
    public void onPageStarted(WebView view, String s, Bitmap favicon) {
        decoratedClient.onPageStarted(view, s, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        decoratedClient.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // If the wrapped client reports it handled the gone renderer, only the crash flag is
        // logged and the view is left untouched.
        if (decoratedClient.onRenderProcessGone(view, detail)) {
            TechEventsLoggerDelegate.getINSTANCE().trackRenderProcessGoneEvent(detail.didCrash());
            return true;
        }

        // Otherwise the WebView is detached and destroyed, because it cannot be used once its
        // renderer is gone. Returning true in both paths tells the platform the loss was handled,
        // so the app process is not killed.
        if (view != null) {
            Views.removeFromParent(view);
            view.destroy();
        }
        TechEventsLoggerDelegate.getINSTANCE().trackRenderProcessGoneEvent(detail.didCrash());
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return decoratedClient.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return decoratedClient.shouldOverrideUrlLoading(view, url);
    }
}
