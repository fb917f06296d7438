/*
 * Wraps a WebChromeClient so a listener can observe page content while the wrapped client keeps
 * working. Each override first runs the base WebChromeClient behaviour and then forwards the same
 * arguments to the delegate when one is set. For methods with a result, the delegate's value wins,
 * and the base value is returned only when no delegate is set. Two callbacks also hand strings to
 * the listener: the page URL in onJsBeforeUnload and the page title in onReceivedTitle. After
 * release both references are null, so later callbacks run only the base behaviour.
 */
package p.haeg.adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebChromeClientDelegate extends WebChromeClient {
    /**
     * Optional wrapped client; while null, only base behaviour runs.
     */
    public WebChromeClient delegate;
    /**
     * Receives strings surfaced by the page; it is checked for null before each use because
     * release clears it.
     */
    public AdResourceListener listener;

    public WebChromeClientDelegate(@Nullable WebChromeClient delegate, @NonNull AdResourceListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }


    public WebChromeClient getDelegate() {
        return delegate;
    }

    /**
     * Drops both references but does not detach this client from any WebView it is installed on.
     */
    public void release() {
        delegate = null;
        listener = null;
    }

    @Override
    @Nullable
    public Bitmap getDefaultVideoPoster() {
        // The base value is always computed but discarded whenever a delegate exists.
        Bitmap bitmap = super.getDefaultVideoPoster();
        return delegate != null ? delegate.getDefaultVideoPoster() : bitmap;
    }

    @Override
    @Nullable
    public View getVideoLoadingProgressView() {
        View view = super.getVideoLoadingProgressView();
        return delegate != null ? delegate.getVideoLoadingProgressView() : view;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // Both the base class and the delegate receive the same callback object.
        super.getVisitedHistory(callback);
        if (delegate != null) {
            delegate.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        // Closing is reported to the base class and then to the delegate, in that order.
        super.onCloseWindow(window);
        if (delegate != null) {
            delegate.onCloseWindow(window);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Base handling runs even when the delegate's answer is the one returned.
        boolean result = super.onConsoleMessage(consoleMessage);
        return delegate != null ? delegate.onConsoleMessage(consoleMessage) : result;
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        super.onConsoleMessage(message, lineNumber, sourceID);
        if (delegate != null) {
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    @Override
    public boolean onCreateWindow(
            WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        boolean result = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        // In WebView a true result means the client takes over creating the new window through
        // resultMsg, so with a delegate its decision alone governs.
        return delegate != null ? delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg) : result;
    }

    @Override
    public void onExceededDatabaseQuota(
            String url,
            String databaseIdentifier,
            long quota,
            long estimatedDatabaseSize,
            long totalQuota,
            WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(
                url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        // All five size and quota arguments and the updater pass through unchanged.
        if (delegate != null) {
            delegate.onExceededDatabaseQuota(
                    url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
        if (delegate != null) {
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(
            String origin, GeolocationPermissions.Callback callback) {
        // The origin and its permission callback go to the delegate; with no delegate only the
        // base class sees the prompt.
        super.onGeolocationPermissionsShowPrompt(origin, callback);
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        super.onHideCustomView();
        if (delegate != null) {
            delegate.onHideCustomView();
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The delegate's boolean decides whether the alert counts as handled; without one the base
        // result is used.
        boolean resultValue = super.onJsAlert(view, url, message, result);
        return delegate != null ? delegate.onJsAlert(view, url, message, result) : resultValue;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        boolean resultValue = super.onJsBeforeUnload(view, url, message, result);
        // The listener sees the URL before the delegate runs, whether or not a delegate is set.
        if (null != listener) {
            listener.onStringReady(url);
        }
        return delegate != null ? delegate.onJsBeforeUnload(view, url, message, result) : resultValue;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        boolean resultValue = super.onJsConfirm(view, url, message, result);
        return delegate != null ? delegate.onJsConfirm(view, url, message, result) : resultValue;
    }

    @Override
    public boolean onJsPrompt(
            WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        boolean resultValue = super.onJsPrompt(view, url, message, defaultValue, result);
        return delegate != null ? delegate.onJsPrompt(view, url, message, defaultValue, result) : resultValue;
    }

    @Override
    public boolean onJsTimeout() {
        // The JavaScript timeout decision follows the delegate when one is present.
        boolean resultValue = super.onJsTimeout();
        return delegate != null ? delegate.onJsTimeout() : resultValue;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Permission requests reach the delegate after base handling, with the same request
        // object.
        super.onPermissionRequest(request);
        if (delegate != null) {
            delegate.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        super.onPermissionRequestCanceled(request);
        if (delegate != null) {
            delegate.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress values, 0 to 100 in WebView, are forwarded unchanged.
        super.onProgressChanged(view, newProgress);
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);
        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The title is reported to the listener before the delegate sees it; a null title is
        // passed through as is.
        if (null != listener) {
            listener.onStringReady(title);
        }
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        super.onReceivedTouchIconUrl(view, url, precomposed);
        if (delegate != null) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    @Override
    public void onRequestFocus(WebView view) {
        // Focus requests go to the base class first, then to the delegate.
        super.onRequestFocus(view);
        if (delegate != null) {
            delegate.onRequestFocus(view);
        }
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        boolean result = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // When a delegate is set, its result is returned.
        return delegate != null ? delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams) : result;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // Covers the two-argument form; the overload below also forwards the requested
        // orientation.
        if (null != delegate) {
            delegate.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
        super.onShowCustomView(view, requestedOrientation, callback);
        if (null != delegate) {
            delegate.onShowCustomView(view, requestedOrientation, callback);
        }
    }
}
