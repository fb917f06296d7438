/*
 * Base class for a banner ad manager. It drives an initialization-aware state machine and reacts
 * to its states. Callers first bind a frame, then call startAd, resumeAd and pauseAd, which change
 * state only while bound. Reaching STARTED creates the subclass's ad view in the frame, RESUMED
 * and PAUSED report resumed changes, and lifecycle listeners also hear about binding, unbinding,
 * visibility and destruction. Subclasses report ad events through the dispatch and onBanner
 * methods, which fan out to every registered BannerAdListener.
 */
package co.milavia.bricks.ads;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArraySet;
import androidx.lifecycle.Observer;

import co.milavia.bricks.Assert;
import co.milavia.bricks.ads.util.init.InitializationAwareStateMachine;
import co.milavia.bricks.rx.Initializer;

import java.util.Map;
import java.util.Set;

public abstract class BannerAdManagerBase {
    /**
     * The observer is kept in a field so that destroy can remove the same instance that was
     * registered.
     */
    private final Observer<AdManagerState> stateObserver = this::onStateChanged;
    /**
     * ArraySet ignores duplicate listeners, and callbacks reach each listener in the set's
     * iteration order.
     */
    private final Set<BannerAdListener> adListeners = new ArraySet<>();
    private final Set<BannerAdManagerLifecycleListener> lifecycleListeners = new ArraySet<>();
    protected Map<String, Boolean> testModeExtras;
    /**
     * The machine starts in CREATED with the background flag true.
     */
    private final InitializationAwareStateMachine<AdManagerState> stateMachine;
    /**
     * This flag gates every state move. It is set by bind and cleared by unbind, but destroy does
     * not clear it.
     */
    private boolean bound;
    @Nullable
    private ViewGroup adFrame;

    public BannerAdManagerBase(Initializer initializer) {
        stateMachine = new InitializationAwareStateMachine<>(initializer,
                AdManagerState.createState(AdManagerState.State.CREATED, true), Bundle.EMPTY);
        // observeForever is not tied to any lifecycle, so the observer stays until destroy removes
        // it.
        stateMachine.getCurrentStateLiveData().observeForever(stateObserver);
    }

    private void onStateChanged(AdManagerState state) {
        // A null state is only reported; no callback runs for it.
        if (state == null) {
            Assert.fail("new state is null");
        } else {
            switch (state.getState()) {
                case CREATED:
                case STOPPED:
                case DESTROYED:
                    break;
                case STARTED: {
                    onAdStarted();
                    break;
                }
                case RESUMED: {
                    onAdResumed();
                    break;
                }
                case PAUSED: {
                    // The background flag carried by the PAUSED state tells the subclass whether
                    // the whole app is going to the background.
                    onPause(state.isBackground());
                    break;
                }
                default: {
                    // Any state not handled above is reported instead of being ignored silently.
                    Assert.fail("Unknown state=" + state);
                }
            }
        }
    }

    @CallSuper
    public void addBannerAdListener(BannerAdListener listener) {
        adListeners.add(listener);
    }

    /**
     * A null listener is ignored. A listener added while bound gets the bound callback at once
     * with the current frame, so it does not miss an earlier bind.
     */
    public void addLifecycleListener(@Nullable BannerAdManagerLifecycleListener listener) {
        if (listener != null) {
            lifecycleListeners.add(listener);
        }
        if (listener != null && bound) {
            listener.onBannerAdManagerBound(adFrame, this);
        }
    }

    public final void appPaused() {
        // Passing true also lets an already PAUSED manager move to PAUSED again with the
        // background flag set.
        pauseAd(true);
    }

    @CallSuper
    public void appResumed() {
        resumeAd(true);
    }

    /**
     * This only stores the frame. The ad view is created later, when the state reaches STARTED.
     */
    public void bind(@NonNull ViewGroup adFrame) {
        this.adFrame = adFrame;
        bound = true;
    }

    @CallSuper
    protected void onVisibilityChanged(boolean isVisible) {
        notifyVisibilityChanged(isVisible);
    }

    @CallSuper
    protected void dispatchBannerCleared(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerCleared(adAnalyticData);
        }
    }

    @CallSuper
    public void destroy() {
        // The observer is removed first so that no state change can reach a manager being torn
        // down.
        stateMachine.getCurrentStateLiveData().removeObserver(stateObserver);
        adListeners.clear();
        // Ad listeners and the frame are cleared, but lifecycle listeners are kept so that
        // notifyDestroyed still reaches them.
        this.adFrame = null;
        notifyDestroyed();
    }

    @CallSuper
    protected void dispatchBannerExpanded(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerExpanded(adAnalyticData);
        }
    }

    @CallSuper
    protected void dispatchBannerFailed(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerFailed(adAnalyticData);
        }
    }

    @CallSuper
    protected void dispatchBannerNetworkRequested(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerNetworkRequested(adAnalyticData);
        }
    }

    public ViewGroup getAdFrame() {
        return adFrame;
    }

    @CallSuper
    protected void dispatchBannerNetworkTimed(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerNetworkTimed(adAnalyticData);
        }
    }

    @CallSuper
    protected void dispatchBannerRequested(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerRequested(adAnalyticData);
        }
    }

    protected abstract View createAdView(@NonNull ViewGroup frame);

    @CallSuper
    protected void onAdResumed() {
        notifyResumedChanged(true);
    }

    @CallSuper
    protected void onAdStarted() {
        // Listeners hear about the start before the view exists. The frame is copied to a local,
        // and without a frame no view is created and notifyBound is skipped.
        notifyStarted();
        ViewGroup frame = this.adFrame;
        if (frame != null) {
            View adView = createAdView(frame);

            // createAdView may return null, in which case nothing is added but notifyBound still
            // runs.
            if (adView != null) {
                adFrame.addView(adView);
            }

            notifyBound();
        }
    }

    protected final void notifyBound() {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerBound(adFrame, this);
        }
    }

    protected final void notifyDestroyed() {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerDestroyed(this);
        }
    }

    protected final void notifyResumedChanged(boolean isResumed) {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerResumedChanged(this, isResumed);
        }
    }

    @CallSuper
    public void onBannerClicked(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerClicked(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerGetPaid(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerGetPaid(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerKeywordsRequestFinished(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerKeywordsRequestFinished(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerKeywordsRequested(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerKeywordsRequested(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerLoaded(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerLoaded(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerNetworkFailed(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerNetworkFailed(adAnalyticData);
        }
    }

    @CallSuper
    public void onBannerShown(AdAnalyticData adAnalyticData) {
        for (BannerAdListener l : adListeners) {
            l.onBannerShown(adAnalyticData);
        }
    }

    @CallSuper
    public void onPause(boolean isGoingBackground) {
        notifyResumedChanged(false);
    }

    protected final void notifyStarted() {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerStarted(this);
        }
    }

    public final void pauseAd(boolean isGoingBackground) {
        final AdManagerState currentState = stateMachine.getCurrentState();
        // This allows PAUSED to PAUSED only when going to the background. For example, PAUSED with
        // false followed by appPaused moves to PAUSED with true, and onPause(true) runs again.
        final boolean paused = currentState.getState().equals(AdManagerState.State.PAUSED) && isGoingBackground;
        final boolean resumed = currentState.getState().equals(AdManagerState.State.RESUMED);

        // A paused or resumed manager that is not bound stays in its current state.
        if ((paused || resumed) && bound) {
            stateMachine.moveToState(AdManagerState.createState(AdManagerState.State.PAUSED, isGoingBackground));
        }
    }

    protected final void notifyUnbound() {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerUnbind(adFrame, this);
        }
    }

    protected final void notifyVisibilityChanged(boolean isVisible) {
        for (BannerAdManagerLifecycleListener l : lifecycleListeners) {
            l.onBannerAdManagerVisibilityChanged(this, isVisible);
        }
    }

    @CallSuper
    public void removeBannerAdListener(BannerAdListener listener) {
        adListeners.remove(listener);
    }

    public void removeLifecycleListener(@NonNull BannerAdManagerLifecycleListener listener) {
        // If bound, the removed listener still gets an unbind callback, even if it was never
        // registered.
        lifecycleListeners.remove(listener);
        if (bound) {
            listener.onBannerAdManagerUnbind(adFrame, this);
        }
    }

    public final void resumeAd(boolean isGoingForegrounded) {
        AdManagerState.State state = stateMachine.getCurrentState().getState();

        // This is true for states ordered at or after STARTED and before RESUMED. For example,
        // STARTED moves to RESUMED, onAdResumed runs, and listeners get resumed true.
        final boolean resumed = state.isBefore(AdManagerState.State.RESUMED)
                && stateMachine.getCurrentState().getState().isAtLeast(AdManagerState.State.STARTED);
        // A PAUSED manager can always be resumed, and the flag passed in is stored on the new
        // state.
        final boolean paused = stateMachine.getCurrentState().getState().equals(AdManagerState.State.PAUSED);

        if ((resumed || paused) && bound) {
            stateMachine.moveToState(AdManagerState.createState(AdManagerState.State.RESUMED, isGoingForegrounded));
        }
    }

    public void setAdVisible(int visibility) {
        // While unbound, adFrame may be null, so the method returns before touching it.
        if (!bound) {
            return;
        }
        if (adFrame.getVisibility() != visibility) {
            adFrame.setVisibility(visibility);
            // Only VISIBLE counts as visible. INVISIBLE and GONE both report false, and listeners
            // are notified only when the frame's visibility actually changes.
            onVisibilityChanged(visibility == View.VISIBLE);
        }
    }

    public void setTestModeExtras(Map<String, Boolean> testModeExtras) {
        // The map is kept as given and left for subclasses to read.
        this.testModeExtras = testModeExtras;
    }

    public final void startAd() {
        AdManagerState.State state = stateMachine.getCurrentState().getState();

        // The move happens only from states ordered before STARTED. Later calls are ignored, so
        // the ad view is created at most once per start.
        if (state.isBefore(AdManagerState.State.STARTED) && bound) {
            stateMachine.moveToState(AdManagerState.createState(AdManagerState.State.STARTED, true));
        }
    }

    public void unbind() {
        // Listeners are notified before the frame is nulled so that they receive the frame being
        // released. The state machine is left unchanged.
        this.bound = false;
        notifyUnbound();
        this.adFrame = null;
    }
}
