/*
 * Tracks whether one ad shown in a WebView counts as blocked by combining its own flag with a
 * UrlBlockingManager's result. It acts as the manager's WebViewController: URL matches come back
 * through runBlockedActions, processBlockedUrls, onUrlsBlocked and markUrlsBlocked. These are
 * passed on to an optional WebViewAdController verifier and to the BlockListener. prepare() resets
 * state for reuse, attach() sets the verifier, start() and stop() drive it, and release() drops
 * the WebView and the verifier.
 */
package p.haeg.adapter;

import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;

public class AdBlocker implements WebViewController {

    public final BlockListener listener;
    public final UrlBlockingManager urlBlocking;
    public WebViewAdController verifier;
    /**
     * Starts as an empty reference, so checkBlocked and release work before setWebView is called.
     */
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);
    public AdStateResult stateResult = AdStateResult.UNKNOWN;
    public boolean typeExtracted;

    public AdBlocker(@NonNull BlockListener listener, @NonNull AdFormat adFormat, @Nullable Object ad,
                     @Nullable BlockRuleMatcher ruleSet, boolean inBannerService) {
        this.listener = listener;
        // Passes this object as the manager's controller, so the manager's callbacks arrive on the
        // override methods below.
        this.urlBlocking = new UrlBlockingManager(ruleSet, this);
    }

    public void prepare() {
        urlBlocking.resetState();
        stateResult = AdStateResult.UNKNOWN;
        typeExtracted = false;
    }

    /**
     * start, stop and the blocked-URL callbacks skip the verifier while it is null.
     */
    public void attach(@Nullable Object adAdapter, @Nullable WebViewAdController verifier) {
        this.verifier = verifier;
    }

    public void setWebView(@Nullable WebView webView) {
        webViewRef = new WeakReference<>(webView);
    }

    public void start() {
        if (verifier != null) {
            verifier.start();
        }
    }

    public void stop() {
        if (verifier != null) {
            verifier.stop();
        }
    }

    public void block() {
        stateResult = AdStateResult.BLOCKED;
    }

    /**
     * Any timeout, including a null time, sets the state to BLOCKED.
     */
    public void onTimeout(@Nullable Long time) {
        block();
    }

    public boolean checkBlocked(@NonNull Set<String> urls) {
        return checkBlocked(webViewRef, urls);
    }

    /**
     * The reference is passed on as it is, so a WebView that has already been collected is left to
     * the manager.
     */
    public boolean checkBlocked(@NonNull WeakReference<WebView> webView, @NonNull Set<String> urls) {
        return urlBlocking.handleUrls(webView, urls);
    }

    @NonNull
    public AdStateResult getStateResult() {
        // Combines the local flag with the manager's result using AdStateResult's merge rule. For
        // example, after onTimeout the local part is BLOCKED even if no URL matched.
        return AdStateResult.getMergedStateResult(stateResult, urlBlocking.getAdStateResult());
    }

    public void release() {
        urlBlocking.releaseAll();
        verifier = null;
        // Clears the current reference rather than replacing it. A later checkBlocked(urls)
        // therefore passes an empty reference.
        webViewRef.clear();
        stateResult = AdStateResult.UNKNOWN;
    }

    @Override
    public void onAutoplayUrl(@NonNull String url) {
        // Fires onAdTypeExtracted at most once between calls to prepare(). Later autoplay URLs are
        // ignored until prepare resets the flag.
        if (!typeExtracted) {
            typeExtracted = true;
            listener.onAdTypeExtracted();
        }
    }

    @Override
    public void runBlockedActions(@NonNull WeakReference<WebView> webView, @NonNull List<BlockMatch> blocks, @NonNull CancellableTask next) {
        // With a verifier, running next is left to the verifier. Without one, next runs at once,
        // and any exception it throws is logged, not rethrown.
        if (verifier != null) {
            verifier.sendEvents(webView, blocks, next);
        } else {
            try {
                next.call();
            } catch (Exception e) {
                SdkLogger.logException(e);
            }
        }
    }

    @Override
    public void processBlockedUrls(@NonNull WeakReference<WebView> webView, @NonNull List<BlockMatch> reports, boolean blockImmediately, boolean fromObserver) {
        // Without a verifier these reports go nowhere.
        if (verifier != null) {
            verifier.sendEventsWithOptions(webView, reports, blockImmediately, fromObserver, null);
        }
    }

    @Override
    public void onUrlsBlocked(@NonNull WeakReference<WebView> webView) {
        block();
    }

    @Override
    public void reportBlockedAndSent(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockedReasons, @NonNull Set<AdBlockReason> reportedReasons) {
        listener.onReport(webView, blockedReasons, reportedReasons);
    }

    @Override
    public void markUrlsBlocked(@NonNull WeakReference<WebView> webView, @NonNull Set<AdBlockReason> blockedReasons) {
        // Sets the local flag before notifying, so a listener that calls getStateResult already
        // sees the blocked state.
        block();
        listener.onAdBlocked(webView, blockedReasons);
    }
}
