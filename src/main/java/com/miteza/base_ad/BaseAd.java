/*
 * Base class for ad implementations, holding a load listener, an interaction listener, an optional
 * tier name and a one-way invalidated flag. Callers start an ad through internalLoad, which
 * validates its arguments and stores both listeners before calling the subclass's load. Because of
 * that order, callbacks made during load already find the listeners in place. The lifecycle hooks
 * and impression tracking do nothing here and are meant to be overridden, and the tracking and
 * timeout flags return defaults that subclasses can change.
 */
package com.miteza.base_ad;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.core.AdValidator;
import ads.nativead.NativeAdInfo;
import app.assertion.SoftAssert;

import com.common.models.AdData;
import com.miteza.adapter.BannerInteractionListener;
import com.miteza.adapter.BannerLoadListener;

/**
 * baseclass for all the ads. all of the ads need to extend this base class
 */
public abstract class BaseAd {
    @Nullable
    protected BannerInteractionListener mInteractionListener;
    @Nullable
    protected BannerLoadListener mLoadListener;

    @Nullable
    private String mTierName;

    private boolean isInvalidated = false;

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Nullable
    public BannerInteractionListener getInteractionListener() {
        // The soft assertion only reports a missing listener; the getter still returns null in
        // that case, so callers must handle it.
        BannerInteractionListener local = mInteractionListener;
        SoftAssert.assertNotNull("InteractionListener is null", local);
        return mInteractionListener;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Nullable
    public BannerLoadListener getLoadListener() {
        BannerLoadListener local = mLoadListener;
        SoftAssert.assertNotNull("LoadListener is null", local);
        return mLoadListener;
    }

    public  @Nullable String getTierName() {
        return mTierName;
    }

    public final void internalLoad(
            @NonNull Activity activity,
            @NonNull BannerLoadListener loadListener,
            @NonNull BannerInteractionListener interactionListener,
            @NonNull AdData adData
    ) throws Exception {
        // Only activity, loadListener and adData are checked; interactionListener is stored as
        // given.
        AdValidator.checkNotNull(activity);
        AdValidator.checkNotNull(loadListener);
        AdValidator.checkNotNull(adData);
        mLoadListener = loadListener;
        mInteractionListener = interactionListener;
        load(activity, adData);
    }

    protected abstract void load(@NonNull Context context, @NonNull AdData mAdData) throws Exception;

    /**
     * Nothing in this class resets the flag, so once invalidated an ad stays invalidated.
     */
    public void onInvalidate() {
        isInvalidated = true;
    }

    public boolean isCustomTimeOutEnabled() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {

    }

    public void onStop() {

    }

    public void onDestroy() {

    }

    public final void setInteractionListener(@NonNull BannerInteractionListener interactionListener) {
        AdValidator.checkNotNull(interactionListener);
        mInteractionListener = interactionListener;
    }

    public void trackMpxAndThirdPartyImpressions() {

    }

    public void setTierName(@Nullable String tierName) {
        this.mTierName = tierName;
    }

    public boolean isInvalidated() {
        return isInvalidated;
    }

    public boolean isAutomaticImpressionAndClickTrackingEnabled() {
        return true;
    }

    @Nullable
    public abstract NativeAdInfo getAdCreativeIdBundle();
}
