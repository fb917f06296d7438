// Stand-in for the AdMob mediation adapter class of the Google Mobile Ads SDK (not served here): the key for its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
