// Stand-in for the Prebid Mobile SDK (org.prebid.mobile, not served here): every demand request comes back with no bids, and it has no ad to show.
package org.prebid.mobile.api.rendering;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import org.prebid.mobile.AdSize;
import org.prebid.mobile.api.exceptions.AdException;
import org.prebid.mobile.api.rendering.listeners.BannerViewListener;
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse;
import org.prebid.mobile.rendering.bidding.interfaces.BannerEventHandler;
import org.prebid.mobile.rendering.bidding.listeners.BidRequesterListener;

public class BannerView extends FrameLayout {
    @Nullable
    private BannerViewListener bannerViewListener;

    protected final BidRequesterListener bidRequesterListener = new BidRequesterListener() {
        @Override
        public void onFetchCompleted(BidResponse response) {
            // Any response, even one with bids, ends in onAdFailed, posted to the main thread,
            // unlike Prebid Mobile, which renders the winning bid; after destroy() the posted
            // failure finds no listener and is dropped.
            fail(new AdException(AdException.THIRD_PARTY, "No ad to show"));
        }
    };

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerView(Context context, String configId, AdSize adSize) {
        super(context);
    }

    public BannerView(Context context, String configId, BannerEventHandler eventHandler) {
        super(context);
    }

    public void setBannerListener(@Nullable BannerViewListener listener) {
        bannerViewListener = listener;
    }

    public void destroy() {
        bannerViewListener = null;
    }

    private void fail(AdException exception) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (bannerViewListener != null) {
                bannerViewListener.onAdFailed(this, exception);
            }
        });
    }
}
