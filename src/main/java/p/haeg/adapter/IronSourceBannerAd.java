/*
 * Adapts an IronSource banner to the status-provider interface. It delegates to an
 * IronSourceAdWrapper built from the config, the holder's SDK, the banner format and the holder's
 * ad unit id. setAd hands the wrapper the weak ad reference, and getAdId and pause are forwarded
 * to the wrapper. release detaches the hierarchy listener from the held view, then clears the
 * reference, the wrapper and the holder.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class IronSourceBannerAd extends DefaultStatusProvider {

    public final AdData2 adHolder;
    public final WeakReference<Object> viewRef;
    public final IronSourceAdWrapper bannerAd;


    public IronSourceBannerAd(Object adObject, AdData2 adHolder, IronSourceBannerConfig config) {
        this.viewRef = new WeakReference<>(adObject);
        this.adHolder = adHolder;
        this.bannerAd = new IronSourceAdWrapper(config, adHolder.getSdk(), AdFormat.BANNER, adHolder.getAdUnitId());
    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachActivity(Activity activity) {

    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return bannerAd;
    }

    @Override
    public void setAd(@Nullable Object adObject) {
        // The wrapper receives the reference stored at construction, not the adObject argument.
        bannerAd.setAdViewRef(viewRef);
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object adObject) {
        return bannerAd.getAdId();
    }

    @Override
    public void release() {
        // Must run before viewRef.clear, because afterwards get returns null and the listener
        // could no longer be removed.
        if (viewRef.get() != null && viewRef.get() instanceof ViewGroup) {
            ((ViewGroup) viewRef.get()).setOnHierarchyChangeListener(null);

        }
        viewRef.clear();
        bannerAd.clear();
        adHolder.clear();
    }

    @Override
    public void pause() {
        bannerAd.pause();
    }

    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.IRONSOURCE;
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return null;
    }

    @Override
    @NonNull
    public String getAdUnitId() {
        return adHolder.getAdUnitId();
    }


    @Override
    @Nullable
    public String getPlacementId() {
        return null;
    }

    @Override
    @Nullable
    public Object getAd() {
        return viewRef.get();
    }


    @Override
    @Nullable
    public String getAdType() {
        return adHolder.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        // Unlike getAd, returns the view only when it is a ViewGroup, and null once it has been
        // collected or released.
        return viewRef.get() instanceof ViewGroup ? (ViewGroup) viewRef.get() : null;
    }

    @Override
    @NonNull
    public AdSize2 getViewState() {
        return adHolder.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    @Nullable
    public AdSdk getFallbackAdSdk() {
        return adHolder.getSdk();
    }

}
