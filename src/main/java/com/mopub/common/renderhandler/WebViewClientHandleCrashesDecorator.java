/*
 * Process-wide singleton that installs and removes ProxyRenderClient on WebViews and can tie a
 * WebView's renderer priority to it. init must run first to set the priority flag; every other
 * public method calls checkInited and does nothing below API 26 (O), since getWebViewClient and
 * the renderer-priority calls need that level. The hierarchy methods take any View and pass either
 * the view itself or the WebView found under it to the single-WebView methods.
 */
package com.mopub.common.renderhandler;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.miteza.utils.Views;
import com.mopub.garlavel.MopubAssert;

/**
 * see {@link ProxyRenderClient}<br/>
 * Must be inited before use
 */
public class WebViewClientHandleCrashesDecorator {
    private static WebViewClientHandleCrashesDecorator instance;
    private boolean rendererPriorityEnabled;
    private boolean inited = false;

    private WebViewClientHandleCrashesDecorator() {}

    /**
     * Reports through MopubAssert.fail when init has not been called; rendererPriorityEnabled
     * would otherwise still hold its default of false.
     */
    private void checkInited() {
        if (!inited) {
            MopubAssert.fail("WebViewClientHandleCrashesDecorator must be inited before use");
        }
    }

    @NonNull
    public static WebViewClientHandleCrashesDecorator get() {
        if (instance == null) {
            synchronized (WebViewClientHandleCrashesDecorator.class) {
                if (instance == null) {
                    instance = new WebViewClientHandleCrashesDecorator();
                }
            }
        }
        return instance;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void decorateClientIfNeeded(WebView webView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        checkInited();

        WebViewClient client = webView.getWebViewClient();

        if (client instanceof ProxyRenderClient) {
            return;
        }

        webView.setWebViewClient(new ProxyRenderClient(client));

        if (rendererPriorityEnabled) {
            try {
                // Bound priority, with the second argument true so the binding is waived while the
                // view is not visible; a NullPointerException here is reported instead of
                // propagating.
                webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true);
            } catch (NullPointerException e) {
                MopubAssert.fail(e);
            }
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    public void decorateInHierarchy(View component) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        checkInited();

        if (component instanceof WebView) {
            decorateClientIfNeeded((WebView) component);
        } else {
            WebView w = Views.findView(component, WebView.class);
            if (w != null) {
                decorateClientIfNeeded(w);
            }
        }
    }

    /**
     * Can be called again to change the flag; only the flag is replaced and already decorated
     * WebViews keep their policy.
     */
    public void init(boolean rendererPriorityEnabled) {
        this.rendererPriorityEnabled = rendererPriorityEnabled;
        inited = true;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void undecorateClientIfNeeded(WebView webView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        checkInited();

        if (rendererPriorityEnabled) {
            try {
                webView.setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, false);
            } catch (NullPointerException e) {
                MopubAssert.fail(e);
            }
        }

        if (webView.getWebViewClient() instanceof ProxyRenderClient) {
            webView.setWebViewClient(((ProxyRenderClient) webView.getWebViewClient()).getDecoratedClient());
        }
    }

    @TargetApi(Build.VERSION_CODES.O)
    public void undecorateInHierarchy(View component) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;
        checkInited();

        if (component instanceof WebView) {
            undecorateClientIfNeeded((WebView) component);
        } else {
            WebView w = Views.findView(component, WebView.class);
            if (w != null) {
                undecorateClientIfNeeded(w);
            }
        }
    }
}
