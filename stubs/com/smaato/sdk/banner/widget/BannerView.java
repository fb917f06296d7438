// Stand-in for the Smaato SDK (com.smaato.sdk, not served here): no bid comes back and it has no ad to show.
package com.smaato.sdk.banner.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.core.ad.AdRequestParams;

public class BannerView extends FrameLayout {
    @Nullable
    private EventListener eventListener;
    private AutoReloadInterval autoReloadInterval = AutoReloadInterval.DEFAULT;

    public BannerView(Context context) {
        super(context);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String adSpaceId, BannerAdSize size) {
        loadAd(adSpaceId, size, null);
    }

    /**
     * Ignores the ad space, size and params and, if a listener is set, posts onAdFailedToLoad with
     * NO_AD_AVAILABLE on the main thread; the Smaato SDK requests a banner instead.
     */
    public void loadAd(String adSpaceId, BannerAdSize size, @Nullable AdRequestParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (eventListener != null) {
                eventListener.onAdFailedToLoad(this, BannerError.NO_AD_AVAILABLE);
            }
        });
    }

    public void setEventListener(@Nullable EventListener listener) {
        eventListener = listener;
    }

    public AutoReloadInterval getAutoReloadInterval() {
        return autoReloadInterval;
    }

    public void setAutoReloadInterval(AutoReloadInterval interval) {
        autoReloadInterval = interval;
    }

    @Nullable
    public String getCreativeId() {
        return null;
    }

    @Nullable
    public String getAdSpaceId() {
        return null;
    }

    public void destroy() {
        eventListener = null;
    }

    public interface EventListener {
        void onAdLoaded(BannerView bannerView);

        void onAdFailedToLoad(BannerView bannerView, BannerError bannerError);

        void onAdImpression(BannerView bannerView);

        void onAdClicked(BannerView bannerView);

        void onAdTTLExpired(BannerView bannerView);
    }
}
