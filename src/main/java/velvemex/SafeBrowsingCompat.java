/*
 * Forwards each call unchanged to a framework SafeBrowsingResponse or a static WebView Safe
 * Browsing method, adding no checks of its own. Callers must first confirm framework support, as
 * SafeBrowsingResponsePeer does before calling showInterstitialPage.
 */
package velvemex;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Static wrappers around the framework Safe Browsing APIs.
 */
public class SafeBrowsingCompat {
    /**
     * The boolean is forwarded unchanged; the three response methods differ only in which
     * framework action they trigger.
     */
    public static void goBackToSafety(@NonNull SafeBrowsingResponse response, boolean report) {
        response.backToSafety(report);
    }

    @NonNull
    public static Uri getPrivacyPolicyUrl() {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    public static void proceedThroughWarning(@NonNull SafeBrowsingResponse response, boolean report) {
        response.proceed(report);
    }

    public static void setWhitelist(@NonNull List<String> domains, @Nullable ValueCallback<Boolean> callback) {
        WebView.setSafeBrowsingWhitelist(domains, callback);
    }

    public static void showInterstitialPage(@NonNull SafeBrowsingResponse response, boolean report) {
        response.showInterstitial(report);
    }

    /**
     * The callback may be null and is handed to the framework exactly as given.
     */
    public static void initSafeBrowsing(@NonNull Context context, @Nullable ValueCallback<Boolean> callback) {
        WebView.startSafeBrowsing(context, callback);
    }
}
