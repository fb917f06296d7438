// Stand-in for Meta Audience Network Bidding Kit (com.facebook.biddingkit, not served here): every bid request comes back empty.
package com.facebook.biddingkit.bridge;

import android.content.Context;

public final class BiddingKit {
    private static Context appContext;
    private static boolean debugBuild;

    private BiddingKit() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void setDebugBuild(boolean debug) {
        debugBuild = debug;
    }
}
