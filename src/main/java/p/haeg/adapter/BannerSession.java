/*
 * Describes a Chartboost banner for status reporting, holding the ad weakly along with its AdData2
 * and a ChartboostConfig. setAd extracts the creative id lazily, and the id stays cached until
 * pause or release clears it. getAdId prefers a placement id from AdData2 and falls back to the
 * creative id only when that is empty.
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

public class BannerSession extends DefaultStatusProvider {

    /**
     * Held weakly so the session does not keep the banner alive. getAd and getAdContainer return
     * null once it is collected.
     */
    public final WeakReference<Object> adRef;
    public final AdData2 adInfo;
    public final ChartboostConfig bannerModule;
    @Nullable
    public String creativeId;

    public BannerSession(Object ad, AdData2 adInfo, ChartboostConfig bannerModule) {
        this.adRef = new WeakReference<>(ad);
        this.adInfo = adInfo;
        this.bannerModule = bannerModule;
    }

    @Override
    public void setAd(@Nullable Object ad) {
        // Reads the weakly held ad rather than the argument. Extraction runs once and repeats only
        // after creativeId has been cleared.
        if (creativeId == null && adRef.get() != null) {
            creativeId = bannerModule.extractCid(adRef.get(), adInfo.getSdk(), AdFormat.BANNER);
        }
    }

    @Nullable
    @Override
    public AdPayload getEventHandler() {
        return null;
    }

    @Nullable
    @Override
    public Object getAd() {
        return adRef.get();
    }

    @Nullable
    @Override
    public String getAdId(@Nullable Object ad) {
        // Example: if matchPlacementId returns an empty string, setAd runs and the cached creative
        // id is returned, which may still be null.
        if (!TextUtils.isEmpty(adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk()))) {
            return adInfo.matchPlacementId(getFallbackAdSdk(), getAdSdk());
        }
        setAd(ad);
        return creativeId;
    }

    @Nullable
    @Override
    public String getCreativeId() {
        return creativeId;
    }

    @Nullable
    @Override
    public String getAdNetworkName() {
        return null;
    }

    @Nullable
    @Override
    public String getAdType() {
        return adInfo.getHeight();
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

    @NonNull
    @Override
    public AdSize2 getViewState() {
        return adInfo.getSizeOrDefault(AdFormat.BANNER);
    }

    @Nullable
    @Override
    public ViewGroup getAdContainer() {
        // Only an ad that is a ViewGroup counts as a container.
        return adRef.get() instanceof ViewGroup ? (ViewGroup) adRef.get() : null;
    }

    @NonNull
    @Override
    public AdSdk getAdSdk() {
        // The primary SDK is fixed, while the fallback comes from AdData2. getAdId passes both to
        // matchPlacementId.
        return AdSdk.CHARTBOOST;
    }

    @Nullable
    @Override
    public AdSdk getFallbackAdSdk() {
        return adInfo.getSdk();
    }

    @Override
    public void attachActivity(Activity activity) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
        // Dropping the id on pause makes the next getAdId or setAd extract it again.
        creativeId = null;
    }

    @Override
    public void release() {
        // adRef is final, so once it is cleared getAd stays null and setAd can no longer extract
        // an id.
        adRef.clear();
        creativeId = null;
        adInfo.clear();
    }
}
