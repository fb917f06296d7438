/*
 * Wraps a Chartboost ad, held through a weak reference to its activity. It ties together the ad's
 * AdData2, an optional AdFormatType and a WebViewAdData that parses the ad's web content. Most
 * getters forward to adapter or adData, and the SDK is fixed to CHARTBOOST. release resets the
 * adapter and clears adData after the base release, while pause only calls adapter.release.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class ChartboostAdWrapper extends AdViewReference implements BannerDataSource {
    public final AdData2 adData;
    public final AdFormatType callback;
    public final WebViewAdData adapter;

    @Override
    public void setAd(@Nullable Object ad) {
        // An Activity argument is parsed directly; otherwise the activity stored by the
        // constructor is used. Nothing is parsed when both are absent.
        if (ad instanceof Activity) {
            adapter.parseResponse(new WeakReference<Object>(ad));
        } else if (getActivity() != null) {
            adapter.parseResponse(new WeakReference<Object>(getActivity()));
        }
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return this.adapter;
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object ad) {
        // A placement id matched from adData, using the fallback SDK and CHARTBOOST, takes
        // precedence. An empty or null match falls back to the adapter's crid.
        if (!TextUtils.isEmpty(adData.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adData.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        } else {
            return adapter.getCrid();
        }
    }

    @Override
    public void release() {
        super.release();
        adapter.reset();
        adData.clear();
    }

    public ChartboostAdWrapper(Object activity, AdData2 adData, @Nullable AdFormatType callback, WebViewAdData adapter) {
        // Only a weak reference is kept, so getActivity can return null once the activity is
        // collected.
        setAdViewRef(new WeakReference<Object>(activity));
        this.adData = adData;
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void pause() {
        adapter.release();
    }

    @Nullable
    @Override
    public AdFormatType getBannerData() {
        return callback;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.CHARTBOOST;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return adapter.getAdm();
    }

    @Override
    public AdCreativeType getWrapperInfo() {
        return adapter.getVideoType();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adData.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return adapter.getImpressionId();
    }

    @Nullable
    @Override
    public String getAdType() {
        return adData.getHeight();
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return adapter.getHtml();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        // INTERSTITIAL is passed as the default format for the size lookup.
        return adData.getSizeOrDefault(AdFormat.INTERSTITIAL);
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adData.getSdk();
    }
}
