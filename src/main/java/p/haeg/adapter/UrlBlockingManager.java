/*
 * Screens URLs seen in an ad WebView with a BlockRuleMatcher and tells a WebViewController what to
 * block, report or treat as autoplay. handledUrls records every URL taken into handleUrlArray, so
 * each URL is rule-checked at most once until a reset. clickedUrls records the URLs a rule acted
 * on. handleUrls and handleUrlsJson both feed handleUrlArray, which returns true when a URL in the
 * batch was blocked. When block actions are needed, reporting is deferred into a CancellableTask
 * handed to the controller; otherwise reports and notices are sent at once. resetState clears the
 * sets and rules for reuse, and releaseAll also drops the controller and matcher.
 */
package p.haeg.adapter;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdBlockReason;
import com.rentatia.sdk.engine.AdStateResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UrlBlockingManager {
    /**
     * Filled only in handleUrlArray for URLs a rule acted on, at the point the URL is already in
     * handledUrls.
     */
    public final SynchronizedSet<String> clickedUrls = new SynchronizedSet<>();
    /**
     * URLs are added before any rule check, so a URL is never checked again on later calls,
     * whatever its result, until resetState or releaseAll.
     */
    public SynchronizedSet<String> handledUrls = new SynchronizedSet<>();
    public AdStateResult adStateResult;
    public BlockRuleMatcher ruleEngine;
    public WebViewController webViewController;

    public AdStateResult getAdStateResult() {
        return adStateResult;
    }

    public boolean handleUrls(@NonNull WeakReference<WebView> webView, @NonNull Set<String> urls) {
        if (webView == null || webView.get() == null || urls == null || urls.isEmpty()) {
            return false;
        }
        // Works on a copy so the caller's set is untouched. Example: urls {a, b} with a already
        // handled gives the array [{"url":"b"}].
        Set<String> items = new HashSet<>(urls);
        items.removeAll(handledUrls.getItems());
        if (items.isEmpty()) {
            return false;
        }
        try {
            JSONArray jsonArray = new JSONArray();
            for (String value : items) {
                JSONObject obj = new JSONObject();
                obj.put("url", value);
                jsonArray.put(obj);
            }
            return handleUrlArray(webView, jsonArray);
        } catch (JSONException ignored) {
        }
        return false;
    }

    public void handleUrlsJson(@NonNull WeakReference<WebView> webView, @NonNull String json) {
        // A payload starting with "null" and any unparseable JSON are both dropped silently.
        if (webView == null || json.startsWith("null")) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            handleUrlArray(webView, array);
        } catch (JSONException ignored) {
        }
    }

    public boolean handleUrlArray(@NonNull WeakReference<WebView> webView, @NonNull JSONArray array) {
        if (webView == null || webView.get() == null || array.length() < 1) {
            return false;
        }
        boolean blockedClicks = false;
        try {
            Set<String> handledItems = new HashSet<>();
            JSONArray processedArray = new JSONArray();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String url = object.optString("url");
                // handledUrls is updated only after this loop, so a URL repeated in the array goes
                // into processedArray once per occurrence, while the set keeps one copy.
                if (!handledUrls.contains(url)) {
                    handledItems.add(url);
                    processedArray.put(array.getJSONObject(i));
                }
            }
            // Every URL was handled before, so the controller is not called at all.
            if (handledItems.isEmpty()) {
                return false;
            }
            handledUrls.addAll(handledItems);

            Set<AdBlockReason> blockedReasons = new HashSet<>();
            Set<AdBlockReason> reportedReasons = new HashSet<>();
            List<BlockMatch> blocksToHandle = new ArrayList<>();
            List<BlockMatch> reportsToHandle = new ArrayList<>();
            boolean blockResults = false;
            for (int i = 0; i < processedArray.length(); i++) {
                JSONObject candidate = processedArray.getJSONObject(i);
                String url = candidate.optString("url");
                String type = candidate.optString("type");
                // Within one call this catches a repeat of a URL acted on earlier in the same
                // array; it counts as blocked without another rule check.
                if (clickedUrls.contains(url)) {
                    blockedClicks = true;
                    continue;
                }
                // Reached after releaseAll; false is returned even though this batch's URLs are
                // already recorded in handledUrls.
                if (null == ruleEngine) {
                    return false;
                }
                // The rule check gets null for a missing type, while the local type defaults to an
                // empty string.
                BlockMatch blockMatch = ruleEngine.checkUrl(url, candidate.optString("type", null));
                // Any other action leaves the URL out of clickedUrls and queues nothing.
                switch (blockMatch.resolveAction()) {
                    // Reported and sent but not blocked, so blockedClicks stays as it was.
                    case REPORT_AND_SEND:
                        clickedUrls.add(url);
                        reportedReasons.add(blockMatch.getBlockReason());
                        reportsToHandle.add(blockMatch);
                        break;
                    case BLOCK_AND_SEND:
                        clickedUrls.add(url);
                        blocksToHandle.add(blockMatch);
                        blockedReasons.add(blockMatch.getBlockReason());
                        blockedClicks = true;
                        break;
                    case BLOCK_ONLY:
                        clickedUrls.add(url);
                        blockedClicks = true;
                        // blockResults is acted on only in the branch without block matches.
                        blockResults = true;
                        break;
                }
                // The autoplay notice is independent of the rule result and goes out for each URL
                // not skipped as a repeat.
                if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("autoplay") && null != webViewController) {
                    webViewController.onAutoplayUrl(url);
                }
            }
            // Without a controller the sets are still updated and the result computed, but no one
            // is notified.
            if (null == webViewController) {
                return blockedClicks;
            }
            if (!blocksToHandle.isEmpty()) {
                // Reports, marking as blocked and the reason summary are all deferred into a task
                // that the controller receives with the block matches; cancelling the task drops
                // them.
                webViewController.runBlockedActions(webView, blocksToHandle, new CancellableTask(() -> notifyResults(reportsToHandle, webView, blockedReasons, reportedReasons)));
            } else {
                // No block matches here, so blockedReasons is empty when reportBlockedAndSent is
                // called below.
                if (!reportsToHandle.isEmpty()) {
                    webViewController.processBlockedUrls(webView, reportsToHandle, false, false);
                }
                if (blockResults) {
                    webViewController.onUrlsBlocked(webView);
                }
                if (!reportedReasons.isEmpty()) {
                    webViewController.reportBlockedAndSent(webView, blockedReasons, reportedReasons);
                }
            }
        } catch (JSONException e) {
            SdkLogger.logException(e);
        }
        // Also returned when a JSON error stops the loop partway through.
        return blockedClicks;
    }

    private void notifyResults(List reportsToHandle, WeakReference webView, Set blockedReasons, Set reportedReasons) {
        // Checked again when the task runs, since releaseAll may have cleared the controller in
        // the meantime.
        if (null == webViewController) {
            return;
        }
        if (!reportsToHandle.isEmpty()) {
            webViewController.processBlockedUrls(webView, reportsToHandle, false, false);
        }
        if (!blockedReasons.isEmpty()) {
            // Only this deferred path sets BLOCKED, when BLOCK_AND_SEND reasons exist; resetState
            // and releaseAll set it back to UNKNOWN.
            adStateResult = AdStateResult.BLOCKED;
            webViewController.markUrlsBlocked(webView, blockedReasons);
        }
        if (!reportedReasons.isEmpty()) {
            webViewController.reportBlockedAndSent(webView, blockedReasons, reportedReasons);
        }
    }

    public UrlBlockingManager(@Nullable BlockRuleMatcher ruleEngine, @NonNull WebViewController webViewController) {
        if (ruleEngine == null) {
            // A null matcher is replaced by a default one so rule checks work right after
            // construction.
            ruleEngine = new BlockRuleMatcher();
        }
        this.ruleEngine = ruleEngine;
        this.webViewController = webViewController;
        this.adStateResult = AdStateResult.UNKNOWN;
    }

    public void resetState() {
        clickedUrls.clear();
        handledUrls.clear();
        // Requires a non-null ruleEngine, so it must not follow releaseAll; the matcher instance
        // is kept here, with only its rules cleared.
        ruleEngine.clearRules();
        adStateResult = AdStateResult.UNKNOWN;
    }

    public void releaseAll() {
        webViewController = null;
        clickedUrls.clear();
        handledUrls.clear();
        ruleEngine.resetRules();
        // After this, new URLs in handleUrlArray are recorded as handled but no rule checks them.
        ruleEngine = null;
        adStateResult = AdStateResult.UNKNOWN;
    }
}
