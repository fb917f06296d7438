/*
 * Lets a banner view take a bid response obtained elsewhere; the three constructors pass straight
 * to BannerView.
 */
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.prebid.mobile.AdSize;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.interfaces.BannerEventHandler;

public class BannerViewPrefetched extends BannerView {

    public BannerViewPrefetched(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerViewPrefetched(Context context, String configId, AdSize adSize) {
        super(context, configId, adSize);
    }

    public BannerViewPrefetched(Context context, String configId, @NonNull BannerEventHandler bannerEventHandler) {
        super(context, configId, bannerEventHandler);
    }

    /**
     * Feeds the response to the inherited listener as a completed fetch, without sending a request
     * here.
     */
    public void loadAd(BidResponse response) {
        bidRequesterListener.onFetchCompleted(response);
    }
}
