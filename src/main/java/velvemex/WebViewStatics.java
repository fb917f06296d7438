/*
 * Static pass-throughs to framework WebView and TracingController methods, gathered in one class.
 * The getters, isTracing and stopTracing return the framework's own result unchanged.
 */
package velvemex;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import webkitapi.TracingOptions;

/**
 * Static wrappers around the framework WebView and TracingController APIs.
 */
public class WebViewStatics {
    @NonNull
    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    @NonNull
    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    /**
     * Returns the looper of the thread the WebView is bound to; calls on that WebView belong on
     * this looper's thread.
     */
    @NonNull
    public static Looper getWebViewLooper(@NonNull WebView webView) {
        return webView.getWebViewLooper();
    }

    public static boolean isTracing(@NonNull TracingController tracingController) {
        return tracingController.isTracing();
    }

    /**
     * WebView.setDataDirectorySuffix must run before the process first uses WebView; a later call
     * throws IllegalStateException.
     */
    public static void setDataDirSuffix(@NonNull String basePrefixPath) {
        WebView.setDataDirectorySuffix(basePrefixPath);
    }

    public static void startTracing(@NonNull TracingController tracingController, @NonNull TracingOptions config) {
        TracingConfigFactory.newTracingConfigBuilder();
        throw null;
    }

    /**
     * The stream and executor go to the framework unchanged, and its boolean result is passed back
     * as is.
     */
    public static boolean stopTracing(@NonNull TracingController tracingController, @Nullable OutputStream outputStream, @NonNull Executor executor) {
        return tracingController.stop(outputStream, executor);
    }
}
