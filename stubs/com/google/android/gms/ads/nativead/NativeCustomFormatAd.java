// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here at a usable version): it has no ad to show.
package com.google.android.gms.ads.nativead;

import androidx.annotation.Nullable;
import java.util.List;

public interface NativeCustomFormatAd {
    @Nullable
    CharSequence getText(String assetName);

    String getCustomFormatId();

    List<String> getAvailableAssetNames();

    interface OnCustomFormatAdLoadedListener {
    }

    interface OnCustomClickListener {
    }
}
