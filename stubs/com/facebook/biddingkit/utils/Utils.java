// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebSettings;

public final class Utils {
    private Utils() {
    }

    public static String getBundle(Context context) {
        return context.getPackageName();
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            return System.getProperty("http.agent", "");
        }
    }

    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return 0;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 2 : 3;
    }

    public static String getIdfa(Context context) {
        return "";
    }

    public static boolean getLimitAdTrackingEnabled(Context context) {
        return true;
    }
}
