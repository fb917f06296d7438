// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads.admanager;

import androidx.annotation.NonNull;

public interface AppEventListener {
    void onAppEvent(@NonNull String name, @NonNull String info);
}
