// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.ub;

import android.os.Handler;
import android.os.Looper;

public final class UnifiedBidding {
    private UnifiedBidding() {
    }

    public static void prebidBanner(String adSpaceId, UBBannerSize bannerSize, PrebidListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onPrebidResult(null, new UBBidRequestError(UBBidRequestError.Error.NO_AD_AVAILABLE, "No bid")));
    }

    public interface PrebidListener {
        void onPrebidResult(UBBid bid, UBBidRequestError error);
    }
}
