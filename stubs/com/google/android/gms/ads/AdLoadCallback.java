// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
