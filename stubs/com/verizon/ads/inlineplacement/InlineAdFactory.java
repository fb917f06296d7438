// Stand-in for the Verizon Ads SDK (com.verizon.ads, not served here): no bid comes back and it has no ad to show.
package com.verizon.ads.inlineplacement;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.verizon.ads.Bid;
import com.verizon.ads.BidRequestListener;
import com.verizon.ads.ErrorInfo;
import com.verizon.ads.RequestMetadata;
import java.util.List;

public class InlineAdFactory {
    private final String placementId;
    private final List<AdSize> adSizes;
    private InlineAdFactoryListener listener;
    private RequestMetadata requestMetadata;

    public InlineAdFactory(Context context, String placementId, List<AdSize> adSizes, InlineAdFactoryListener listener) {
        this.placementId = placementId;
        this.adSizes = adSizes;
        this.listener = listener;
    }

    public void setRequestMetaData(RequestMetadata metadata) {
        requestMetadata = metadata;
    }

    public void setListener(InlineAdFactoryListener listener) {
        this.listener = listener;
    }

    /**
     * Each load ends in a posted no-fill error to the factory listener and never yields a view,
     * and adListener goes unused; Verizon Ads loads an ad and calls onLoaded when one is found.
     */
    public void load(InlineAdView.InlineAdListener adListener) {
        post(() -> {
            if (listener != null) {
                listener.onError(this, noFill());
            }
        });
    }

    public void load(Bid bid, InlineAdView.InlineAdListener adListener) {
        load(adListener);
    }

    public void abortLoad() {
    }

    public static void requestBid(Context context, String placementId, List<AdSize> adSizes, RequestMetadata metadata,
            BidRequestListener listener) {
        post(() -> listener.onComplete(null, noFill()));
    }

    static ErrorInfo noFill() {
        return new ErrorInfo(InlineAdFactory.class.getName(), "No ad to show", -1);
    }

    private static void post(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public interface InlineAdFactoryListener {
        void onLoaded(InlineAdFactory inlineAdFactory, InlineAdView inlineAdView);

        void onError(InlineAdFactory inlineAdFactory, ErrorInfo errorInfo);
    }
}
