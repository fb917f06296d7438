/*
 * Banner adapter that reports the MESON sdk, keeping the ad in a weak reference and reading ad
 * unit, size, container and fallback sdk from an AdData2. The ad id comes from the provider's
 * placement match for the fallback sdk against MESON. release detaches the hierarchy listener from
 * a ViewGroup ad before clearing the provider. pause, destroy, attachActivity and setAd do
 * nothing, so the ad set in the constructor stays for the adapter's lifetime.
 */
package p.haeg.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

public class BannerAdapter extends DefaultStatusProvider {

    public final WeakReference<Object> adRef;
    public final AdData2 adProvider;
    public final AdFormatConfig adConfig;

    public BannerAdapter(Object ad, AdData2 adProvider, AdFormatConfig adConfig) {
        adRef = new WeakReference<>(ad);
        this.adProvider = adProvider;
        this.adConfig = adConfig;
    }

    @Override
    public void pause() {
    }

    @Override
    public @NonNull AdSdk getAdSdk() {
        return AdSdk.MESON;
    }

    @Override
    public @Nullable String getAdNetworkName() {
        return null;
    }

    @Override
    public @NonNull String getAdUnitId() {
        return adProvider.getAdUnitId();
    }

    @Override
    public @Nullable String getPlacementId() {
        return null;
    }

    @Override
    public @Nullable Object getAd() {
        return adRef.get();
    }

    @Override
    public @Nullable String getAdType() {
        return adProvider.getHeight();
    }

    @Override
    public @Nullable ViewGroup getAdContainer() {
        // The container is the provider's ad, not the weakly held one, and it is null when that
        // object isn't a ViewGroup.
        return adProvider.getAd() instanceof ViewGroup ? (ViewGroup) adProvider.getAd() : null;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public @NonNull AdSize2 getViewState() {
        return adProvider.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    public @Nullable AdSdk getFallbackAdSdk() {
        return adProvider.getSdk();
    }

    @Override
    public @Nullable AdPayload getEventHandler() {
        return null;
    }

    @Override
    public void setAd(@Nullable Object ad) {
    }

    @Override
    public @NonNull String getAdId(@Nullable Object ad) {
        // matchPlacementId is called twice, once to test for emptiness and once to return the
        // value. An empty or null match returns null.
        if (!TextUtils.isEmpty(adProvider.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adProvider.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        return null;
    }

    @Override
    public void release() {
        // The weak reference is cleared only for a ViewGroup ad, after its hierarchy-change
        // listener is set to null. A non-view ad keeps its reference, while the provider is
        // cleared in both cases.
        if (adRef.get() != null) {
            if (adRef.get() instanceof ViewGroup) {
                ((ViewGroup) adRef.get()).setOnHierarchyChangeListener(null);
                adRef.clear();
            }
        }
        adProvider.clear();
    }
}
