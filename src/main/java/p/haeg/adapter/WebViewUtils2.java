/*
 * Static helpers for finding a WebView in an activity's view tree, plus small string checks on
 * user agents, regex matches and JSON text. findWebViewInActivity starts findWebViewInView at the
 * window's root view. The search is depth-first and returns the first WebView it reaches.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WebViewUtils2 {

    public static WebView findWebViewInActivity(@Nullable Activity activity) {
        // Every link of the window chain is checked, so an activity with no window or decor view
        // yields null.
        if (activity != null && activity.getWindow() != null && activity.getWindow().getDecorView() != null && activity.getWindow().getDecorView().getRootView() != null) {
            View rootView = activity.getWindow().getDecorView().getRootView();
            WebView webView = findWebViewInView(rootView);
            return webView;
        }
        return null;
    }

    public static int parseChromeVersion(@Nullable String userAgent) {
        if (TextUtils.isEmpty(userAgent)) {
            return 0;
        }
        // Finds the first character followed by "Chrome/" or "chrome/" and a run of digits and
        // dots. Because a character must come before it, "Chrome/" at the very start of the string
        // is not matched.
        Pattern pattern = Pattern.compile("(\\n\\r)*.[C|c]hrome/(([0-9]|\\.)+)");
        Matcher matcher = pattern.matcher(userAgent);
        int version = 0;
        if (matcher.find()) {
            String version108 = matcher.group(0);
            // For "... Chrome/108.0.5359.128" the match is split at '/' to get "108.0.5359.128",
            // then at dots to get 108. A version with no dot such as "Chrome/108", no match at
            // all, or an empty user agent each yield 0.
            String[] split = version108.split("/");
            if (split.length > 1) {
                split = split[1].split("\\.");
                if (split.length > 1) {
                    version = Integer.parseInt(split[0]);
                }
            }
        }
        return version;
    }

    @NonNull
    public static Set<String> findAllMatches(@Nullable String input, @Nullable String pattern) {
        if (TextUtils.isEmpty(pattern) || TextUtils.isEmpty(input)) {
            return new HashSet<>();
        }

        // Results go into a set, so repeated matches appear once and their order is lost. An
        // invalid pattern makes Pattern.compile throw PatternSyntaxException.
        Set<String> matches = new HashSet<>();
        Pattern patternObj = Pattern.compile(pattern);
        Matcher matcher = patternObj.matcher(input);

        while (matcher.find()) {
            matches.add(matcher.group());
        }

        return matches;
    }

    public static boolean isEmptyJsonValue(@Nullable String jsData) {
        // Null, "", "[]" and the literal "null" count as empty; "{}" and whitespace do not.
        return TextUtils.isEmpty(jsData) || jsData.equals("[]") || jsData.equals("null");
    }

    public static WebView findWebViewInView(View rootView) {
        if (rootView == null) {
            return null;
        }

        if (rootView instanceof WebView) {
            WebView webView = (WebView) rootView;
            return webView;
        }

        // ViewStub and VideoView are never searched, and any other view that is not a ViewGroup
        // ends that branch.
        if (rootView instanceof ViewStub) {
            return null;
        }

        if (rootView instanceof VideoView) {
            return null;
        }

        if (!(rootView instanceof ViewGroup)) {
            return null;
        }

        ViewGroup viewGroup = (ViewGroup) rootView;
        WebView webView = null;

        // Children are searched in index order and depth-first, so the first WebView found in that
        // order is returned even if others exist.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            //scan view
            webView = findWebViewInView(viewGroup.getChildAt(i));
            if (webView != null) return webView;
        }
        return null;
    }

}
