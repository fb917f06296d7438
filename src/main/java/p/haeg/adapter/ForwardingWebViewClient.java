/*
 * Wraps a WebView's client so URL-carrying callbacks are first reported to an AdResourceListener.
 * After that report, the default WebViewClient behaviour runs, and then the wrapped client, if one
 * is set. For callbacks that return a value, the wrapped client's result replaces the default one.
 * clear() drops both references, after which only the default behaviour runs. When the render
 * process dies, the listener receives a callback that later reports completion and detaches the
 * clients from the WebView.
 */
package p.haeg.adapter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Reports the URLs seen by a WebView to the listener and forwards every callback to the wrapped client.
 */
public class ForwardingWebViewClient extends WebViewClient {

    /**
     * May be null. Every forward checks for null, so a null value leaves only the default
     * WebViewClient behaviour.
     */
    public WebViewClient wrappedClient;
    /**
     * Set to null by clear(). Every report checks for null first.
     */
    public AdResourceListener listener;

    public WebViewClient getWrappedClient() {
        return wrappedClient;
    }

    public ForwardingWebViewClient(@Nullable WebViewClient wrappedClient, @NonNull AdResourceListener listener) {
        this.wrappedClient = wrappedClient;
        this.listener = listener;
    }

    /**
     * This instance stays installed on the WebView until it is replaced, but it stops reporting
     * and forwarding.
     */
    public void clear() {
        this.wrappedClient = null;
        this.listener = null;
    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        if (wrappedClient != null) {
            wrappedClient.doUpdateVisitedHistory(view, url, isReload);
        }
    }

    @Override
    public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        super.onFormResubmission(view, dontResend, resend);
        if (wrappedClient != null) {
            wrappedClient.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        // The listener is notified before the default and wrapped handling, so the URL is reported
        // even if the wrapped client throws.
        if (listener != null) {
            listener.onStringReady(url);
        }
        super.onLoadResource(view, url);
        if (wrappedClient != null) {
            wrappedClient.onLoadResource(view, url);
        }
    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {
        if (listener != null) {
            listener.onStringReady(url);
        }
        super.onPageCommitVisible(view, url);
        if (wrappedClient != null) {
            wrappedClient.onPageCommitVisible(view, url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (listener != null) {
            listener.onStringReady(url);
        }
        super.onPageFinished(view, url);
        if (wrappedClient != null) {
            wrappedClient.onPageFinished(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (listener != null) {
            listener.onStringReady(url);
        }
        super.onPageStarted(view, url, favicon);
        if (wrappedClient != null) {
            wrappedClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Only the requesting host is reported, not a full URL.
        if (request != null && listener != null) {
            listener.onStringReady(request.getHost());
        }
        super.onReceivedClientCertRequest(view, request);
        if (wrappedClient != null) {
            wrappedClient.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This int-based overload reports nothing. The WebResourceRequest overload reports the
        // request Uri.
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (wrappedClient != null) {
            wrappedClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
        if (wrappedClient != null) {
            wrappedClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (request != null && listener != null) {
            // Request-based callbacks report a Uri through onUriReady, while String-based ones use
            // onStringReady.
            listener.onUriReady(request.getUrl());
        }
        super.onReceivedHttpError(view, request, errorResponse);
        if (wrappedClient != null) {
            wrappedClient.onReceivedHttpError(view, request, errorResponse);
        }
    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, @Nullable String account, String args) {
        super.onReceivedLoginRequest(view, realm, account, args);
        if (wrappedClient != null) {
            wrappedClient.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request != null && listener != null) {
            listener.onUriReady(request.getUrl());
        }
        super.onReceivedError(view, request, error);
        if (wrappedClient != null) {
            wrappedClient.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // SSL errors are not reported. The default WebViewClient handling cancels the request
        // before the wrapped client is called.
        super.onReceivedSslError(view, handler, error);
        if (wrappedClient != null) {
            wrappedClient.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // WebView gets the wrapped client's answer when one is set, otherwise the default
        // handler's result.
        boolean handled = super.onRenderProcessGone(view, detail);
        if (wrappedClient != null) {
            handled = wrappedClient.onRenderProcessGone(view, detail);
        }
        // The result is copied into a final local so the lambda can capture it.
        final boolean result = handled;
        if (listener != null) {
            // Whether and when the callback runs is up to the listener. The WebView gets its
            // answer immediately from the return below.
            listener.onResponse(new ListenerCallback(() -> handleRenderProcessGone(result, view, detail)));
        }
        return handled;
    }

    // Detaches the clients from the WebView shortly after the crash has been handled.
    private Boolean handleRenderProcessGone(boolean handled, WebView view, RenderProcessGoneDetail detail) {

        boolean result = handled;

        // Releasing is scheduled rather than run at once. The handled flag is returned unchanged.
        ClassUtils.runDelayed(() -> releaseWebView(view), 10L);

        return result;
    }

    /**
     * The listener is told about completion before the clients are detached. Setting the WebView
     * client to null also stops further callbacks reaching this instance.
     */
    private void releaseWebView(WebView view) {

        if (listener != null) {
            listener.onComplete();
        }

        if (view != null) {
            view.setWebViewClient(null);
            view.setWebChromeClient(null);
        }
    }

    @Override
    public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
        super.onSafeBrowsingHit(view, request, threatType, callback);
        if (wrappedClient != null) {
            wrappedClient.onSafeBrowsingHit(view, request, threatType, callback);
        }
    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {
        super.onScaleChanged(view, oldScale, newScale);
        if (wrappedClient != null) {
            wrappedClient.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        super.onTooManyRedirects(view, cancelMsg, continueMsg);
        if (wrappedClient != null) {
            wrappedClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        super.onUnhandledKeyEvent(view, event);
        if (wrappedClient != null) {
            wrappedClient.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // The default answer is used only when there is no wrapped client.
        boolean result = super.shouldOverrideKeyEvent(view, event);
        if (wrappedClient != null) {
            result = wrappedClient.shouldOverrideKeyEvent(view, event);
        }
        return result;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (request != null && listener != null) {
            listener.onUriReady(request.getUrl());
        }
        // Example: the default returns false; if the wrapped client returns true, that true is
        // returned and the WebView does not load the URL itself.
        boolean result = super.shouldOverrideUrlLoading(view, request);
        if (wrappedClient != null) {
            result = wrappedClient.shouldOverrideUrlLoading(view, request);
        }
        return result;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (listener != null) {
            listener.onStringReady(url);
        }
        boolean result = super.shouldOverrideUrlLoading(view, url);
        if (wrappedClient != null) {
            result = wrappedClient.shouldOverrideUrlLoading(view, url);
        }
        return result;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request != null && listener != null) {
            listener.onUriReady(request.getUrl());
        }
        // The wrapped client's response wins, even when it is null. A null response lets the
        // WebView load the resource normally.
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, request);
        if (wrappedClient != null) {
            webResourceResponse = wrappedClient.shouldInterceptRequest(view, request);
        }
        return webResourceResponse;
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        if (listener != null) {
            listener.onStringReady(url);
        }
        WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, url);
        if (wrappedClient != null) {
            webResourceResponse = wrappedClient.shouldInterceptRequest(view, url);
        }
        return webResourceResponse;
    }
}
