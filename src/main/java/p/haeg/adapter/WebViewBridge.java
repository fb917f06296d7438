/*
 * Contract for a WebView-based tracking module: attach a WebView under a module id, check feature
 * sets, process event arrays and evaluate scripts, plus pause, resume, release and start or stop
 * tracking.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Set;

import org.json.JSONArray;

public interface WebViewBridge {
    boolean validateFeatures(@NonNull WeakReference<WebView> weakWebView, @NonNull Set<String> moduleFeatures);

    boolean processEvents(@NonNull WeakReference<WebView> adView, @NonNull JSONArray modEvents);

    void evaluateScript(@Nullable WeakReference<WebView> webView, @Nullable String script);

    void pause();

    void attachWebView(@NonNull WeakReference<WebView> webView, @NonNull String moduleId);

    void resume();

    void release();

    void startTracking();

    void stopTracking();
}
