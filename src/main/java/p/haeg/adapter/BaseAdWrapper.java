/*
 * Wraps one ad object of type T, held only weakly, and forwards its load and show events to an
 * optional AdSession. initialize runs three hooks in a fixed order: captureListener, then
 * attachListener, then onActivate. They are empty here and filled in by subclasses. release undoes
 * that work: onDeactivate, then detachListener, then the session is released and dropped, and
 * finally the weak reference is cleared. onAdDestroyed also leads to release.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mibefen.sdk.engine.listeners.AHListener;
import com.rentatia.sdk.engine.AdResult;
import com.rentatia.sdk.engine.AdStateResult;
import com.rentatia.sdk.engine.adformat.AdFormat;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;

public abstract class BaseAdWrapper<T> implements AdStateListener {
    public final AdEventReporter eventReporter;
    public final AHListener ahListener;
    /**
     * Weak so the wrapper does not keep the ad alive; get() returns null once the ad is collected
     * or after release has cleared it.
     */
    public final WeakReference<T> adRef;
    public final AdFormat adFormat;
    public final EventBus eventBus;
    public final CoroutineScope coroutineScope;
    /**
     * Mutable and nullable; every use in this class checks it for null before calling into it.
     */
    public AdSession adSession;

    public BaseAdWrapper(@NonNull AdEventReporter eventReporter, @Nullable AHListener ahListener, @Nullable T ad, @NonNull AdFormat adFormat) {
        this.eventReporter = eventReporter;
        this.ahListener = ahListener;
        this.adRef = new WeakReference<>(ad);
        this.adFormat = adFormat;
        // Assigned before the EventBus below, which is constructed with this scope.
        this.coroutineScope = ScopeProvider.INSTANCE.getScope();
        this.eventBus = new EventBus(coroutineScope);
    }

    /**
     * Subclasses can rely on this order: capture before attach, and activation only after both.
     */
    public void initialize() {
        captureListener();
        attachListener();
        onActivate();
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }

    public void captureListener() {
    }

    public void attachListener() {
    }

    public void attachFullScreenCallback() {
    }

    public void detachListener() {
    }

    /**
     * Releases the session at most once; later calls find null and do nothing.
     */
    public void resetSession() {
        if (adSession != null) {
            adSession.release();
            adSession = null;
        }
    }

    @Override
    public void onAdLoaded(@Nullable Object ad) {
        if (adSession != null) {
            adSession.onAdLoaded(ad);
        }
    }

    @Override
    public void onAdShown() {
        if (adSession != null) {
            // The ad comes from the weak reference, so the session receives null if the ad is
            // already gone or released.
            adSession.onAdDisplayed(adRef.get());
        }
    }

    @Override
    public void onAdDestroyed() {
        release();
    }

    @Override
    public AdResult getAdResult() {
        // Built from getAdStateResult, so a subclass that overrides only that method changes both
        // results.
        return new AdResult(getAdStateResult());
    }

    @Override
    public AdStateResult getAdStateResult() {
        // Default for wrappers that do not track ad state.
        return AdStateResult.UNKNOWN;
    }

    /**
     * adRef is cleared last, so the hooks that run before it can still read the ad.
     */
    @Override
    public void release() {
        onDeactivate();
        detachListener();
        resetSession();
        adRef.clear();
    }
}
