/*
 * Contract for reacting to block-rule matches found in an ad's web views and for recording which
 * block reasons were applied and which were reported. Every web view arrives as a WeakReference,
 * so implementations must cope with it having been collected.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.rentatia.sdk.engine.AdBlockReason;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public interface WebViewController {

    void onAutoplayUrl(@NonNull String url);

    void runBlockedActions(@NonNull WeakReference<WebView> webView, @NonNull List<BlockMatch> blocks, @NonNull CancellableTask next);

    void processBlockedUrls(@NonNull WeakReference<WebView> webView, @NonNull List<BlockMatch> reports, boolean blockImmediately, boolean fromObserver);

    void onUrlsBlocked(@NonNull WeakReference<WebView> webView);

    void reportBlockedAndSent(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockedReasons, @NonNull Set<AdBlockReason> reportedReasons);

    void markUrlsBlocked(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockedReasons);
}
