/*
 * Reports on a Vungle banner that was served through another SDK, recorded in the AdData2 wrapper.
 * The banner itself is held weakly. A VungleAdWrapper helper, built from the config and the
 * placement id found in the wrapper's bundle, loads and reads the ad's details. Ad ids come from
 * the wrapper when it has a matching placement id, and from the helper otherwise. release clears
 * the reference, the helper and the wrapper.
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

public class VungleBannerAd extends DefaultStatusProvider {

    /**
     * The banner is held weakly, so this object does not keep it alive after the host drops it.
     */
    public final WeakReference<Object> adRef;
    public final AdData2 adWrapper;
    public final VungleAdWrapper helper;

    public VungleBannerAd(Object ad, AdData2 adData, AdConfigProvider config) {
        this.adRef = new WeakReference<>(ad);
        this.adWrapper = adData;
        // extractPlacementId reads adWrapper, so the wrapper must be assigned on the line before
        // this one.
        this.helper = new VungleAdWrapper(config, adData.getSdk(), extractPlacementId());
    }

    @Nullable
    public final String extractPlacementId() {
        // Reads the "placementID" entry from the wrapper's bundle. The result, possibly null, then
        // passes through resolvePlacementId on the wrapper.
        String placementId = AppLovinUtils.INSTANCE.extractPlacementKey(adWrapper.getBundle(), "placementID");
        return adWrapper.resolvePlacementId(placementId);
    }

    @Override
    public void attachActivity(Activity activity) {
        //do nothing
    }

    @Override
    public void destroy() {
        //do nothing
    }

    @Override
    public void pause() {
        // Pausing resets the helper's state.
        helper.reset();
    }


    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.VUNGLE;
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adWrapper.getSdk();
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adWrapper.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    @Nullable
    public String getAdType() {
        return adWrapper.getHeight();
    }

    @Override
    @Nullable
    public ViewGroup getAdContainer() {
        // A container is returned only when the wrapper's ad object is a ViewGroup.
        return adWrapper.getAd() instanceof ViewGroup ? (ViewGroup) adWrapper.getAd() : null;
    }

    @Override
    @Nullable
    public Object getAd() {
        return adRef.get();
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // The helper's state is cleared before the ad is loaded from adRef. The argument itself is
        // not read.
        helper.clearState();
        helper.loadAdvertisement(adRef);
    }


    @Override
    @Nullable
    public String getPlacementId() {
        return helper.getAdId(adRef);
    }

    @Override
    @Nullable
    public String getAdNetworkName() {
        return helper.resolveCreativeId(adRef);
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adWrapper.getAdUnitId();
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return helper;
    }

    @NonNull
    @Override
    public String getAdId(@Nullable Object object) {
        // The wrapper's placement id, matched for the fallback SDK and VUNGLE, is used when it is
        // non-empty. Null or "" falls back to the helper's creative id for the current ad.
        return !TextUtils.isEmpty(adWrapper.matchPlacementId(getFallbackAdSdk(), getAdSdk())) ? adWrapper.matchPlacementId(getFallbackAdSdk(), getAdSdk()) : helper.getCreativeId(adRef.get());
    }

    @Override
    public void release() {
        // The reference is dropped first, then the helper and the wrapper are cleared.
        adRef.clear();
        helper.clearState();
        adWrapper.clear();
    }
}
