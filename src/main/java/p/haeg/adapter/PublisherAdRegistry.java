/*
 * Keeps per-format maps from an ad object to its AdStateListener, with every public change guarded
 * by the instance lock. Removing an ad releases its listener. Rewarded and interstitial state
 * queries return UNKNOWN when the format, the ad or its listener is absent. Banner views are
 * removed one at a time under the BANNER format.
 */
package p.haeg.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class PublisherAdRegistry<T extends AdStateListener> {

    private final Map<AdFormat, Map<Object, T>> adsByFormat = new EnumMap<>(AdFormat.class);

    public synchronized void removeAd(@NonNull AdFormat format, @Nullable Object ad) {
        Map<Object, T> ads = adsByFormat.get(format);
        if (ads == null || ad == null) {
            return;
        }
        T listener = ads.remove(ad);
        if (listener != null) {
            listener.release();
        }
    }

    @NonNull
    public AdStateResult getRewardedState(@Nullable Object ad) {
        return getState(AdFormat.REWARDED, ad);
    }

    @NonNull
    public AdStateResult getInterstitialState(@Nullable Object ad) {
        return getState(AdFormat.INTERSTITIAL, ad);
    }

    @NonNull
    private synchronized AdStateResult getState(@NonNull AdFormat format, @Nullable Object ad) {
        Map<Object, T> ads = adsByFormat.get(format);
        T listener = ads == null || ad == null ? null : ads.get(ad);
        return listener == null ? AdStateResult.UNKNOWN : listener.getAdStateResult();
    }

    public synchronized void clearBannerViews(@NonNull List<ViewGroup> views) {
        for (ViewGroup view : views) {
            removeAd(AdFormat.BANNER, view);
        }
    }

    /**
     * Drops every entry without releasing the listeners, unlike removeAll.
     */
    public synchronized void clear() {
        adsByFormat.clear();
    }

    public synchronized void removeAll() {
        for (Map<Object, T> ads : adsByFormat.values()) {
            // Iterates over a copy of the listeners. A release() that calls removeAd on this
            // registry re-enters the lock on the same thread, so such a call cannot disturb the
            // loop.
            for (T listener : new ArrayList<>(ads.values())) {
                listener.release();
            }
        }
        adsByFormat.clear();
    }
}
