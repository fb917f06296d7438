// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandInAds() {
    }

    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show", DOMAIN, null, null);
    }

    public static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }
}
