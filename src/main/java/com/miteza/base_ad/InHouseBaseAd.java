/*
 * Defines the base for an in-house ad that callers drive in two steps. internalLoad stores the
 * load and interaction listeners and lets the subclass initialize its SDK; when the subclass
 * reports that it needs the activity, its lifecycle listener is registered with the MoPub
 * lifecycle manager, and then load runs. internalShow swaps in a new interaction listener and
 * calls show. Lifecycle hooks, the ad view, the tier name and impression tracking default to
 * no-ops or null, and onInvalidate sets a flag that isInvalidated reports.
 */
package com.miteza.base_ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import co.milavia.bricks.SoftAssert;

import com.common.interfaces.AdCreativeIdBundle;
import com.miteza.adapter.AdLifecycleListener;
import com.miteza.util.Preconditions;
import com.mopub.common.MoPubLifecycleManager;
import com.common.models.AdData;
import com.mopub.common.LifecycleListener;

public abstract class InHouseBaseAd {

    @Nullable
    protected AdLifecycleListener.LoadListener mLoadListener;
    @Nullable
    protected AdLifecycleListener.InteractionListener mInteractionListener;

    /**
     * The field is final and set to true, so the getter below always reports automatic tracking.
     */
    private final boolean mAutomaticImpressionAndClickTracking = true;

    /**
     * Whether the ad uses its own load timeout; disabled by default.
     */
    public boolean isCustomTimeOutEnabled() {
        return false;
    }

    /**
     * @return false if the ad needs to track it's own impressions and clicks, otherwise true.
     */
    public boolean isAutomaticImpressionAndClickTrackingEnabled() {
        return mAutomaticImpressionAndClickTracking;
    }

    /**
     * Should never return null.
     * Set in #internalLoad
     * @return {@link this#mInteractionListener}
     */
    @Nullable
    public AdLifecycleListener.InteractionListener getInteractionListener() {
        // A null here means none of internalLoad, internalShow or setInteractionListener has
        // stored a listener yet.
        SoftAssert.assertNotNull("InteractionListener is null", mInteractionListener);
        return mInteractionListener;
    }

    @Nullable
    @VisibleForTesting
    protected abstract LifecycleListener getLifecycleListener();

    /**
     * Should never return null.
     * Set in #internalLoad
     * @return {@link this#mLoadListener}
     */
    @Nullable
    public AdLifecycleListener.LoadListener getLoadListener() {
        SoftAssert.assertNotNull("LoadListener is null", mLoadListener);
        return mLoadListener;
    }

    public void trackMpxAndThirdPartyImpressions() {
        // default no-op
    }

    public final void internalLoad(
            @NonNull final Activity activity,
            @NonNull final AdLifecycleListener.LoadListener mLoadListener,
            @NonNull final AdLifecycleListener.InteractionListener mInteractionListener,
            @NonNull final AdData adData
    ) throws Exception{
        Preconditions.checkNotNull(activity);
        Preconditions.checkNotNull(mLoadListener);
        Preconditions.checkNotNull(adData);

        // Listeners are stored before SDK setup and load so that callbacks fired during either can
        // reach them through the getters.
        this.mLoadListener = mLoadListener;
        this.mInteractionListener = mInteractionListener;

        // A true result means the subclass needs activity lifecycle events, so its
        // getLifecycleListener result is registered with the manager for this activity before
        // loading starts.
        boolean isActivityNecessary = checkAndInitializeSdk(activity, adData);
        if (isActivityNecessary) {
            MoPubLifecycleManager fab = MoPubLifecycleManager.getInstance(activity);
            fab.addLifecycleListener(getLifecycleListener());
        }
        // The activity is passed on as the Context, and any exception from setup or load
        // propagates to the caller.
        load(activity, adData);
    }

    private boolean isInvalidated = false;

    protected abstract boolean checkAndInitializeSdk(
            @NonNull Activity activity,
            @NonNull final AdData adData
    ) throws Exception;

    /**
     * Requests the ad.
     *
     * @param context : {@link Context}
     * @param adData: data describing the ad to load
     */
    protected abstract void load(
            @NonNull Context context,
            @NonNull AdData adData
    ) throws Exception;

    /**
     * Replaces any listener stored at load time, so events after showing go to this one; show does
     * nothing unless a subclass overrides it.
     */
    public final void internalShow(@NonNull final AdLifecycleListener.InteractionListener mInteractionListener) {
        Preconditions.checkNotNull(mInteractionListener);

        this.mInteractionListener = mInteractionListener;
        show();
    }

    /**
     * Method should be implemented by creative networks if it required.
     * In this method creative network should show previous loaded ad.
     *
     */
    protected void show() {

    }

    @Nullable
    private String mTierName;

    public void setTierName(@Nullable String tierName) {
        this.mTierName = tierName;
    }

    @Nullable
    public String getTierName() {
        return mTierName;
    }

    @Nullable
    public abstract AdCreativeIdBundle getAdCreativeIdBundle();

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onStop() {

    }

    /**
     * Subclasses that override this must call super, or isInvalidated keeps returning false.
     */
    @CallSuper
    public void onInvalidate() {
        isInvalidated = true;
    }

    public boolean isInvalidated() {
        return isInvalidated;
    }

    public final void setInteractionListener(
            @NonNull final AdLifecycleListener.InteractionListener interactionListener
    ) {
        Preconditions.checkNotNull(interactionListener);

        mInteractionListener = interactionListener;
    }

    @Nullable
    public View getAdView() {
        return null;
    }
}
