/*
 * Default AdVerifier that holds a weak ad reference, an event bus, and an optional session and
 * mediation listener. checkAd replaces the mediation listener and starts tracking the ad when the
 * config supports its SDK, and verifyAd forwards to that listener. Lifecycle callbacks pause,
 * destroy or release the session, and releaseController is the shared teardown that releases the
 * listener and drops the session.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.adapter.AdQualityListener;
import com.mibefen.sdk.adapter.VerificationStatus;
import com.rentatia.sdk.engine.AdResult;
import com.rentatia.sdk.engine.AdSdk;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BaseAdAdapter<T> implements AdVerifier {
    public AdFormat adFormat;
    public AdEventReporter adContext;
    /**
     * A weak reference, so the adapter does not keep the ad alive; get() can return null once the
     * ad is collected.
     */
    public WeakReference<T> adRef;
    public final EventBus eventTracker;
    /**
     * Stays null until some other code assigns it, so each use here checks for null first.
     */
    public AdSession adController;
    public MediationEventListener qualityListener;

    public BaseAdAdapter(@Nullable T ad, AdFormat adFormat, @NonNull AdEventReporter adContext) {
        this.adRef = new WeakReference<>(ad);
        this.adFormat = adFormat;
        this.adContext = adContext;
        this.eventTracker = new EventBus(ScopeProvider.INSTANCE.getScope());
    }

    @Override
    public AdResult getAdResult() {
        return new AdResult(AdStateResult.UNKNOWN);
    }

    @Override
    public AdStateResult getAdStateResult() {
        if (adController != null) {
            return adController.getStateResult();
        }
        return AdStateResult.UNKNOWN;
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public void onAdLoaded(@Nullable Object adObject) {
    }

    @Override
    public void onAdDestroyed() {
        if (adController != null) {
            adController.onAdDestroyed();
        }
    }

    @Override
    public void onAdShown() {
        // Showing the ad ends tracking: the session and listener are released, and the ad
        // reference is cleared.
        releaseController();
        if (this.qualityListener != null) {
            this.qualityListener.release();
        }
        this.adRef.clear();
    }

    @Override
    public void onAdFormatCleared(@NonNull Object adView, @NonNull AdFormat adFormat) {
        eventTracker.post(AdEvent.onAdClicked, adView);
    }

    @Override
    public VerificationStatus checkAd(@NonNull Object adObject, @Nullable String moment, @NonNull AdSdk adSdk, @Nullable String adType,
                                      @Nullable String displayParam, @Nullable String findAdParam, @Nullable String triggerPointQueryParams,
                                      @Nullable Map<String, Object> extraParams, @Nullable MediationEventListener mediationListener) {
        // The earlier session and listener are released before the new listener replaces them, so
        // a repeated check does not leave the old ones active.
        releaseController();
        this.qualityListener = mediationListener;
        if (this.qualityListener != null) {
            // The listener is kept even for an unsupported SDK, so verifyAd still forwards to it;
            // only trackAd is skipped.
            if (AdapterConfigManager.getInstance().isAdSupported(adSdk)) {
                this.qualityListener.trackAd(adObject, adFormat, adSdk.getId(), adSdk.getName());
            }
        }
        return VerificationStatus.DO_NOT_WAIT;
    }

    @Override
    public void verifyAd(@NonNull Object adObject, @Nullable String moment, @NonNull AdSdk adSdk, @Nullable String adType, @Nullable String displayParam,
            @Nullable String findAdParam, @Nullable String triggerPointQueryParams, @Nullable Map<String, Object> extraParams, @Nullable AdQualityListener qualityCallback) {
        if (qualityListener != null) {
            qualityListener.verifyAd(adObject, qualityCallback);
        }
    }

    @Override
    public void onAdFormatSet(@NonNull Object adView, @NonNull AdFormat adFormat) {
        eventTracker.post(AdEvent.onAdClosed, adView);
    }

    @Override
    public void release() {
        // Only pauses the session; releaseController is what releases it and sets it to null.
        if (adController != null) {
            adController.pause();
        }
    }

    public void releaseController() {
        if (qualityListener != null) {
            qualityListener.release();
        }
        if (adController != null) {
            adController.release();
            adController = null;
        }
    }
}
