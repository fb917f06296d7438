/*
 * Routes WebView load calls through one static gatekeeper. Before a load, it wraps the view's
 * current WebViewClient in a ProxyRenderClient and, when analytics are on, records which client
 * classes were replaced. Feature and experiment flags are read once in the static initializer and
 * stay fixed after that. Each public load method falls back to reflection for non-WebView objects,
 * may post the load to the view's looper through runProxiedLoad, and otherwise calls
 * ensureProxyClient before loading directly. Recorded client names live in prefs as a delimited
 * string that a debounced subject clears after a quiet period.
 */
package mobi.garlavel.app.webview;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.utils.SdkUtil;

import com.mopub.common.renderhandler.ProxyRenderClient;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import mobi.garlavel.app.prefs.Prefs;
import app.fragment.components.Injector;

import timber.log.Timber;

@SuppressLint("CheckResult")
public class WebViewGuard {

    /**
     * Separates client entries in the stored prefs string, so "a.B@!c.D" holds two entries.
     */
    public static final char CLIENTS_DELIMITER = '@';
    /**
     * Prepended to a stored client name when its view was detached from a window at recording
     * time. When matching, at most one such prefix is stripped.
     */
    public static final char PREFIX_DETACHED_WEB_VIEW_CLIENT = '!';

    private static final Prefs prefs = Prefs.instance();
    /**
     * Emits once per recorded replacement and feeds the debounce that clears stored data; it is
     * only subscribed when analytics are enabled.
     */
    private static final PublishSubject<Integer> invalidationSubject = PublishSubject.create();

    private static final boolean analyticsEnabled;
    private static final boolean terminationInAdEnabled;
    private static final long searchingIntervalSeconds;
    private static final boolean terminationOnBackgroundEnabled;
    private static final boolean terminationV3Enabled;
    private static final boolean renderProcessGoneBySdk;

    static {
        // All flags are read once, when the class loads. The app component must therefore be
        // reachable through Injector before any WebViewGuard method is first used, and later flag
        // changes are not seen here.
        analyticsEnabled = Injector.getAppComponent().getAppFeaturesHelper().getTerminationWebViewAnalyticsParams().isEnabled();
        terminationInAdEnabled = Injector.getAppComponent().getAppFeaturesHelper().getTerminationWebViewInAd().isEnabled();
        searchingIntervalSeconds = Injector.getAppComponent().getAppFeaturesHelper()
                .getTerminationWebViewAnalyticsParams().getSearchingIntervalInSeconds();
        terminationOnBackgroundEnabled = Injector.getAppComponent().getAppFeaturesHelper()
                .getTerminationOnBackground().isEnabled();
        terminationV3Enabled = Injector.getAppComponent().getAppExperimentsHelper()
                .getMTerminationHandlingV3Experiment().isTerminationEnabled();
        renderProcessGoneBySdk = Injector.getAppComponent().getAppExperimentsHelper()
                .getMTerminationHandlingV3Experiment().getRenderProcessGoneBySdk();

        if (analyticsEnabled) {
            // Copies whatever list is stored at class load into the snapshot key. The debounced
            // clear later removes both keys.
            prefs.putStringImmediately(
                    "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT",
                    prefs.getString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", "")
            );

            // Clears the collected invalidation data once no new invalidations arrive for the interval
            invalidationSubject
                    .debounce(searchingIntervalSeconds, TimeUnit.SECONDS)
                    .subscribe(WebViewGuard::onDebounceTick);
        }
    }

    /**
     * Loads the url into the web view, wrapping its client into a {@link ProxyRenderClient} when needed.
     * Objects that are not a {@link WebView} get their own loadUrl called by reflection.
     */
    public static void loadUrl(Object webViewObj, String url) {
        // A null webViewObj throws NullPointerException from getClass here. Any other non-WebView
        // is loaded through its own public loadUrl(String), found by reflection, with no proxy
        // wrapping.
        if (!(webViewObj instanceof WebView)) {
            Timber.e("WebViewGuard: Illegal object in loadUrl" + webViewObj.getClass().getCanonicalName());

            try {
                Method loadUrl = webViewObj.getClass().getMethod("loadUrl", String.class);
                loadUrl.invoke(webViewObj, url);

            } catch (NoSuchMethodException
                     | IllegalAccessException
                     | InvocationTargetException e) {
                // Reflection failures are reported through SoftAssert and swallowed, so the caller
                // gets no exception and nothing is loaded.
                SoftAssert.fail( "loadUrl calling error", e);
            }

            return;
        }

        WebView webView = (WebView) webViewObj;

        // If the load was posted to the view's looper, return at once. The posted task wraps the
        // client and loads, so loading here too would load twice.
        if (runProxiedLoad(webView, () -> {
            loadUrlInView(webView, url);
        })) {
            return;
        }
        // Otherwise the wrap happens on this thread first, so the new client is in place before
        // the load starts.
        ensureProxyClient(webView);
        webView.loadUrl(url);
    }

    /**
     * Same as {@link #loadUrl(Object, String)}, with additional http headers.
     */
    public static void loadUrl(Object webViewObj, String url, Map<String, String> extraHeaders) {
        if (!(webViewObj instanceof WebView)) {
            Timber.e("WebViewGuard: Illegal object in loadUrl(map)" + webViewObj.getClass().getCanonicalName());

            try {
                // Looks up the two-argument overload, so the target needs a public loadUrl(String,
                // Map).
                Method loadUrl = webViewObj.getClass().getMethod("loadUrl", String.class, Map.class);
                loadUrl.invoke(webViewObj, url, extraHeaders);

            } catch (NoSuchMethodException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                SoftAssert.fail( "loadUrl with map calling error", e);
            }

            return;
        }

        WebView webView = (WebView) webViewObj;

        if (runProxiedLoad(webView, () -> {
            loadUrlWithHeadersInView(webView, url, extraHeaders);
        })) {
            return;
        }
        ensureProxyClient(webView);
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Loads the data into the web view, wrapping its client into a {@link ProxyRenderClient} when needed.
     */
    public static void loadData(Object webViewObj,
                                String data,
                                @Nullable String mimeType,
                                @Nullable String encoding) {
        if (!(webViewObj instanceof WebView)) {
            Timber.e("WebViewGuard: Illegal object in loadData" + webViewObj.getClass().getCanonicalName());

            try {
                Method loadData = webViewObj.getClass().getMethod("loadData", String.class, String.class, String.class);
                loadData.invoke(webViewObj, data, mimeType, encoding);

            } catch (NoSuchMethodException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                SoftAssert.fail( "loadData calling error", e);
            }

            return;
        }

        WebView webView = (WebView) webViewObj;

        if (runProxiedLoad(webView, () -> {
            loadDataInView(webView, data, mimeType, encoding);
        })) {
            return;
        }
        ensureProxyClient(webView);
        webView.loadData(data, mimeType, encoding);
    }

    /**
     * Loads the data with a base url into the web view, wrapping its client into a {@link ProxyRenderClient}
     * when needed.
     */
    public static void loadDataWithBaseURL(Object webViewObj,
                                           @Nullable String baseUrl,
                                           String data,
                                           @Nullable String mimeType,
                                           @Nullable String encoding,
                                           @Nullable String historyUrl) {
        if (!(webViewObj instanceof WebView)) {
            Timber.e("WebViewGuard: Illegal object in loadDataWithBaseURL" + webViewObj.getClass().getCanonicalName());

            try {
                Method loadDataWithBaseURL =  webViewObj.getClass()
                        .getMethod("loadDataWithBaseURL", String.class, String.class, String.class, String.class, String.class);
                loadDataWithBaseURL.invoke(webViewObj, baseUrl, data, mimeType, encoding, historyUrl);

            } catch (NoSuchMethodException
                    | IllegalAccessException
                    | InvocationTargetException e) {
                SoftAssert.fail( "loadDataWithBaseURL calling error", e);
            }

            return;
        }

        WebView webView = (WebView) webViewObj;

        if (runProxiedLoad(webView, () -> {
            loadDataWithBaseUrlInView(webView, baseUrl, data, mimeType, encoding, historyUrl);
        })) {
            return;
        }
        ensureProxyClient(webView);
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    /**
     * Wraps the client without loading anything. Objects that are not a WebView, including null,
     * are ignored silently.
     */
    public static void setProxyClientIfNeeded(Object webViewObj) {
        if (!(webViewObj instanceof WebView)) {
            return;
        }

        WebView webView = (WebView) webViewObj;
        ensureProxyClient(webView);
    }

    // Posts the load to the web view's looper when proxying can't be done on the current thread
    private static boolean runProxiedLoad(WebView webView, Runnable runnable) {
        if (SdkUtil.gePie()) {

            // Posting happens only when the thread or looper check fails and termination on
            // background is enabled. For example, a worker-thread call with the flag off returns
            // false, and the caller loads directly after checkProxyingState has already reported a
            // soft failure.
            if (checkProxyingState(webView) && terminationOnBackgroundEnabled) {
                // A Handler on the view's own looper runs the wrap and the load on that thread,
                // after this call has returned.
                Handler handler = new Handler(webView.getWebViewLooper());
                handler.post(() -> runProxiedInView(webView, runnable));
                return true;
            }
        }

        return false;
    }

    private static void runProxiedInView(WebView webView, Runnable runnable) {
        // Wraps before running so the posted load sees the proxy client. ensureProxyClient repeats
        // the thread and looper checks on the posting thread.
        ensureProxyClient(webView);
        runnable.run();
    }

    @SuppressLint("WebViewApiAvailability")
    private static void ensureProxyClient(WebView webView) {
        if (SdkUtil.gePie()) {

            // When the client can't be touched from this thread, the wrap is skipped and the load
            // proceeds with the existing client.
            if (checkProxyingState(webView)) {
                return;
            }

            WebViewClient previous = webView.getWebViewClient();

            // Already wrapped clients are left alone, so repeated loads never nest one proxy
            // inside another and are not recorded again.
            if (previous instanceof ProxyRenderClient) {
                return;
            }

            // Recording runs before the swap so the stored name is the outgoing client's class. It
            // runs even when wrapping is disabled.
            recordInvalidatedClient(webView);

            if (terminationInAdEnabled) {
                try {
                    webView.setWebViewClient(new ProxyRenderClient(previous, isRenderProcessGoneBySdk()));
                } catch (Throwable t) {
                    // Any Throwable from building or setting the proxy is reported and swallowed,
                    // so the load continues with the old client.
                    SoftAssert.fail(t);
                }
            }
        }
    }

    private static boolean isRenderProcessGoneBySdk() {
        // Without the V3 experiment this returns true; with it, the experiment's value decides.
        if (terminationV3Enabled) {
            return renderProcessGoneBySdk;
        }

        return true;
    }

    private static void recordInvalidatedClient(WebView webView) {

        // Nothing is stored or emitted unless analytics were enabled at class load.
        if (!analyticsEnabled) {
            return;
        }

        WebViewClient previous = webView.getWebViewClient();

        // A view with no client has nothing to record and emits no debounce event.
        if (previous == null) {
            return;
        }

        // A view not attached to a window gets the '!' prefix, so a detached view using c.D is
        // stored as "!c.D".
        boolean isInvalidatedWebView = !webView.isAttachedToWindow();
        String invalidatedPrefix = isInvalidatedWebView
                ? String.valueOf(PREFIX_DETACHED_WEB_VIEW_CLIENT)
                : "";

        String clientsSeparator = "";
        String clients = prefs.getString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", "");

        // The delimiter is added only after existing content, so the first entry is stored without
        // a leading '@'.
        if (!clients.isEmpty()) {
            clientsSeparator = clients + CLIENTS_DELIMITER;
        }

        String clientName = previous.getClass().getName();

        if (updateInvalidatedClient(clients, clientName, invalidatedPrefix)) {
            clients = clientsSeparator + invalidatedPrefix + clientName;
            prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", clients);
        }

        // Every recorded replacement restarts the debounce window, even when the stored string did
        // not change.
        invalidationSubject.onNext(0);
    }

    /**
     * Returns true if the client is not in the stored list yet and has to be appended.
     * If it is stored with another state prefix, the stored entry is replaced in place.
     */
    private static boolean updateInvalidatedClient(String clients, String clientName, String invalidatedPrefix) {
        // An empty stored string splits to a single empty entry, which matches no name, so the
        // method returns true and the client is appended.
        String[] clientsArr = clients.split(String.valueOf(CLIENTS_DELIMITER));
        int clientIndex = -1;
        String clientNameWithWebViewStatePrefix = invalidatedPrefix + clientName;

        for (int i = 0; i < clientsArr.length; i++) {
            String client = clientsArr[i];

            // The same name with the same prefix is already stored, so there is nothing to change.
            if (client.equals(clientNameWithWebViewStatePrefix)) {
                return false;
            }

            // One leading '!' is stripped so a name matches whether it was stored as attached or
            // detached.
            if (client.startsWith(String.valueOf(PREFIX_DETACHED_WEB_VIEW_CLIENT))) {
                client = client.substring(1);
            }

            if (client.equals(clientName)) {
                clientIndex = i;
                break;
            }
        }

        // After the entry is replaced, the array is rejoined with '@', keeping all other entries
        // and their order.
        if (clientIndex > -1) {
            clientsArr[clientIndex] = clientNameWithWebViewStatePrefix;

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < clientsArr.length; i++) {
                builder.append(clientsArr[i]);
                if (i < clientsArr.length - 1) {
                    builder.append(CLIENTS_DELIMITER);
                }
            }

            prefs.putStringImmediately("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", builder.toString());
            return false;
        }

        return true;
    }

    // Returns true if the client can't be proxied from the current thread
    @RequiresApi(Build.VERSION_CODES.P)
    private static boolean checkProxyingState(WebView webView) {
        if (!ThreadsUtils.isRunningOnMainThread()) {
            SoftAssert.fail( "Bad proxying, load url executes at worker thread");
            return true;
        }

        // Even on the main thread, a view whose looper is not the main looper is not wrapped here.
        if (Looper.getMainLooper() != webView.getWebViewLooper()) {
            SoftAssert.fail( "Bad proxying, web view looper is not main looper");
            return true;
        }

        return false;
    }

    /**
     * The emitted value is ignored; only the end of a quiet period matters.
     */
    private static void onDebounceTick(Integer number) throws Exception {
        clearInvalidatedPrefs();
    }

    private static void clearInvalidatedPrefs() {
        // The two count keys are cleared along with the client lists, although this class never
        // writes them.
        prefs.removeImmediately(Arrays.asList(
                "mobi.garlavel.app.Prefs.ATTACHED_WEB_VIEW_INVALID_COUNT",
                "mobi.garlavel.app.Prefs.DETACHED_WEB_VIEW_INVALID_COUNT",
                "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS",
                "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT"
        ));
    }

    /**
     * These wrappers give the posted lambdas a named call; each runs the matching WebView method
     * unchanged.
     */
    private static void loadUrlInView(WebView webView, String url) {
        webView.loadUrl(url);
    }

    private static void loadUrlWithHeadersInView(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    private static void loadDataWithBaseUrlInView(WebView webView,
                                                  String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    private static void loadDataInView(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }
}
