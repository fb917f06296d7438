/*
 * Wraps a loaded banner ad view, held weakly, and answers the status-provider queries by
 * delegating to two objects. The ad id and network tag come from the ApplovinBannerAdapter
 * tracker, which the constructor builds from the unit's SDK. The unit id, size and fallback SDK
 * come from the AdData2 unit. setAd passes the tracker a fresh weak reference to the loaded ad.
 * release detaches the hierarchy listener, clears the reference and then clears the tracker and
 * unit data, after which getAd and getAdContainer return null.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class BannerAdAdapter extends DefaultStatusProvider {
    /**
     * Weak so the adapter never keeps the ad view alive; every getter reading it may see null once
     * the view is collected or release clears it.
     */
    public final WeakReference<Object> adRef;
    public final AdData2 adUnit;

    public final ApplovinBannerAdapter tracker;

    public BannerAdAdapter(Object adViewObj, @NonNull AdData2 unitHandler, @NonNull TrackerListener eventListener) {
        this.adRef = new WeakReference<>(adViewObj);
        this.adUnit = unitHandler;
        // One tracker per adapter, built with the unit's SDK; setAd, getAdId and getAdNetworkName
        // all read from this same instance.
        tracker = new ApplovinBannerAdapter(eventListener, unitHandler.getSdk());
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void setAd(@Nullable Object adObj) {
        // Wrapped in a new weak reference each call so the tracker does not pin the ad object; a
        // null ad is still passed on.
        tracker.loadBannerData(new WeakReference<>(adObj));
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return tracker;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adUnit.getSizeOrDefault(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object adObj) {
        // The adObj argument is ignored; the id is whatever the tracker holds from its last load.
        return tracker.getAdId();
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return tracker.getAdTag();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adUnit.getAdUnitId();
    }

    @Nullable
    @Override
    public Object getAd() {
        return adRef.get();
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        return AdSdk.APPLOVIN;
    }

    @Override
    public void pause() {
        tracker.release();
    }

    @Override
    public void destroy() {
    }

    @Override
    public void release() {
        // Only a ViewGroup carries a hierarchy listener; it is removed before the reference is
        // cleared, because after clear the view can no longer be reached.
        if (null != adRef.get() && adRef.get() instanceof ViewGroup) {
            ((ViewGroup) adRef.get()).setOnHierarchyChangeListener(null);
        }
        adRef.clear();
        tracker.clearData();
        adUnit.clear();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Any ad that is not a ViewGroup, including a collected or released one, yields null.
        if (adRef.get() instanceof ViewGroup) {
            return (ViewGroup) adRef.get();
        }
        return null;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adUnit.getHeight();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adUnit.getSdk();
    }

}
