/*
 * Finds WebViews inside an ad object or the current Activity and collects the non-empty current
 * and original URL of each into a set. Results are delivered through callbacks on the main thread.
 * collectUrls and injectActualMd search the ad by reflection, while onBlockedChanged looks only in
 * the Activity.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public class WebViewUtils {

    public static void collectUrls(@Nullable Object ad, @Nullable Integer md, @NonNull ResultCallback<Set<String>> callback) {
        Set<WebView> webViews = ReflectionUtils.findAll(WebView.class, ad, md);
        // The search runs on the calling thread, but the URLs are read in a main-thread task
        // because WebView getters must be called on the main thread.
        ClassUtils.runOnMainThread(() -> callback.onResult(readUrls(webViews)));
    }

    @Nullable
    public static Object resolveTarget(@Nullable Object ad, @Nullable Integer md) {
        WebView webView = ReflectionUtils.findObject(WebView.class, ad, md);
        // Falls back to the ad itself when no WebView is found inside it.
        return webView != null ? webView : ad;
    }

    public static void onBlockedChanged(@Nullable Activity activity, @NonNull ResultCallback<Set<String>> callback) {
        ClassUtils.runOnMainThread(() -> {
            Set<WebView> webViews = new HashSet<>();
            WebView webView = WebViewUtils2.findWebViewInActivity(activity);
            if (webView != null) {
                webViews.add(webView);
            }
            callback.onResult(readUrls(webViews));
        });
    }

    public static void injectActualMd(@Nullable Object ad, @Nullable Integer md, @NonNull Function1<Set<String>, Boolean> isBlocked) {
        collectUrls(ad, md, urls -> {
            // isBlocked runs only when at least one URL was found.
            if (urls != null && !urls.isEmpty()) {
                isBlocked.invoke(urls);
            }
        });
    }

    @NonNull
    public static Set<String> readUrls(@NonNull Set<WebView> webViews) {
        Set<String> urls = new HashSet<>();
        for (WebView webView : webViews) {
            if (!TextUtils.isEmpty(webView.getUrl())) {
                urls.add(webView.getUrl());
            }
            if (!TextUtils.isEmpty(webView.getOriginalUrl())) {
                urls.add(webView.getOriginalUrl());
            }
        }
        return urls;
    }
}
