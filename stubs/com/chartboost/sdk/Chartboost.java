// Stand-in for the Chartboost SDK (com.chartboost.sdk, not served here): it has no ad to show.
package com.chartboost.sdk;

public final class Chartboost {
    private Chartboost() {
    }

    public static String getSDKVersion() {
        return "0.0.0";
    }
}
