// Stand-in for the InMobi SDK (com.inmobi, not served here at a usable version): it initializes and has no ad to show.
package com.inmobi.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

public final class InMobiInterstitial {
    private InterstitialAdEventListener listener;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL)));
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
        listener.onAdDisplayFailed(this);
    }

    public void setListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }
}
