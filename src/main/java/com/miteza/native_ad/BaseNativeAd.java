/*
 * Abstract base for a native ad object that sits between an adapter, eventNative, and a view-level
 * NativeEventListener. Subclasses call the protected notify methods. Load results go to the
 * adapter; impressions go to both the adapter, when it is a CustomEventNative, and the listener;
 * clicks and view failures go to the listener only. The class also collects de-duplicated
 * impression and click tracker URLs and free-form extras. It can follow a Lifecycle, forwarding
 * resume and pause to onResume and onPause, and destroy marks it invalid and drops the observer
 * and the listener.
 */
package com.miteza.native_ad;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import ads.nativead.AdError;
import ads.nativead.NativeAd2;
import ads.nativead.NativeAdAdapter;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class BaseNativeAd implements NativeAd2 {

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();

        void onAdViewFailed(@NonNull AdError error);
    }

    /**
     * Stored as the general NativeAdAdapter, but getEventNative exposes it only when it is a
     * CustomEventNative.
     */
    @Nullable
    private NativeAdAdapter eventNative;
    @Nullable
    private NativeEventListener nativeEventListener;
    @Nullable
    private String placement;
    /**
     * Both tracker collections are sets, so adding the same URL twice keeps a single copy.
     */
    @NonNull
    private final Set<String> impressionTrackers = new HashSet<>();
    @NonNull
    private final Set<String> clickTrackers = new HashSet<>();
    @NonNull
    private final Map<String, Object> extras = new HashMap<>();
    @Nullable
    private Lifecycle lifecycle;
    /**
     * Set only by destroy and never reset. isInvalidated combines it with the adapter's own
     * invalidated flag.
     */
    private boolean destroyed;

    /**
     * A single observer instance is kept so that the exact object added in setLifecycle can later
     * be removed in removeLifecycle.
     */
    @NonNull
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull final LifecycleOwner owner) {
            BaseNativeAd.this.onResume();
        }

        @Override
        public void onPause(@NonNull final LifecycleOwner owner) {
            BaseNativeAd.this.onPause();
        }
    };

    @Override
    @Nullable
    public CustomEventNative getEventNative() {
        // Returns null both when no adapter is set and when the adapter is some other
        // NativeAdAdapter type.
        return eventNative instanceof CustomEventNative ? (CustomEventNative) eventNative : null;
    }

    @Override
    public void setEventNative(@Nullable final NativeAdAdapter eventNative) {
        this.eventNative = eventNative;
    }

    /**
     * This overload takes the narrower type, but it writes the same field as the NativeAdAdapter
     * setter.
     */
    public void setEventNative(@Nullable final CustomEventNative eventNative) {
        this.eventNative = eventNative;
    }

    public void setNativeEventListener(@Nullable final NativeEventListener nativeEventListener) {
        this.nativeEventListener = nativeEventListener;
    }

    public boolean isInvalidated() {
        final CustomEventNative customEventNative = getEventNative();
        // True once this ad is destroyed or its CustomEventNative adapter is invalidated. An
        // adapter of another type never counts as invalidated.
        return destroyed || (customEventNative != null && customEventNative.isInvalidated());
    }

    @Override
    @Nullable
    public String getPlacement() {
        return placement;
    }

    @Override
    public void setPlacement(@Nullable final String placement) {
        this.placement = placement;
    }

    @Override
    @NonNull
    public Set<String> getImpressionTrackers() {
        // Returns a copy, so callers cannot change the stored trackers through the returned set.
        return new HashSet<>(impressionTrackers);
    }

    @Override
    @NonNull
    public Set<String> getClickTrackers() {
        return new HashSet<>(clickTrackers);
    }

    public final void addImpressionTracker(@NonNull final String url) {
        impressionTrackers.add(url);
    }

    /**
     * Takes Object so a raw parsed JSON value can be passed in. Anything other than a JSONArray
     * throws ClassCastException before any tracker is added.
     */
    public final void addImpressionTrackers(@NonNull final Object impressionTrackers) throws ClassCastException {
        if (!(impressionTrackers instanceof JSONArray)) {
            throw new ClassCastException("Expected impression trackers of type JSONArray.");
        }
        addTrackers((JSONArray) impressionTrackers, this.impressionTrackers);
    }

    public final void addClickTracker(@NonNull final String url) {
        clickTrackers.add(url);
    }

    public final void addClickTrackers(@NonNull final Object clickTrackers) throws ClassCastException {
        if (!(clickTrackers instanceof JSONArray)) {
            throw new ClassCastException("Expected click trackers of type JSONArray.");
        }
        addTrackers((JSONArray) clickTrackers, this.clickTrackers);
    }

    /**
     * Entries are added one at a time. If getString throws at index i, the earlier entries stay
     * added and the JSONException is rethrown as a ClassCastException naming i.
     */
    private static void addTrackers(@NonNull final JSONArray trackers, @NonNull final Set<String> target) {
        for (int i = 0; i < trackers.length(); i++) {
            try {
                target.add(trackers.getString(i));
            } catch (JSONException e) {
                throw new ClassCastException("Tracker at index " + i + " is not a string.");
            }
        }
    }

    public final void addExtra(@NonNull final String key, @Nullable final Object value) {
        // HashMap accepts null values, so getExtra returns null both for a missing key and for a
        // key mapped to null.
        extras.put(key, value);
    }

    @Nullable
    public final Object getExtra(@NonNull final String key) {
        return extras.get(key);
    }

    @NonNull
    public final Map<String, Object> getExtras() {
        // Returns a copy, so changes to the returned map do not affect the stored extras.
        return new HashMap<>(extras);
    }

    @Override
    public void setLifecycle(@Nullable final Lifecycle lifecycle) {
        // Detaches from any previous lifecycle first, so switching lifecycles never leaves the
        // observer registered on two of them. Passing null only detaches.
        removeLifecycle();
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void removeLifecycle() {
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
    }

    /**
     * Empty hooks for subclasses, driven by the attached Lifecycle's resume and pause events.
     */
    protected void onPause() {
    }

    protected void onResume() {
    }

    /**
     * Empty by default; subclasses supply loading and view preparation and clearing.
     */
    public void loadAd() {
    }

    public void prepare(@NonNull final View view) {
    }

    public void clear(@NonNull final View view) {
    }

    public void destroy() {
        // After destroy, impression, click and view-failure notifications no longer reach a
        // listener. The adapter reference is kept, though.
        destroyed = true;
        removeLifecycle();
        nativeEventListener = null;
    }

    protected void notifyAdLoaded() {
        // Passes this object as the loaded ad. A CustomEventNative adapter drops it once
        // invalidated or when it has no listener.
        if (eventNative != null) {
            eventNative.notifyAdLoaded(this);
        }
    }

    protected void notifyLoadFailed(@NonNull final Object errorInfo) {
        if (eventNative != null) {
            eventNative.notifyLoadFailed(errorInfo);
        }
    }

    protected void notifyAdImpressed() {
        // The adapter is told first so its wasAdShown becomes true, then the listener is notified.
        // With both present, each receives one call.
        final CustomEventNative customEventNative = getEventNative();
        if (customEventNative != null) {
            customEventNative.onAdImpressed();
        }
        if (nativeEventListener != null) {
            nativeEventListener.onAdImpressed();
        }
    }

    protected void notifyAdClicked() {
        if (nativeEventListener != null) {
            nativeEventListener.onAdClicked();
        }
    }

    protected void notifyViewFailed(@NonNull final AdError error) {
        if (nativeEventListener != null) {
            nativeEventListener.onAdViewFailed(error);
        }
    }
}
