/*
 * Declares what a controller for ad web views must offer: lifecycle calls, settings for a
 * listener, a timeout and a callback set, loading a URL, attaching a web view, injecting a parser
 * script, and sending matched block events to a web view held by weak reference.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.List;

public interface WebViewAdController {

    void start();

    void stop();

    void pause();

    void clear();

    void setListener(@NonNull Stoppable listener);

    void setTimeout(long timeout);

    void loadUrl(@Nullable String controllerUrl);

    void injectScript(@Nullable WeakReference<WebView> wvRef, @Nullable String parserScript);

    void attachWebView(@Nullable WeakReference<WebView> wvRef);

    void setCallback(@NonNull SynchronizedSet<String> callback);

    void sendEvents(@Nullable WeakReference<WebView> wvRef, @NonNull List<BlockMatch> events,
                    @NonNull CancellableTask eventSender);

    /**
     * Same as sendEvents, plus two flags, and the task may be null.
     */
    void sendEventsWithOptions(
            @Nullable WeakReference<WebView> wvRef,
            @NonNull List<BlockMatch> events,
            boolean blockImmediately,
            boolean fromObserver,
            @Nullable CancellableTask eventWrapper
    );
}
