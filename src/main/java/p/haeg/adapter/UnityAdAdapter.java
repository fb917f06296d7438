/*
 * Adapts a Unity ad for verification by keeping the ad weakly and reading ad unit, size and
 * placement data from an AdData2. Id and tag resolution goes to a UnityBannerAdIds built from the
 * network config and the info's SDK, and getEventHandler exposes that same helper. getAdId prefers
 * a placement id matched in the ad info and otherwise resolves ids from the given ad through the
 * helper.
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

public class UnityAdAdapter extends DefaultStatusProvider {

    /**
     * Weak so the adapter does not keep the ad alive; getAd and getAdNetworkName see null once the
     * ad has been collected.
     */
    public final WeakReference<Object> adRef;
    public final AdData2 adInfo;
    public final UnityBannerAdIds verifier;

    public UnityAdAdapter(Object ad, AdData2 adInfo, AdNetworkConfig adNetworkConfig) {
        this.adRef = new WeakReference<>(ad);
        this.adInfo = adInfo;
        this.verifier = new UnityBannerAdIds(adNetworkConfig, adInfo.getSdk());
    }


    @Override
    public void release() {
        adRef.clear();
        verifier.reset();
        adInfo.clear();
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // Resolves ids from the ad held in adRef since construction, not from the argument.
        verifier.resolveIds(adRef);
    }

    @Override
    public void attachActivity(Activity activity) {

    }

    @Override
    @Nullable
    public AdPayload getEventHandler() {
        return verifier;
    }


    @Override
    @NonNull
    public AdSdk getAdSdk() {
        return AdSdk.UNITY;
    }


    @Nullable
    @Override
    public String getAdNetworkName() {
        return verifier.fetchTag(adRef.get());
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Reads the ad from adInfo, not adRef; anything that is not a ViewGroup yields null.
        if (adInfo.getAd() instanceof ViewGroup) {
            return (ViewGroup) adInfo.getAd();
        }

        return null;
    }

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.BANNER);
    }

    @Override
    @NonNull
    public String getAdId(@Nullable Object ad) {
        // A non-empty placement id matched from adInfo wins; only when it is null or empty does
        // resolution fall back to the verifier.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        verifier.resolveIds(new WeakReference<>(ad));
        return verifier.getExtractedId();
    }

    @NonNull
    @Override
    public String getAdUnitId() {
        return adInfo.getAdUnitId();
    }

    @Nullable
    @Override
    public String getPlacementId() {
        return null;
    }


    @Nullable
    @Override
    public Object getAd() {
        return adRef.get();
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Override
    public void pause() {
        // Pausing only refreshes the verifier's configuration; the ad reference and info are
        // untouched.
        verifier.refreshConfig();
    }

    @Override
    public void destroy() {
    }
}
