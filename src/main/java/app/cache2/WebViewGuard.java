/*
 * Wraps WebView load calls so that, on Android Pie or later, a call made off the main thread, or
 * on a WebView whose looper is not the main looper, is reported through SoftAssert. When the load
 * guard flag is set, such a call is reposted to the WebView's own looper. Before a load, the
 * WebView's client class is recorded in preferences as a '@'-separated list, with '!' marking a
 * detached view. The client is then wrapped in a DelegatingWebViewClient when the proxy flag is
 * set. Each recording restarts a debounced relay that clears the stored lists once recording stops
 * for the configured interval.
 */
package app.cache2;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import app.mainthread.MainThread;

import com.miteza.webview.DelegatingWebViewClient;

import app.ui.ViewUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import relay.SubjectRelay;

import app.fragment.components.Injector;

import app.assertion.SoftAssert;

import app.util2.VersionUtils;

import mobi.garlavel.app.prefs.Prefs;

import logging.LogManager2;

@SuppressLint("CheckResult")
public class WebViewGuard {
    private static final Prefs prefs = Prefs.instance();
    /**
     * Receives a value for each recorded client. The static block debounces it, so onSnapshotTick
     * runs only after a quiet stretch of searchIntervalSeconds.
     */
    private static final SubjectRelay<Integer> snapshotTicker = SubjectRelay.create();
    /**
     * These feature and experiment values are read once, when the class loads, and are not read
     * again by this class.
     */
    private static final boolean clientsEnabled = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getTerminationWebViewAnalyticsParams().isEnabled();
    private static final boolean proxyEnabled = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getTerminationWebViewInAd().isEnabled();
    private static final long searchIntervalSeconds = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getTerminationWebViewAnalyticsParams().getSearchingIntervalInSeconds();
    private static final boolean loadGuardEnabled = Injector.getAppComponent().getGarlaVelAppFeaturesHelper().getTerminationOnBackground().isEnabled();
    private static final boolean overrideEnabled = Injector.getAppComponent().getAppExperimentsHelper().getMTerminationHandlingV3Experiment().isTerminationEnabled();
    private static final boolean overrideTrue = Injector.getAppComponent().getAppExperimentsHelper().getMTerminationHandlingV3Experiment().getRenderProcessGoneBySdk();
    private static final boolean overrideFalse = Injector.getAppComponent().getAppExperimentsHelper().getMTerminationHandlingV3Experiment().getHungTerminate();

    private static boolean registerClient(String invalidatedWebViewClients, String clientClassName, String prefix) {
        String[] invalidatedClients = invalidatedWebViewClients.split(String.valueOf('@'));
        String snapshotItem = prefix + clientClassName;

        int sameIndex = -1;

        for(int i = 0; i < invalidatedClients.length; ++i) {
            String current = invalidatedClients[i];
            if(current.equals(snapshotItem)) {
                //Suppressing duplicate registration messages
                return false;
            }
            // Removes the attached/detached marker so the bare class name can be compared.
            if(current.startsWith(String.valueOf('!'))) {
                current = current.substring(1);
            }

            if(current.equals(clientClassName)) {
                sameIndex = i;
                break;
            }

        }

        if(sameIndex > -1) {
            //swap inactive and active flag of the existing client
            invalidatedClients[sameIndex] = snapshotItem;

            //assembly array given as parameter
            StringBuilder serializedMap = new StringBuilder();
            // Rejoins the entries with '@' and no trailing separator, the same form recordClient
            // writes.
            for(int i = 0; i < invalidatedClients.length; ++i) {
                serializedMap.append(invalidatedClients[i]);
                if(i < (invalidatedClients.length - 1)) {
                    serializedMap.append(String.valueOf('@'));
                }
            }
            prefs.putString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", serializedMap.toString());

            return false;
        } else {
            return true;
        }
    }

    /**
     * The thread check runs first, so at most one failure is reported per call.
     */
    private static boolean isProxyBroken(WebView webView) {
        if (!MainThread.isMainThread()) {
            SoftAssert.fail("Bad proxying, load url executes at worker thread");
            return true;
        }

        if (Looper.getMainLooper() != webView.getWebViewLooper()) {
            SoftAssert.fail("Bad proxying, web view looper is not main looper");
            return true;
        }

        return false;
    }

    /**
     * Removes both client lists, including the long-term snapshot, together with the two counter
     * keys.
     */
    private static void clearWebViewPrefs() {
        List<String> prefsKeys = Arrays
                .asList("mobi.garlavel.app.Prefs.ATTACHED_WEB_VIEW_INVALID_COUNT",
                        "mobi.garlavel.app.Prefs.DETACHED_WEB_VIEW_INVALID_COUNT",
                        "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS",
                        "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT");

        prefs.removeAll(prefsKeys);
    }

    public static void destroyWebView(WebView webView) {
        if (webView != null) {
            ViewUtils.removeFromParent(webView);
            webView.destroy();
        }
    }

    private static void loadDataOn(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    private static void loadDataWithBaseUrlOn(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    private static void loadUrlOn(WebView webView, String url) {
        webView.loadUrl(url);
    }

    private static void loadUrlWithHeadersOn(WebView webView, String url, Map headers) {
        webView.loadUrl(url, headers);
    }

    /**
     * Runs on the WebView's looper after a repost, so the client is checked on that thread before
     * the load.
     */
    private static void runWithClient(WebView webView, Runnable runnable) {
        ensureGuardClient(webView);

        runnable.run();
    }

    private static void onSnapshotTick(Integer ticks) throws Exception {
        clearWebViewPrefs();
    }

    /**
     * A non-WebView gets its public loadData(String, String, String) called by reflection. Lookup,
     * access and invocation failures are reported, while other exceptions propagate. A null
     * argument fails instanceof and then throws NullPointerException at getClass().
     */
    public static void guardedLoadData(Object webViewObj, String data, @Nullable String mimeType, @Nullable String encoding) {
        if (!(webViewObj instanceof WebView)) {
            LogManager2.d("WebViewGuard: Illegal object in loadData" + webViewObj.getClass().getCanonicalName());
            try {
                Method loadDataMethod = webViewObj.getClass().getMethod("loadData", String.class, String.class, String.class);
                loadDataMethod.invoke(webViewObj, data, mimeType, encoding);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                SoftAssert.fail("loadData calling error", e);
            }
        } else {
            WebView webView = (WebView) webViewObj;
            // A true result means the load was already posted, so running it here as well would
            // load twice.
            if (!runOnMainLooper(webView, () -> loadDataOn(webView, data, mimeType, encoding))) {
                ensureGuardClient(webView);
                webView.loadData(data, mimeType, encoding);
            }
        }
    }

    /**
     * Same flow as guardedLoadData, with the reflective lookup taking five String parameters.
     */
    public static void guardedLoadDataWithBaseUrl(Object webViewObj, @Nullable String baseUrl, String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        if (!(webViewObj instanceof WebView)) {
            LogManager2.d("WebViewGuard: Illegal object in loadDataWithBaseURL" + webViewObj.getClass().getCanonicalName());
            try {
                Method loadDataMethod = webViewObj.getClass().getMethod("loadDataWithBaseURL", String.class, String.class, String.class, String.class, String.class);
                loadDataMethod.invoke(webViewObj, baseUrl, data, mimeType, encoding, historyUrl);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                SoftAssert.fail("loadDataWithBaseURL calling error", e);
            }
        } else {
            WebView webView = (WebView) webViewObj;
            if (!runOnMainLooper(webView, () -> loadDataWithBaseUrlOn(webView, baseUrl, data, mimeType, encoding, historyUrl))) {
                ensureGuardClient(webView);
                webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
            }
        }
    }

    public static void guardedLoadUrl(Object webViewObj, String url) {
        if (!(webViewObj instanceof WebView)) {
            LogManager2.d("WebViewGuard: Illegal object in loadUrl" + webViewObj.getClass().getCanonicalName());
            try {
                Method loadDataMethod = webViewObj.getClass().getMethod("loadUrl", String.class);
                loadDataMethod.invoke(webViewObj, url);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                SoftAssert.fail("loadUrl calling error", e);
            }
        } else {
            WebView webView = (WebView) webViewObj;
            if (!runOnMainLooper(webView, () -> loadUrlOn(webView, url))) {
                ensureGuardClient(webView);
                webView.loadUrl(url);
            }
        }
    }

    /**
     * Same flow as guardedLoadData. The reflective lookup uses Map.class, so it only matches a
     * loadUrl whose declared parameter type is Map.
     */
    public static void guardedLoadUrlWithHeaders(Object webViewObj, String url, Map<String, String> headers) {
        if (!(webViewObj instanceof WebView)) {
            LogManager2.d("WebViewGuard: Illegal object in loadUrl(map)" + webViewObj.getClass().getCanonicalName());
            try {
                Method loadDataMethod = webViewObj.getClass().getMethod("loadUrl", String.class, Map.class);
                loadDataMethod.invoke(webViewObj, url, headers);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                SoftAssert.fail("loadUrl with map calling error", e);
            }
        } else {
            WebView webView = (WebView) webViewObj;
            if (!runOnMainLooper(webView, () -> loadUrlWithHeadersOn(webView, url, headers))) {
                ensureGuardClient(webView);
                webView.loadUrl(url, headers);
            }
        }
    }

    private static void recordClient(WebView webView) {

        if (!clientsEnabled) {
            return;
        }

        WebViewClient webViewClient = webView.getWebViewClient();
        if (webViewClient == null) {
            return;
        }

        String deadFlag = webView.isAttachedToWindow() ? "" : String.valueOf('!');
        String invalidatedClientDeclaration = "";
        String lastClientDeclaration = prefs.getString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", "");
        if (!lastClientDeclaration.isEmpty()) {
            invalidatedClientDeclaration = lastClientDeclaration + String.valueOf('@');
        }
        String nextClientDeclaration = webViewClient.getClass().getName();

        boolean isClientNew = registerClient(lastClientDeclaration, nextClientDeclaration, deadFlag);
        if (isClientNew) {
            invalidatedClientDeclaration += deadFlag + nextClientDeclaration;

            prefs.putString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", invalidatedClientDeclaration);
        }

        //restart the delayed cleanup of stored client data
        snapshotTicker.accept(0);
    }

    /**
     * Second DelegatingWebViewClient argument: true unless the experiment is enabled, in which
     * case the experiment's value is used.
     */
    private static boolean isDefaultAllowed() {
        if (overrideEnabled) {
            return overrideTrue;
        } else {
            return true;
        }
    }

    /**
     * Third DelegatingWebViewClient argument: false unless the experiment is enabled.
     */
    private static boolean isReportEnabled() {
        if (overrideEnabled) {
            return overrideFalse;
        } else {
            return false;
        }
    }

    /**
     * Returns true only on Pie or later, when the thread or looper check fails and
     * loadGuardEnabled is set. isProxyBroken is evaluated first, so the failure is reported even
     * with the guard off, and the caller then loads directly.
     */
    private static boolean runOnMainLooper(WebView webView, Runnable runnable) {
        if (VersionUtils.isPieOrLater()) {
            if (isProxyBroken(webView) && loadGuardEnabled) {
                Handler guardHandler = new Handler(webView.getWebViewLooper());
                guardHandler.post(() -> runWithClient(webView, runnable));
                return true;
            }
        }

        return false;
    }

    /**
     * Acts only on Pie or later. A view that fails the check is skipped, so a task reposted to a
     * WebView looper other than the main one leaves the client unwrapped. An existing
     * DelegatingWebViewClient is skipped, which keeps wrappers from nesting. Recording happens
     * before wrapping, so the stored name is the inner client's class.
     */
    @SuppressLint("WebViewApiAvailability")
    private static void ensureGuardClient(WebView webView) {
        if (VersionUtils.isPieOrLater()) {
            if (isProxyBroken(webView)) return;

            WebViewClient sensei = webView.getWebViewClient();
            if (sensei instanceof DelegatingWebViewClient) return;

            recordClient(webView);

            if (proxyEnabled) {
                try {
                    // Failures while creating or installing the wrapper are reported through
                    // SoftAssert rather than thrown.
                    webView.setWebViewClient(new DelegatingWebViewClient(sensei, isDefaultAllowed(), isReportEnabled()));
                } catch (Throwable t) {
                    SoftAssert.fail(t);
                }
            }
        }
    }

    static {
        // Runs after the static fields above are set. The subscription exists only when client
        // tracking is on, which is the same condition that lets recordClient feed the ticker.
        if (clientsEnabled) {
            //Put invalidated clients to long term snapshot
            prefs.putString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT", prefs.getString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS", ""));

            //Clear stored client data after the search interval
            snapshotTicker.debounce(searchIntervalSeconds, TimeUnit.SECONDS).subscribe(WebViewGuard::onSnapshotTick);
        }
    }
}
