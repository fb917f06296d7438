// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
