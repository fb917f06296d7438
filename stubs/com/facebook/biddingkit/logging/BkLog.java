// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.logging;

import android.util.Log;

public final class BkLog {
    private BkLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
